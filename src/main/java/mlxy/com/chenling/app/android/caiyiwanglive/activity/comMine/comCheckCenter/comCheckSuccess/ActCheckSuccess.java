/*
 * Screen built on act_check_success that gives the toolbar a transparent background with a back
 * icon, and opens MainActivity1 when back_home is tapped. Unlike the other two check screens, it
 * also calls ButterKnife.bind itself in onCreate.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comCheckCenter.comCheckSuccess;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;

import mlxy.com.chenling.app.android.caiyiwanglive.MainActivity1;
import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActCheckSuccess extends TempActivity {

    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;
    @Bind(R.id.back_home)
    TextView back_home;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_check_success);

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

    @OnClick(R.id.back_home)
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back_home:
                // Uses a plain intent with no flags, and this activity is not finished here, so it
                // stays in the back stack beneath MainActivity1.
                startActivity(new Intent(this, MainActivity1.class));
                break;
            default:
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and the back_home listener through ActCheckSuccess$$ViewBinder.
        // It needs the layout already set on the activity, since findRequiredView throws for any
        // id it cannot find.
        ButterKnife.bind(this);
    }
}
