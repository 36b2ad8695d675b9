/*
 * Shows a two-page video list screen. One ViewPager holds two fragments that get the same room ID
 * and ownership flag from the launching Intent. findViews styles the toolbar and reads the Intent
 * extras before it builds the pages, because the pages' argument bundles are filled from those
 * extras. It then opens the page named by KEY_ORDER_TYPE. Two tab titles and swipes both go
 * through updateNav, which highlights the tab text for the current page.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstituttionVedio;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempViews.TempSideSlipViewPager;

import java.util.ArrayList;
import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.holder.AdapterActHomeFragment;

public class InstitutionsVedioType extends TempActivity {

    @Bind(R.id.act_home_index_vp)
    TempSideSlipViewPager mViewPager;

    @Bind(R.id.act_all_order_shop_text)
    TextView act_all_order_shop_text;


    @Bind(R.id.act_all_order_car_text)
    TextView act_all_order_car_text;


    /**
     * Copied from the Intent in findViews and handed to both fragments as "roomid" and "IsMine";
     * initFragment must run after these are set.
     */
    private String roomId = "";
    private String IsMine = "";

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_institutions_vide_dynamictype_layout);

    }

    @Override
    protected void findViews() {


        // The toolbar is optional in the layout; without it, title styling is skipped and the rest
        // of setup still runs.
        Toolbar mToolbar = (Toolbar) this.findViewById(R.id.toolbar_top);

        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            mTitle.setTextColor(getResources().getColor(R.color.colorPrimary));;
            mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
            mToolbar.setNavigationIcon(R.mipmap.gg_back_n);
            if (mTitle != null) {
                mTitle.setText("视频列表");
            }

        }

        // These extras must be read before initFragment, because the fragment bundles copy the
        // values when they are created.
        roomId =  getIntent().getStringExtra("roomid");

        IsMine=  getIntent().getStringExtra("IsMine");

        initFragment();

        String orderType = getIntent().getStringExtra("KEY_ORDER_TYPE");


        // "ORDER_TYPE_SHOP_1" opens page 0 and "ORDER_TYPE_CAR_2" opens page 1; any other value
        // leaves the pager on its first page. The page-change listener is registered earlier in
        // initFragment, so a move to page 1 here also updates the tab colours.
        switch (orderType) {
            case "ORDER_TYPE_SHOP_1":
                mShowPosition = 0;
                mViewPager.setCurrentItem(mShowPosition);
                break;
            case "ORDER_TYPE_CAR_2":
                mShowPosition = 1;
                mViewPager.setCurrentItem(mShowPosition);
                break;

        }

    }

    @Override
    protected void setListeners() {


    }

    @Override
    protected void bindValues() {

    }

    /**
     * The car title selects page 1 and the shop title selects page 0. updateNav is called directly
     * as well, so the highlight is refreshed even when the pager is already on that page.
     */
    @Override
    @OnClick({R.id.act_home_my_order_payment_title_car,R.id.act_home_my_order_payment_title_shop})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_home_my_order_payment_title_car:
                mShowPosition=1;
                mViewPager.setCurrentItem(mShowPosition);
                updateNav(mShowPosition);
                break;

            case R.id.act_home_my_order_payment_title_shop:
                mShowPosition=0;
                mViewPager.setCurrentItem(mShowPosition);
                updateNav(mShowPosition);
                break;
            default:
                break;

        }
    }

    /**
     * Index of the page the tabs last selected: 0 is the jigou fragment and 1 is the huiyuan
     * fragment, in the order they are added in initFragment.
     */
    private  int mShowPosition = 0;
    /**
     * Builds the two pages in list order, so list index equals pager position and tab mapping.
     */
    private void initFragment() {


        List<Fragment> data = new ArrayList<>();



        InstitutionsVediojigouFragment jigouw = new InstitutionsVediojigouFragment();

        InstitutionsVediohuiyuanFragment huiyuan = new InstitutionsVediohuiyuanFragment();


        // Each fragment gets its own Bundle, so changing one fragment's arguments cannot affect
        // the other.
        Bundle bundle = new Bundle();

        bundle.putString("roomid",roomId);
        bundle.putString("IsMine",IsMine);

        jigouw.setArguments(bundle);

        Bundle bundle2 = new Bundle();

        bundle2.putString("roomid",roomId);

        bundle2.putString("IsMine",IsMine);
        huiyuan.setArguments(bundle2);



        data.add(jigouw);
        data.add(huiyuan);

        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // tear down and reload a list.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(new AdapterActHomeFragment(getSupportFragmentManager(), getApplicationContext(), data));
        // onPageSelected keeps the tab highlight in step when the user swipes instead of tapping a
        // title.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                updateNav(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The selected tab's text gets colorAccent and the other tab's text turns white; positions
     * other than 0 and 1 change nothing.
     */
    private void updateNav(int position) {

        switch (position) {
            case 0:

                act_all_order_shop_text.setTextColor(getResources().getColor(R.color.colorAccent));

                act_all_order_car_text.setTextColor(getResources().getColor(R.color.white));


                break;
            case 1:

                act_all_order_shop_text.setTextColor(getResources().getColor(R.color.white));

                act_all_order_car_text.setTextColor(getResources().getColor(R.color.colorAccent));


                break;

        }
    }
}
