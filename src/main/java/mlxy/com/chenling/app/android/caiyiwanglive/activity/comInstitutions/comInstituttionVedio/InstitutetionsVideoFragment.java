/*
 * Shows an organization's videos grouped by category: each outer row has a title and its own
 * two-column grid of videos. One request returns all groups for the organization id from the
 * fragment arguments, and OnLoadDataSuccess puts them into the outer adapter. Binding an outer row
 * builds a fresh inner adapter from that group's video list. The host screen calls
 * dyanuceFragmentType to hand over an ownership flag. The outer adapter stores that flag with the
 * org id through inge, and the inner adapter uses it to show pin buttons in the own-video group.
 * Tapping a group opens the type screen with an order type chosen by the group title, and tapping
 * a video opens its detail screen.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstituttionVedio;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo.ActNewVideoDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListBaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.JIgoushipinTypemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

/**
 * 机构视频个界面
 */

public class InstitutetionsVideoFragment extends TempListBaseFragment<JIgoushipinTypemmended.ResultEntity, JIgoushipinTypemmended> {
    /**
     * Kept so dyanuceFragmentType can reach the adapter; it is assigned only when the base class
     * calls getListAdapter.
     */
    private JIgouShipinListAdapter adapter;

    private String roomid = "";
    /**
     * Stays null until dyanuceFragmentType sets it. It is forwarded to the type screen only for
     * the own-video group.
     */
    private String IsMine;

    @Override
    protected ListBaseAdapter<JIgoushipinTypemmended.ResultEntity> getListAdapter() {
        adapter = new JIgouShipinListAdapter(getActivity());
        return adapter;
    }

    @Override
    public Observable<JIgoushipinTypemmended> sendRequestData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            roomid = bundle.getString("roomid");
        }

        // The request carries no page number; the whole group list for roomid comes back in one
        // response.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).getmallGoodsByOrgId(roomid);
    }

    @Override
    protected void initLayoutManager() {
        // Pull-to-refresh is turned off, so this list is reloaded through the base class's other
        // paths, such as onRefreshView.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected void OnAddHead(LRecyclerView mRecyclerView) {
    }

    @Override
    public void OnLoadDataSuccess(JIgoushipinTypemmended data) {
        // On the first page the list is replaced and scrolled back to the top; later pages append.
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(data.getResult());
            mRecyclerView.scrollToPosition(0);
        } else
            mListAdapter.addAll(data.getResult());//加载成功 添加数据

        // With data present, the error layout is hidden both by type and by setting its visibility
        // to GONE.
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);//暂无数据
        } else {
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
            mErrorLayout.setVisibility(View.GONE);
        }

        // Every successful load ends with the footer view removed; the error layout is hidden unless the empty state is shown.
        mRecyclerView.mWrapAdapter.removeFooterView();

    }

    @Override
    protected void initOnItemClickManager() {
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The group title picks the branch. The fixed own-video title sends
                // ORDER_TYPE_SHOP_1 plus the IsMine flag; any other non-empty title sends
                // ORDER_TYPE_CAR_2 without it. An empty title opens nothing.
                JIgoushipinTypemmended.ResultEntity entity = mListAdapter.getDataList().get(position);
                if (!TextUtils.isEmpty(entity.getTitle())) {
                    if (entity.getTitle().equals("自属视频")) {
                        Intent intent = new Intent(getActivity(), InstitutionsVedioType.class);
                        intent.putExtra("KEY_ORDER_TYPE", "ORDER_TYPE_SHOP_1");
                        intent.putExtra("roomid", roomid);
                        intent.putExtra("IsMine", IsMine);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), InstitutionsVedioType.class);
                        intent.putExtra("KEY_ORDER_TYPE", "ORDER_TYPE_CAR_2");
                        intent.putExtra("roomid", roomid);
                        startActivity(intent);

                    }
                }
            }
        });

        mRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * Outer adapter: one row per video group, each holding a nested grid.
     */
    public class JIgouShipinListAdapter extends ListBaseAdapter<JIgoushipinTypemmended.ResultEntity> {
        private Context mContext;
        /**
         * Starts at "0" so pin buttons stay hidden until inge stores "1".
         */
        private String ismine = "0";

        public JIgouShipinListAdapter(Context context) {
            super(context);
            this.mContext = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_jigouwtongyong_item;
        }

        /**
         * Org id for pin requests. It stays empty until inge copies the fragment's roomid.
         */
        String mroomid = "";

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            JIgoushipinTypemmended.ResultEntity entity = mDataList.get(position);
            TextView title = (TextView) holder.getView(R.id.title);
            RecyclerView recyclerView_inner = (RecyclerView) holder.getView(R.id.recyclerview_inner);
            // A new layout manager and inner adapter are created on every bind. Nested scrolling
            // is disabled so the outer list does the scrolling.
            recyclerView_inner.setLayoutManager(new GridLayoutManager(mContext, 2));
            JIgoushipinAdapter jigoushipinAdapter = new JIgoushipinAdapter(mContext, entity.getList(), entity.getTitle());
            recyclerView_inner.setAdapter(jigoushipinAdapter);
            recyclerView_inner.setNestedScrollingEnabled(false);
            title.setText(entity.getTitle());

        }

        /**
         * Stores the ownership flag and org id for later binds. Rows show the change only after
         * the caller calls notifyDataSetChanged, as dyanuceFragmentType does.
         */
        public void inge(String fa, String roomid) {
            ismine = fa;
            mroomid = roomid;
        }

        /**
         * Inner grid adapter for one group's videos. mtype is the group title and decides whether
         * pin buttons may appear.
         */
        public class JIgoushipinAdapter extends ListBaseAdapter<JIgoushipinTypemmended.ResultEntity.ListEntity> {
            private Context mContext;
            List<JIgoushipinTypemmended.ResultEntity.ListEntity> mlist;
            private String mtype;


            public JIgoushipinAdapter(Context context, List<JIgoushipinTypemmended.ResultEntity.ListEntity> list, String type) {
                super(context);
                this.mContext = context;
                mlist = list;
                mtype = type;
                // setDataList makes getDataList return this group's list, which the bind and click
                // code below index by position.
                setDataList(list);

            }

            @Override
            public int getLayoutId() {
                return R.layout.act_dynameic_vedio_detail;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, final int position) {
                SimpleDraweeView mycollect_tu = (SimpleDraweeView) holder.getView(R.id.cover);
                TextView title = (TextView) holder.getView(R.id.title);
                TextView title_time = (TextView) holder.getView(R.id.title_time);
                TextView title_number = (TextView) holder.getView(R.id.title_number);
                LinearLayout ly_shipin = (LinearLayout) holder.getView(R.id.ly_shipin);


                TextView zhiding = (TextView) holder.getView(R.id.zhiding);
                // Visibility is changed only for the own-video group. There, ismine "1" shows the
                // pin button and any other value removes it.
                if (mtype.equals("自属视频")) {
                    if (ismine.equals("1")) {
                        zhiding.setVisibility(View.VISIBLE);
                        //置顶
                    } else {
                        zhiding.setVisibility(View.GONE);
                    }
                }

                zhiding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TempRemoteApiFactory.OnCallBack callback = new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                            @Override
                            public void onSucceed(TempResponse data) {
                                // On flag 1 the enclosing fragment reloads through onRefreshView
                                // and a toast is shown. Other flags and errors show nothing.
                                if (data.getFlag() == 1) {
                                    onRefreshView();
                                    Toast.makeText(mContext, "置顶成功", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        };
                        String userId = TempLoginConfig.sf_getSueid();
                        String token = TempLoginConfig.sf_getOnLineKey();
                        String password = TempLoginConfig.sf_getPassWord();
                        String orgId = mroomid;
                        // Videos are identified by getMgId, and the item kind "2" is sent, while
                        // the dynamics list sends "1".
                        String itemId = getDataList().get(position).getMgId();
                        Observable<TempResponse> call = TempRemoteApiFactory.createRemoteApi(TempAction.class).saveSort(userId, token, password, orgId, itemId, "2");
                        TempRemoteApiFactory.executeMethod(call, callback);
                    }
                });


                if (!TextUtils.isEmpty(getDataList().get(position).getImgImage())) {

                    // The image is decoded at about 400x400 with auto-rotation. Passing the old
                    // controller lets Fresco reuse it when the view is rebound.
                    ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl("http://files.example/app/common/file/download.do?storeFileName=" + getDataList().get(position).getImgImage()))).setResizeOptions(new ResizeOptions(400, 400)).setAutoRotateEnabled(true).build();
                    PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setOldController(mycollect_tu.getController()).setImageRequest(imageRequest).build();
                    mycollect_tu.setController(controller);
                } else {
                    mycollect_tu.setImageResource(R.drawable.temp_image_default);
                }


                // Each side gets half of padding_size_default; for example, 16 px gives 8 px per
                // side.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
                if (position % 2 == 0) {
                    lp.setMargins(margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2);
                } else {
                    lp.setMargins(margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2);

                }
                holder.itemView.setLayoutParams(lp);
                title.setText(getDataList().get(position).getTitle());
                title_time.setText(getDataList().get(position).getCreateTime());
                title_number.setText(getDataList().get(position).getPageView());

                // Tapping anywhere in the video block opens the video detail screen with the
                // video's getMgId under the "roomid" extra.
                ly_shipin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent itent = new Intent(mContext, ActNewVideoDetails.class);
                        itent.putExtra("roomid", getDataList().get(position).getMgId());
                        mContext.startActivity(itent);
                    }
                });

            }
        }

    }

    //主界面相应的刷新页面
    public void dyanuceFragmentType(String ismen) {
        // Called by the host screen. adapter must already exist, which means getListAdapter has
        // run.
        this.IsMine = ismen;
        // Passes the flag together with the roomid read by the most recent sendRequestData, so
        // pins sent after this call carry that org id.
        adapter.inge(IsMine, roomid);
        // Rebinding every outer row rebuilds each inner adapter, so the pin buttons pick up the
        // new flag.
        adapter.notifyDataSetChanged();//刷新


    }


}
