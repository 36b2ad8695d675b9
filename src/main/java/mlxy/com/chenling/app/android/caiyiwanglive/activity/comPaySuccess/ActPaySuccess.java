/*
 * Shows the payment-success screen with two buttons. One calls finishAllActivity1 on AppManager,
 * and the other does the same, then finishes and opens ActMyTopDetail with type "2".
 * setContentView sets the layout, findViews styles the toolbar, and the generated binder fills the
 * button fields and connects clicks.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPaySuccess;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.comApp.AppManager;
import com.lf.tempcore.tempActivity.TempActivity;
import com.rey.material.widget.Button;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyTop.ActMyTopDetail;

/**
 * 支付成功
 */

public class ActPaySuccess extends TempActivity {
    @Bind(R.id.back_home)
    com.rey.material.widget.Button back_home;
    @Bind(R.id.back_detail)
    com.rey.material.widget.Button back_detail;


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_pay_success);
    }

    @Override
    protected void findViews() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        // The toolbar is optional here, but the title is used without a null check, so a layout
        // with toolbar_top must also contain toolbar_title.
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
                mTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
            mToolbar.setNavigationIcon(R.mipmap.gg_back_n);
                mToolbar.setBackgroundColor(getResources().getColor(R.color.white));

        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    @Override
    @OnClick({R.id.back_home,R.id.back_detail})
    protected void OnViewClicked(View v) {
        // Both buttons share this handler and the id chooses the action; any other id does
        // nothing.
        switch (v.getId()) {

            case R.id.back_home:
                AppManager.getAppManager().finishAllActivity1();


                break;
            case R.id.back_detail:
                // The intent is built first; after finishAllActivity1 and finish, startActivity
                // launches the detail screen with the extra type "2".
                Intent itent = new Intent(this,ActMyTopDetail.class);
                itent.putExtra("type","2");
                AppManager.getAppManager().finishAllActivity1();
                finish();
                startActivity(itent);
                break;

        }
    }
}
