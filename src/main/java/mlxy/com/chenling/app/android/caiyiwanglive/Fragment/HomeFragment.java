package mlxy.com.chenling.app.android.caiyiwanglive.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempFragment.TempBaseFragment;

import java.util.ArrayList;
import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comSearch.ActSearch;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comSelectArea.ActSelectShouyeArea;
import mlxy.com.chenling.app.android.caiyiwanglive.holder.AdapterActHomeFragment;

/**
 * 首页: page 0 of MainActivity1. Six channels as tabs over a child pager, in the order
 * ActSelectShouyeArea saves their area keys: 推荐, 动态, 视频, 相册, 直播, 机构. The area control picks
 * the home area (each channel reloads for it when it resumes); the search control opens ActSearch.
 */
public class HomeFragment extends TempBaseFragment {
    /**
     * ActSelectShouyeArea answers a completed pick with result code 24.
     */
    private final int AREA_REQUEST_CODE = 24;

    @Bind(R.id.home_area)
    TextView home_area;
    @Bind(R.id.home_search)
    LinearLayout home_search;
    @Bind(R.id.home_vp)
    ViewPager home_vp;
    @Bind(R.id.home_tab_tuijian)
    TextView home_tab_tuijian;
    @Bind(R.id.home_tab_dongtai)
    TextView home_tab_dongtai;
    @Bind(R.id.home_tab_shipin)
    TextView home_tab_shipin;
    @Bind(R.id.home_tab_xiangce)
    TextView home_tab_xiangce;
    @Bind(R.id.home_tab_zhibo)
    TextView home_tab_zhibo;
    @Bind(R.id.home_tab_jigou)
    TextView home_tab_jigou;

    private List<TextView> mTabs;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bundleValues() {
        mTabs = new ArrayList<>();
        mTabs.add(home_tab_tuijian);
        mTabs.add(home_tab_dongtai);
        mTabs.add(home_tab_shipin);
        mTabs.add(home_tab_xiangce);
        mTabs.add(home_tab_zhibo);
        mTabs.add(home_tab_jigou);
        initFragment();
    }

    /**
     * 初始化ViewPager. The child fragment manager keeps the channels inside this fragment.
     */
    private void initFragment() {
        List<Fragment> data = new ArrayList<>();
        data.add(new DynamicFragment1());
        data.add(new DynamicFragment());
        data.add(new DemandVideoFragment());
        data.add(new PhotoAlbumFragment());
        data.add(new LiveFragment());
        data.add(new InstitutionsFragment());
        home_vp.setOffscreenPageLimit(data.size());
        home_vp.setAdapter(new AdapterActHomeFragment(getChildFragmentManager(), getActivity().getApplicationContext(), data));
        home_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        home_vp.setCurrentItem(0);
        updateNav(0);
    }

    /**
     * 变色彩: the current channel's tab in the accent colour, the others in the plain text colour.
     */
    private void updateNav(int position) {
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).setTextColor(getResources().getColor(i == position ? R.color.colorAccent : R.color.color_474747));
        }
    }

    @Override
    @OnClick({R.id.home_area, R.id.home_search, R.id.home_tab_tuijian, R.id.home_tab_dongtai, R.id.home_tab_shipin,
            R.id.home_tab_xiangce, R.id.home_tab_zhibo, R.id.home_tab_jigou})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.home_area:
                startActivityForResult(new Intent(getActivity(), ActSelectShouyeArea.class), AREA_REQUEST_CODE);
                break;
            case R.id.home_search:
                startActivity(new Intent(getActivity(), ActSearch.class));
                break;
            default:
                // A tab: its index in mTabs is the channel's page.
                int index = mTabs.indexOf(v);
                if (index >= 0) {
                    home_vp.setCurrentItem(index);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker has already saved the area for every channel; here only its name is shown.
        if (requestCode == AREA_REQUEST_CODE && resultCode == 24 && data != null) {
            String name = data.getStringExtra("select_area_name_que");
            if (!TextUtils.isEmpty(name)) {
                home_area.setText(name);
            }
        }
    }
}
