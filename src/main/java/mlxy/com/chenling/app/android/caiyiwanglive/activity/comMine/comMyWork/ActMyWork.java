/*
 * Shows the user's works as three swipeable pages (move, video and photo fragments) under a row of
 * three tab layouts. Tapping a row and swiping both end in updateNav, which highlights one label
 * and turns the other two white, so the tabs follow the pager. The toolbar menu text toggles
 * typeSring between "1" and "2" and passes the new value to all three fragments through
 * initOnItemC, so they switch together. findViews reads toolbar_top and mViewPager, so the bound
 * fields must be set before it runs.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyWork;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempViews.TempSideSlipViewPager;

import java.util.ArrayList;
import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyWork.FragMyWorkMove;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyWork.FragMyWorkPhoto;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyWork.FragMyWorkVideo;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.holder.AdapterActHomeFragment;

public class ActMyWork extends TempActivity {


    @Bind(R.id.act_home_index_vp)
    TempSideSlipViewPager mViewPager;

    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;

    @Bind(R.id.dongtai_tv)
    TextView dongtai_tv;

    @Bind(R.id.shipin_tv)
    TextView shipin_tv;

    @Bind(R.id.xiangce_tv)
    TextView xiangce_tv;

    /**
     * 动态模块
     */
    @Bind(R.id.dongtai_ly)
    LinearLayout dongtai_ly;
    /*
    * 相册模块
    * */
    @Bind(R.id.xiangce_ly)
    LinearLayout xiangce_ly;

    /*
    * 视频模块
    * */
    @Bind(R.id.shipin_ly)
    LinearLayout shipin_ly;

    /**
     * This view is looked up inside the toolbar in findViews rather than bound, so it is null
     * until findViews has run.
     */
    TextView toolbar_menu_tv;

    /**
     * These references are kept so the menu click can reach each page's fragment directly. Their
     * pager positions are 0, 1 and 2 in declaration order.
     */
    FragMyWorkMove dyanuceFragment;
    FragMyWorkVideo dyanuceFragmen1;
    FragMyWorkPhoto dyanuceFragment2;

    /**
     * Only tab taps write this field. Swiping to a page does not update it.
     */
    private int mShowPosition = 0;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_zuopin_layout);
    }

    @Override
    protected void findViews() {
        // The title and menu views are children of toolbar_top, so this lookup needs the binding
        // to be done already.
        TextView toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
        toolbar_menu_tv = (TextView) toolbar_top.findViewById(R.id.toolbar_menu_tv);
        toolbar_title.setText("我的作品");
        toolbar_title.setTextColor(Color.parseColor("#FE015B"));
        toolbar_top.setNavigationIcon(R.mipmap.back_red);
        toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
        toolbar_menu_tv.setText("删除");
        toolbar_menu_tv.setVisibility(View.VISIBLE);
        toolbar_menu_tv.setTextColor(Color.parseColor("#FE015B"));
        // The fragments are created before the menu listener is attached, so a menu click can
        // never reach a null fragment.
        initFragment();
        toolbar_menu_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Each click flips the mode. "1" becomes "2" and the label reads "完成"; any other
               // value becomes "1" and the label reads "删除". For example, the first tap sends "2"
               // to all three fragments and the second tap sends "1".
               if(typeSring.equals("1")){
                   typeSring="2";
                   toolbar_menu_tv.setText("完成");
                   dyanuceFragment.initOnItemC(typeSring);
                   dyanuceFragmen1.initOnItemC(typeSring);
                   dyanuceFragment2.initOnItemC(typeSring);

               }else{
                   typeSring="1";
                   toolbar_menu_tv.setText("删除");
                   dyanuceFragment.initOnItemC(typeSring);
                   dyanuceFragmen1.initOnItemC(typeSring);
                   dyanuceFragment2.initOnItemC(typeSring);
               }
            }
        });
    }

    /**
     * 初始化ViewPager
     */
    private void initFragment() {
        // The order of adding to data fixes the page indexes (0 move, 1 video, 2 photo). These
        // indexes must match the cases in updateNav and OnViewClicked.
        dyanuceFragment = new FragMyWorkMove();
        dyanuceFragmen1 = new FragMyWorkVideo();
        dyanuceFragment2 = new FragMyWorkPhoto();


        List<Fragment> data = new ArrayList<>();

        data.add(dyanuceFragment);
        data.add(dyanuceFragmen1);
        data.add(dyanuceFragment2);
        // With only three pages, a limit of 4 keeps every page alive. The fragments therefore keep
        // their state and can receive initOnItemC at any time.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(new AdapterActHomeFragment(getSupportFragmentManager(), getApplicationContext(), data));
        // Only onPageSelected does any work. It recolours the tabs when a swipe settles on a new
        // page.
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
     * 变色彩
     */
    private void updateNav(int position) {
        // Positions outside 0 to 2 match no case and leave every label unchanged.
        switch (position) {
            case 0:
                dongtai_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                shipin_tv.setTextColor(getResources().getColor(R.color.white));
                xiangce_tv.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                dongtai_tv.setTextColor(getResources().getColor(R.color.white));
                shipin_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                xiangce_tv.setTextColor(getResources().getColor(R.color.white));

                break;
            case 2:
                dongtai_tv.setTextColor(getResources().getColor(R.color.white));
                shipin_tv.setTextColor(getResources().getColor(R.color.white));
                xiangce_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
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
     * The mode value is shared between the menu listener and the fragments. It starts at "1",
     * which is paired with the "删除" label set in findViews.
     */
    private String typeSring = "1";

    /**
     * A tap moves the pager and also calls updateNav directly. This way the labels update even
     * when the tapped page is already showing, and updateNav gives the same result if it runs
     * twice.
     */
    @OnClick({R.id.dongtai_ly, R.id.shipin_ly, R.id.xiangce_ly})
    @Override
    protected void OnViewClicked(View v) {

        switch (v.getId()) {
            case R.id.dongtai_ly:
                mShowPosition = 0;
                mViewPager.setCurrentItem(0);
                updateNav(0);
                break;
            case R.id.shipin_ly:
                mShowPosition = 1;
                mViewPager.setCurrentItem(1);
                updateNav(1);
                break;
            case R.id.xiangce_ly:
                mShowPosition = 2;
                mViewPager.setCurrentItem(2);
                updateNav(2);
                break;
        }
    }
}
