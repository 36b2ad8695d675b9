/*
 * A screen that shows a styled toolbar over the act_act_up_video_phone_class layout. Its two
 * toolbar fields are filled by ActUpMainAddress$$ViewBinder from the @Bind ids. bindValues then
 * sets the title text, the #FE015B title color, the red back icon and a white toolbar background.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMessageCenter;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lf.tempcore.tempActivity.TempActivity;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActUpMainAddress extends TempActivity {
    /**
     * Package-private rather than private because the binder assigns this field directly.
     */
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;

    @Override
    protected int getLayoutId() {
        return R.layout.act_act_up_video_phone_class;
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {

    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        toolbar_title.setText("所在区域");
        toolbar_title.setTextColor(Color.parseColor("#FE015B"));
        toolbar_top.setNavigationIcon(R.mipmap.back_red);
        toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
    }

    @Override
    protected void OnViewClicked(View v) {

    }
}
