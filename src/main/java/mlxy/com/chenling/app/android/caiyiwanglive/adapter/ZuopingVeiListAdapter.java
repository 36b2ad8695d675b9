/*
 * Binds each comment row to the shared row layout with a Fresco image, the name, the comment text
 * and a delete button. The button is shown unless the inherited mtype is "1". Tapping it calls the
 * delete endpoint with the row's MuId, the stored login values and the fixed argument "3". A flag
 * of 1 drops the row from mDataList and refreshes the list. A failed call shows a toast.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponsPinglunCoomentJigouListRoomList;

/**
 * Rows are the RowsEntity objects of the comment list response; mDataList and mtype are inherited.
 */
public class ZuopingVeiListAdapter extends ListBaseAdapter<ResponsPinglunCoomentJigouListRoomList.ResultEntity.RowsEntity> {

    /**
     * Stored for the toast raised in the asynchronous error callback.
     */
    private Context mContext;


    public ZuopingVeiListAdapter(Context context) {
        super(context);
        this.mContext = context;

    }

    @Override
    public int getLayoutId() {
        // Uses the same row layout as the photo and video adapters and so needs the same view ids.
        return R.layout.item_act_my_comment_move;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // Captured as a final variable so the delete callback acts on this exact entry.
        final ResponsPinglunCoomentJigouListRoomList.ResultEntity.RowsEntity rowsEntity=mDataList.get(position);
        TextView title = (TextView)holder.getView( R.id.title);
        SimpleDraweeView faceSimple = (SimpleDraweeView)holder.getView( R.id.face_simple);
        TextView title_time = (TextView)holder.getView( R.id.title_time);
        ImageView delete =(ImageView) holder.getView(R.id.delete);
       // Sets the button's visibility before the image loads; only "1" hides it.
       if(mtype.equals("1")){
           delete.setVisibility(View.GONE);
       }else {
           delete.setVisibility(View.VISIBLE);
       }
        // Without an image name, the default drawable is set so a reused row does not show the
        // previous comment's picture.
        if(!TextUtils.isEmpty(rowsEntity.getImage())){
            // The stored file name fills the storeFileName parameter before
            // BaseUriConfig.makeImageUrl processes the URL.
            Uri uri = Uri.parse(BaseUriConfig.makeImageUrl("http://www.files.example/caiyiwang/common/file/download.do?storeFileName="+rowsEntity.getImage()));
            // Thumbnails are decoded at about 400x400 with auto-rotation turned on.
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setResizeOptions(new ResizeOptions(400, 400))
                    .setAutoRotateEnabled(true)
                    .build();
            // Hands over the view's existing controller so Fresco can reuse it on rebinds.
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(faceSimple.getController())
                    .setImageRequest(imageRequest)
                    .build();
            faceSimple.setController(controller);
        }else {
            faceSimple.setImageResource(R.drawable.temp_image_default);
        }
        title.setText(rowsEntity.getName());
        // The second text line shows the comment body from getContext, not a timestamp.
        title_time.setText(rowsEntity.getContext());

        // Rebinding replaces this listener, keeping the tap tied to the current entry.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the row's MuId, the user id, online key and password from
                // TempLoginConfig, and the literal "3" to the shared delete endpoint.
                TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                                delete(rowsEntity.getMuId(),TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getPassWord(),"3"),
                        new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                            @Override
                            public void onSucceed(TempResponse data) {
                                // Any flag other than 1 leaves the row with no feedback.
                                if(data.getFlag()==1){
                                    // Removes by object so a stale bind-time position cannot
                                    // remove the wrong row.
                                    mDataList.remove(rowsEntity);
                                    notifyDataSetChanged();
                                }

                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed request shows a short toast, and the row stays in the
                                // list.
                                Toast.makeText(mContext, "操作失败，请重试！", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });

    }


}
