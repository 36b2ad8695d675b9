/*
 * Static screen that loads act_check_loading and gives the toolbar a transparent background and a
 * back icon; it has no clickable views of its own.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comCheckCenter.comCheckLoading;

import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lf.tempcore.tempActivity.TempActivity;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActCheckLoading extends TempActivity {


    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_check_loading);

    }

    @Override
    protected void findViews() {
        toolbar_top.setBackgroundColor(ActivityCompat.getColor(this, R.color.temp_transparent));
        toolbar_top.setNavigationIcon(ActivityCompat.getDrawable(this, R.mipmap.gg_back_d));
        toolbar_title.setText("");
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    /**
     * The binder attaches no click listener for this screen, so no views are routed to this
     * handler.
     */
    @Override
    protected void OnViewClicked(View v) {

    }
}
