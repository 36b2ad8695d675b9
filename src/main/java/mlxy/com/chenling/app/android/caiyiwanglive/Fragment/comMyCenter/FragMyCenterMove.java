/*
 * Shows a room's picture-and-text posts in a two-column grid, requested from persDynamic ten rows
 * per page. It overrides the hooks of TempListBaseFragment: getListAdapter and sendRequestData
 * both read the "roomid" argument, OnLoadDataSuccess replaces or appends rows depending on the
 * page, and an item click opens ActDynameicDetails. The inner adapter reads the fragment's roomid
 * and IsMine fields and shows a pin button only on the signed-in user's own room. A successful pin
 * refreshes the list, and IsMine is supplied from outside through dyanuceFragmentType.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyCenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic.ActDynameicDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListBaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponsZuopingdongtaiListRoomList;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

/**
 * 用户的图文动态
 */

public class FragMyCenterMove extends TempListBaseFragment<ResponsZuopingdongtaiListRoomList.ResultEntity.SourceEntity, ResponsZuopingdongtaiListRoomList> {

    /**
     * Room id taken from the fragment arguments and compared with the signed-in user id to decide
     * whether pin buttons show. Bundle.getString returns null when the key is missing, and that
     * null replaces this empty default.
     */
    private String roomid = "";
    /**
     * Sent to saveSort when a post is pinned. It stays empty until dyanuceFragmentType sets it.
     */
    private String IsMine = "";
    @Override
    protected ListBaseAdapter<ResponsZuopingdongtaiListRoomList.ResultEntity.SourceEntity> getListAdapter() {
        // The arguments are read here as well as in sendRequestData, so roomid is set before
        // either the adapter binds rows or the request is built.
        Bundle bundle = getArguments();
        if (bundle != null) {
             roomid = bundle.getString("roomid");


        }
        return new ZhongxintaiListAdapter(getActivity());
    }

    @Override
    public Observable<ResponsZuopingdongtaiListRoomList> sendRequestData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            roomid = bundle.getString("roomid");


        }
        // Requests page mCurrentPage at ten posts per page, sending the room id together with the
        // stored login id, online key and password.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).persDynamic(roomid, TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord(), mCurrentPage, 10);
    }

    @Override
    protected void initLayoutManager() {
        // Pulling does not refresh this list; a successful pin calls onRefreshView instead.
        this.mRecyclerView.setPullRefreshEnabled(false);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);

        this.mRecyclerView.setLayoutManager(layoutManager);//让两个图片一行
    }

    @Override
    protected void OnAddHead(LRecyclerView mRecyclerView) {

        // Shows the base fragment's header row and labels it as the user's picture-and-text posts.
        ly_freageme.setVisibility(View.VISIBLE);
        tv_content.setText("我的图文");
    }

    @Override
    public void OnLoadDataSuccess(ResponsZuopingdongtaiListRoomList data) {

        // totalPage takes the size field of the result exactly as returned, with no conversion
        // here.
        totalPage = data.getResult().getSize();
        // The first page replaces the rows and scrolls back to the top, and later pages append.
        // For example, loading page 1 and then page 2 with ten rows each leaves 20 rows.
        if (mCurrentPage == 1) {
            this.mListAdapter.setDataList(data.getResult().getSource());
            mRecyclerView.scrollToPosition(0);
        } else {
            this.mListAdapter.addAll(data.getResult().getSource());
        }

        // The count is taken after the merge, so the no-data layout appears only when no page has
        // delivered any row and needShowEmptyNoData allows it.
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        } else {
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
            mErrorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initOnItemClickManager() {

        this.mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The click position is used directly as an index into the adapter's data list.
                ResponsZuopingdongtaiListRoomList.ResultEntity.SourceEntity item = mListAdapter.getDataList().get(i);

                // 进详情


                Intent intent = new Intent(getActivity(), ActDynameicDetails.class);
                // The post's image id is sent under the key "roomid" for the details screen.
                intent.putExtra("roomid",item.getImgId());
                startActivity(intent);




            }
        });
        this.mRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int i) {

            }
        });
    }



    /**
     * A non-static inner class, so binding and click handling can read the fragment's roomid and
     * IsMine fields.
     */
    public class ZhongxintaiListAdapter extends ListBaseAdapter<ResponsZuopingdongtaiListRoomList.ResultEntity.SourceEntity> {

        private Context mContext;
        public ZhongxintaiListAdapter(Context context) {
            super(context);
            this.mContext = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_act_my_center_move;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            // Declared final so the pin button's click listener can use this row's image id.
            final ResponsZuopingdongtaiListRoomList.ResultEntity.SourceEntity item = mDataList.get(position);


            SimpleDraweeView mycollect_tu = holder.getView(R.id.cover);
            TextView title = holder.getView(R.id.title);
            TextView title_time = holder.getView(R.id.title_time);
            TextView title_number = holder.getView(R.id.title_number);
            TextView content = holder.getView(R.id.coment_tv);

            // When there is an image path, Fresco loads BaseUriConfig.makeImageUrl of that path,
            // downsampled toward 250 by 250 and rotated according to its orientation data. When
            // there is none, the default drawable is set, so a recycled cell does not keep a
            // previous picture.
            if (!TextUtils.isEmpty((getDataList().get(position)).getImgImage())) {
                ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl((getDataList().get(position)).getImgImage())))
                        .setResizeOptions(new ResizeOptions(250, 250))
                        .setAutoRotateEnabled(true);
                // Passing the old controller lets Fresco reuse it when the cell is rebound.
                PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                        .setOldController(mycollect_tu.getController())
                        .setImageRequest(requestBuilder.build())
                        .build();
                mycollect_tu.setController(controller);
            } else {
                mycollect_tu.setImageResource(R.drawable.temp_image_default);
            }

            title.setText(getDataList().get(position).getImgName());
            // Concatenating with an empty string turns the value into text whatever its type; a
            // null value shows as the word null.
            title_time.setText(""+getDataList().get(position).getImgCreateTime());
            title_number.setText(getDataList().get(position).getImgPageView());
            content.setText(""+getDataList().get(position).getImgRemark());


            //间距
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams. MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each side gets half of padding_size_default, so two neighbouring cells are a full
            // padding apart. With 16 px, each item gets 8 px on every side and two cells sit 16 px
            // apart.
            int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
            if (position % 2 == 0) {
                lp.setMargins(margin_horizontal/2, margin_horizontal/2, margin_horizontal/2, margin_horizontal/2);
            } else {
                lp.setMargins(margin_horizontal/2, margin_horizontal/2, margin_horizontal/2, margin_horizontal/2);
            }
            holder.itemView.setLayoutParams(lp);

            TextView zhiding = holder.getView(R.id.zhiding);
            // The pin button shows only when roomid equals the stored login id, meaning the user
            // is viewing their own room.
            if (roomid.equals(TempLoginConfig.sf_getSueid())){
                zhiding.setVisibility(View.VISIBLE);
            }else {
                zhiding.setVisibility(View.GONE);
            }
            zhiding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // saveSort sends the login credentials, IsMine, this post's image id and the
                    // literal "1".
                    TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                            .createRemoteApi(TempAction.class)
                            .saveSort(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getPassWord(), IsMine, item.getImgId(), "1"), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                        @Override
                        public void onSucceed(TempResponse data) {
                            // On a flag of 1, a toast confirms the pin and onRefreshView reloads
                            // the list; other flags and errors produce no message.
                            if (data.getFlag() == 1) {
                                Toast.makeText(mContext,"置顶成功",Toast.LENGTH_SHORT).show();
                                onRefreshView();
                            }


                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });

                }
            });

        }

    }

    /**
     * Stores the value used as the IsMine argument of saveSort. It must be called before the user
     * can pin a post, or the empty default is sent.
     */
    public void dyanuceFragmentType(String ismen) {
        IsMine = ismen;
    }

}
