/*
 * Shows the "my comments" screen, with four comment-list fragments in a swipeable pager and a row
 * of four labels above it. Label colours follow the selected page, whether it was reached by a
 * swipe or by tapping a label row. A toolbar text button switches the state string between "1" and
 * "2" and passes each new value to all four fragments through initOnItemC. findViews styles the
 * toolbar, builds the fragments and the pager, and wires the toggle.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyComment;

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

import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyComment.FragMyCommentMove;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyComment.FragMyCommentPhoto;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyComment.FragMyCommentSchool;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyComment.FragMyCommentVideo;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.holder.AdapterActHomeFragment;

public class ActMyComment extends TempActivity {
    @Bind(R.id.act_home_index_vp)
    TempSideSlipViewPager mViewPager;

    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;
    /**
     * The four page fragments, created in initFragment; the toolbar toggle calls all of them, so
     * they must be set before it is tapped.
     */
    FragMyCommentVideo dyanuceFragmen1;
    FragMyCommentMove dyanuceFragment;
    FragMyCommentPhoto dyanuceFragment2;
    FragMyCommentSchool dyanuceFragment3;
    @Bind(R.id.dongtai_tv)
    TextView dongtai_tv;
    @Bind(R.id.shipin_tv)
    TextView shipin_tv;
    @Bind(R.id.xiangce_tv)
    TextView xiangce_tv;

    @Bind(R.id.liuyan_tv)
    TextView liuyan_tv;

    @Bind(R.id.dongtai_ly)
    LinearLayout dongtai_ly;
    @Bind(R.id.xiangce_ly)
    LinearLayout xiangce_ly;
    @Bind(R.id.shipin_ly)
    LinearLayout shipin_ly;
    @Bind(R.id.liuyan_ly)
    LinearLayout liuyan_ly;
    /**
     * Index of the page last chosen by tapping a label row, from 0 to 3; swipes do not update it.
     */
    private int mShowPosition = 0;
    /**
     * Toggle state: "1" while the menu text reads "删除" and "2" while it reads "完成".
     */
    private String typeSring="1";
    TextView toolbar_menu_tv;
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // The layout must contain every id bound to this class, or binding fails.
        setContentView(R.layout.act_comment_layout);
    }

    @Override
    protected void findViews() {
        // toolbar_top must already be bound when this runs; the title and menu views are looked up
        // inside it.
        TextView toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
        toolbar_menu_tv=(TextView)toolbar_top.findViewById(R.id.toolbar_menu_tv);
        toolbar_title.setText("我的评论");
        toolbar_title.setTextColor(Color.parseColor("#FE015B"));
        toolbar_top.setNavigationIcon(R.mipmap.back_red);
        toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
        toolbar_menu_tv.setText("删除");
        toolbar_menu_tv.setVisibility(View.VISIBLE);
        toolbar_menu_tv.setTextColor(Color.parseColor("#FE015B"));
        // Runs before the toggle listener is attached, so the fragment fields are already set when
        // it can first be tapped.
        initFragment();
        toolbar_menu_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Example: the state starts at "1", so the first tap sets it to "2" and the
                    // text to "完成", and the second tap sets it back to "1" and "删除". Both branches
                    // send the new value to the four fragments in the same order.
                    if (typeSring.equals("1")){
                        typeSring="2";
                        toolbar_menu_tv.setText("完成");
                        dyanuceFragment.initOnItemC(typeSring);
                        dyanuceFragmen1.initOnItemC(typeSring);
                        dyanuceFragment2.initOnItemC(typeSring);
                        dyanuceFragment3.initOnItemC(typeSring);
                    }else {
                        typeSring="1";
                        toolbar_menu_tv.setText("删除");
                        dyanuceFragment.initOnItemC(typeSring);
                        dyanuceFragmen1.initOnItemC(typeSring);
                        dyanuceFragment2.initOnItemC(typeSring);
                        dyanuceFragment3.initOnItemC(typeSring);
                    }
            }
        });
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    private void initFragment() {
        dyanuceFragment = new FragMyCommentMove();
        dyanuceFragmen1 = new FragMyCommentVideo();
        dyanuceFragment2 = new FragMyCommentPhoto();
        dyanuceFragment3 = new FragMyCommentSchool();
        // List order fixes the page index: 0 FragMyCommentMove, 1 FragMyCommentVideo, 2
        // FragMyCommentPhoto, 3 FragMyCommentSchool. It matches the indices used in updateNav and
        // OnViewClicked.
        List<Fragment> data = new ArrayList<>();
        data.add(dyanuceFragment);
        data.add(dyanuceFragmen1);
        data.add(dyanuceFragment2);
        data.add(dyanuceFragment3);
        // A limit of 4 with four pages keeps all of them alive after creation, so swiping does not
        // destroy the fragments that the toggle calls.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(
                new AdapterActHomeFragment(getSupportFragmentManager(), getApplicationContext(),
                        data));
        // Only page selection is handled: a swipe recolours the labels through updateNav, and
        // scroll events are ignored.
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
    /*更新顶部*/
    private void updateNav(int position) {
        // Colours one label with colorPrimary and the other three white. Position 4 makes all four
        // white, and any other value leaves the colours unchanged.
        switch (position) {
            case 0:
                dongtai_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                shipin_tv.setTextColor(getResources().getColor(R.color.white));
                xiangce_tv.setTextColor(getResources().getColor(R.color.white));
                liuyan_tv.setTextColor(getResources().getColor(R.color.white));

                break;
            case 1:
                dongtai_tv.setTextColor(getResources().getColor(R.color.white));
                shipin_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                xiangce_tv.setTextColor(getResources().getColor(R.color.white));
                liuyan_tv.setTextColor(getResources().getColor(R.color.white));

                break;
            case 2:
                dongtai_tv.setTextColor(getResources().getColor(R.color.white));
                shipin_tv.setTextColor(getResources().getColor(R.color.white));
                xiangce_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                liuyan_tv.setTextColor(getResources().getColor(R.color.white));

                break;
            case 3:
                dongtai_tv.setTextColor(getResources().getColor(R.color.white));
                shipin_tv.setTextColor(getResources().getColor(R.color.white));
                xiangce_tv.setTextColor(getResources().getColor(R.color.white));
                liuyan_tv.setTextColor(getResources().getColor(R.color.colorPrimary));

                break;
            case 4:
                dongtai_tv.setTextColor(getResources().getColor(R.color.white));
                shipin_tv.setTextColor(getResources().getColor(R.color.white));
                xiangce_tv.setTextColor(getResources().getColor(R.color.white));
                liuyan_tv.setTextColor(getResources().getColor(R.color.white));
                break;


        }
    }


    /**
     * These four row layouts are the click sources; any other id falls through to the empty
     * default case.
     */
    @OnClick({
            R.id.dongtai_ly,
            R.id.shipin_ly,
            R.id.xiangce_ly,
            R.id.liuyan_ly,
    })
    @Override
    protected void OnViewClicked(View v) {

        switch (v.getId()) {
            case R.id.dongtai_ly:
                mShowPosition = 0;
                // ViewPager reports onPageSelected only when the page actually changes. The
                // explicit updateNav call makes a tap on the current page's row still apply the
                // colours, and a real change simply recolours twice.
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
            case R.id.liuyan_ly:
                mShowPosition = 3;
                mViewPager.setCurrentItem(3);
                updateNav(3);
                break;
            default:
                break;


        }
    }
}
