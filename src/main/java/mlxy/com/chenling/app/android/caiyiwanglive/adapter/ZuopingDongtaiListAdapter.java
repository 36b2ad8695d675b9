/*
 * Shows image-text entries in the comment row layout, with each entry's name as the title and its
 * remark as the second line. onBindItemHolder loads the cover through Fresco or falls back to a
 * default drawable, and shows or hides the delete icon according to mtype. A click calls
 * saveMemberImageText with the entry's imgId and the stored login values. Only a reply with flag 1
 * removes the entry from the data list and redraws the list. An error shows a toast and keeps the
 * row.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponsZuopingdongtaiListRoomList;

public class ZuopingDongtaiListAdapter extends ListBaseAdapter<ResponsZuopingdongtaiListRoomList.ResultEntity.SourceEntity> {
    private Context mContext;

    public ZuopingDongtaiListAdapter(Context context) {
        super(context);
        mContext = context;
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_act_my_comment_move;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // The entry is final so the click handler removes this same object, even if positions
        // change before the tap.
        final ResponsZuopingdongtaiListRoomList.ResultEntity.SourceEntity item = mDataList.get(position);
        TextView title = (TextView) holder.getView(R.id.title);
        SimpleDraweeView cover = (SimpleDraweeView) holder.getView(R.id.face_simple);
        TextView time = (TextView) holder.getView(R.id.title_time);
        //判断是否有图片
        if (!TextUtils.isEmpty(item.getImgImage())) {

            // Decoding is limited to about 400 by 400 pixels, and rotation metadata is applied.
            ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl("http://www.media-host.example/app/common/file/download.do?storeFileName="+item.getImgImage()))).setResizeOptions(new ResizeOptions(400, 400)).setAutoRotateEnabled(true);
            PipelineDraweeControllerBuilder builder1 = Fresco.newDraweeControllerBuilder().setOldController(cover.getController()).setImageRequest(builder.build());
            PipelineDraweeController controller = (PipelineDraweeController) builder1.build();
            cover.setController(controller);
        } else {
            cover.setImageResource(R.drawable.temp_image_default);
        }
        title.setText(item.getImgName());
        // The second text line shows the remark, where the comment adapters show the entry's
        // context text.
        time.setText(item.getImgRemark());
        final ImageView delete = (ImageView) holder.getView(R.id.delete);
        // The inherited mtype hides the icon when it is "1" and shows it otherwise. It is set on
        // every bind because reused rows keep their last visibility.
        if (mtype.equals("1")){
            delete.setVisibility(View.GONE);
        }else {
            delete.setVisibility(View.VISIBLE);
        }

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TempLoginConfig.sf_getSueid();
                // Unlike the comment adapters, this calls saveMemberImageText with the entry's
                // imgId and no type argument. The credentials come from TempLoginConfig at click
                // time.
                TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).saveMemberImageText(item.getImgId(),TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getPassWord()), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        // Only flag 1 takes the entry out of the list. Other flags leave
                        // everything as it is.
                        if (data.getFlag()==1){
                            mDataList.remove(item);
                            // Redrawing the whole data set moves every later row up one position.
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed call leaves the entry in the list and shows a short retry
                        // message.
                        Toast.makeText(mContext, "操作失败，请重试！", Toast.LENGTH_SHORT).show();
                    }
                });


            }
        });
    }

}
