/*
 * Runs the same three-level area picker as ActSelectArea, walking from one starting area down two
 * levels of children in a single RecyclerView, but it checks the final choice with the server
 * before returning it. A level-three tap shows a loading dialog and sends the area id to
 * queryByAid, and only a response whose flag is 1 completes the pick. On that success, the id
 * chain is written to six TempLoginConfig location settings. The ids, the joined names and the
 * level-three name on its own then go back to the caller under result code 24. Any other flag, or
 * an error, leaves the user on the list.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comSelectArea;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDataBase.TempAreaBean;
import com.lf.tempcore.tempModule.tempDataBase.TempDbAreaHelper;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.WeiboDialogUtils;
import com.lf.tempcore.tempResponse.TempResponse;

import java.util.ArrayList;
import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.util.TLog;

public class ActSelectShouyeArea extends TempActivity {

    /**
     * ActSelectShouyeArea$$ViewBinder assigns this during ButterKnife.bind in onCreate.
     */
    @Bind(R.id.act_address_rcv)
    RecyclerView act_address_rcv;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_address);
    }

    @Override
    protected void findViews() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            mTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
            mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
            mToolbar.setNavigationIcon(R.mipmap.gg_back_n);
            if (mTitle != null) {
                mTitle.setText("选择区域");
            }
        }
    }

    @Override
    protected void bindValues() {

    }

    /**
     * Shared by all levels; each tap swaps its data list.
     */
    TempBaseAdapter<TempAreaBean> mAdapter;

    /**
     * Source of area rows by parent id, created just before initRcv uses it.
     */
    private TempDbAreaHelper mAreaHelper;

    @Override
    protected void setListeners() {
        mAreaHelper = new TempDbAreaHelper(this);

        initRcv(act_address_rcv);
    }

    private void initRcv(RecyclerView lv) {
        lv.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new TempBaseAdapter<TempAreaBean>(this) {
            @Override
            public int getLayoutId() {
                return R.layout.act_address_item;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, final int position) {
                TextView act_address_item_text = holder.getView(R.id.act_address_item_text);
                // Rows show only the area name.
                act_address_item_text.setText(getDataList().get(position).getA_name());
            }
        };
        // Start from the single area with id 10022 among the children of parent "2"
        for (int i = 0; mAreaHelper.getCityDataByParentId("2").size() > i; i++) {
            // When several children match, the last match wins; with none, the list is left
            // untouched here.
            if (mAreaHelper.getCityDataByParentId("2").get(i).getA_id() == 10022) {
                List<TempAreaBean> mList = new ArrayList<>();
                mList.add(mAreaHelper.getCityDataByParentId("2").get(i));
                mAdapter.setDataList(mList);
            }
        }
        lv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new TempBaseAdapter.OnItemClickListener<TempAreaBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, TempAreaBean tempAreaBean, int position) {
                TLog.error("tempAreaBean:" + new Gson().toJson(tempAreaBean));
                // The first decimal digit of the id picks the level: "1" stores mArea1 and "2"
                // stores mArea2, and both load the tapped area's children as the next list. Ids
                // starting with a digit other than 1 to 3 do nothing.
                if (("" + tempAreaBean.getA_id()).startsWith("1")) {
                    mArea1 = tempAreaBean;
                    mAdapter.setDataList(mAreaHelper.getCityDataByParentId("" + tempAreaBean.getA_id()));
                } else if (("" + tempAreaBean.getA_id()).startsWith("2")) {
                    mArea2 = tempAreaBean;
                    mAdapter.setDataList(mAreaHelper.getCityDataByParentId("" + tempAreaBean.getA_id()));
                } else if (("" + tempAreaBean.getA_id()).startsWith("3")) {
                    mArea3 = tempAreaBean;
                    // The dialog is kept in mWeiboDialog so each callback below can close it.
                    mWeiboDialog = WeiboDialogUtils.createLoadingDialog(ActSelectShouyeArea.this, "加载中...");
                    // queryByAid receives the level-three id as a string; the pick can only finish
                    // from onSucceed.
                    TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryByAid(mArea3.getA_id() + ""), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                        @Override
                        public void onSucceed(TempResponse data) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            // Any flag other than 1 just closes the dialog and keeps the activity
                            // open, so the user can tap another area.
                            if (data.getFlag() == 1) {
                                Intent intent = new Intent();
                                // Ids are comma-joined and names space-joined, as in
                                // ActSelectArea; select_area_name_que adds the level-three name by
                                // itself.
                                intent.putExtra("select_area_id", mArea1.getA_id() + "," + mArea2.getA_id() + "," + mArea3.getA_id());
                                intent.putExtra("select_area_name", mArea1.getA_name() + " " + mArea2.getA_name() + " " + mArea3.getA_name());
                                intent.putExtra("select_area_name_que", "" + mArea3.getA_name());
                                // The same comma-joined id chain is stored under six separate
                                // location settings, so they all point at the newly chosen area.
                                TempLoginConfig.sf_saveLocation_tuijian(mArea1.getA_id() + "," + mArea2.getA_id() + "," + mArea3.getA_id());
                                TempLoginConfig.sf_saveLocation_dongtai(mArea1.getA_id() + "," + mArea2.getA_id() + "," + mArea3.getA_id());
                                TempLoginConfig.sf_saveLocation_shiping(mArea1.getA_id() + "," + mArea2.getA_id() + "," + mArea3.getA_id());
                                TempLoginConfig.sf_saveLocation_phone(mArea1.getA_id() + "," + mArea2.getA_id() + "," + mArea3.getA_id());
                                TempLoginConfig.sf_saveLocation_zhibo(mArea1.getA_id() + "," + mArea2.getA_id() + "," + mArea3.getA_id());
                                TempLoginConfig.sf_saveLocation_jigou(mArea1.getA_id() + "," + mArea2.getA_id() + "," + mArea3.getA_id());
                                // The caller receives result code 24 with this Intent.
                                setResult(24, intent);
                                finish();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the dialog is dismissed and the list still shows the
                            // level-three areas, so the same area can be tapped again.
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                        }

                        @Override
                        public void onCompleted() {
                            // Each of the three callbacks closes the dialog, so it is dismissed
                            // whichever of them is called.
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                        }
                    });
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, TempAreaBean tempAreaBean, int position) {
                return false;
            }
        });
    }

    /**
     * Area chosen at each level; a later tap at that level replaces it.
     */
    TempAreaBean mArea1, mArea2, mArea3;
    /**
     * Loading dialog for the latest queryByAid call; each level-three tap replaces it.
     */
    private Dialog mWeiboDialog;

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns act_address_rcv through ActSelectShouyeArea$$ViewBinder.
        ButterKnife.bind(this);
    }

}
