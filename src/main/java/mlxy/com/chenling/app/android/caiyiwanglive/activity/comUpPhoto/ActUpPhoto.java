/*
 * A screen with two tabs for uploaded album photos. The base pager activity calls
 * onSetupTabAdapter to add one fragment per title, setScreenPageLimit to keep pages cached, and
 * setToolbarTop to style the toolbar. The empty hooks leave layout and pager handling to the base
 * class.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comUpPhoto;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comUpPhoto.FragUpPhotoMine;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comUpPhoto.FragUpPhotoOther;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.ViewPageFragmentAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.BaseViewPagerPhoneActivity;

public class ActUpPhoto  extends BaseViewPagerPhoneActivity
{
    /**
     * Tab titles. Their order matches the addTab calls, and their count sets the off-screen limit,
     * so both must change together.
     */
    private String[] titles = new String[]{"自属", "他属"};//标题

    //================================================= baseActivity重写部分 开始 =================================================
    @Override
    protected void findViews()
    {

    }

    @Override
    protected void setContentView(Bundle savedInstanceState)
    {
        super.setContentView(savedInstanceState);
    }

    @Override
    protected void setScreenPageLimit()
    {
        // Two titles give a limit of 2, so switching tabs does not destroy either fragment.
        getPager().setOffscreenPageLimit(titles.length);
    }

    //绑定值
    @Override
    protected void bindValues()
    {

    }

    //绑定监听
    @Override
    protected void setListeners()
    {

    }

    //================================================= baseActivity重写部分 结束 =================================================

    //================================================= onClick重写部分 开始 =================================================
    @Override
    protected void OnViewClicked(View view)
    {

    }
    //================================================= onClick重写部分 结束 =================================================

    //================================================= 页面初始化部分 开始 =================================================
    @Override
    protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter)
    {
        // Each tab is given a title, a tag and a fragment class, with null arguments. The first
        // call becomes the leftmost tab.
        adapter.addTab(titles[0], "zishu", FragUpPhotoMine.class, null);
        adapter.addTab(titles[1], "tashu", FragUpPhotoOther.class, null);
    }

    @Override
    public void setToolbarTop(Toolbar toolbar)
    {
        // The toolbar layout must contain a TextView with id toolbar_title for this title styling
        // to work.
        TextView toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setText("上传相册");
        toolbar_title.setTextColor(Color.parseColor("#FE015B"));
        toolbar.setNavigationIcon(R.mipmap.back_red);
        toolbar.setBackgroundColor(Color.parseColor("#ffffff"));
    }
    //================================================= 页面初始化部分 结束 =================================================
}
