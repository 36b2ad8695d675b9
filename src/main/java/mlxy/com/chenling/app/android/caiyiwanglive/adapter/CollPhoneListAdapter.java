/*
 * Fills each collected album's row: the cover is loaded through a downsized, auto-rotated image
 * request, or a default picture is shown, and the name and remark are set from the album nested in
 * the entry at that position.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponsePhoneListRoomList;

/**
 * Collected albums in the shared item_act_my_comment_move row. Every field shown comes from the item's getPhoto() entry.
 */
public class CollPhoneListAdapter extends ListBaseAdapter<ResponsePhoneListRoomList.ResultEntity.SourceEntity> {
    private Context mContext;

    public CollPhoneListAdapter(Context context) {

        super(context);

        this.mContext = context;

    }


    /**
     * Overwritten on every bind and read only within it, so it holds the row bound last.
     */
    private ResponsePhoneListRoomList.ResultEntity.SourceEntity item;

    @Override
    public int getLayoutId() {
        return R.layout.item_act_my_comment_move;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        //获取与该位置相关的项目数据
        item = mDataList.get(position);
        TextView title = (TextView) holder.getView(R.id.title);

        SimpleDraweeView cover = (SimpleDraweeView) holder.getView(R.id.face_simple);
        TextView time = (TextView) holder.getView(R.id.title_time);
        // A null or empty album image shows the default drawable, so a recycled row never keeps an
        // earlier cover.
        if (!TextUtils.isEmpty(item.getPhoto().getPhotoImg())) {
            Uri imgUri = Uri.parse(BaseUriConfig.makeImageUrl(item.getPhoto().getPhotoImg()));
            // The image is decoded at about 400x400 rather than full size to save memory in the
            // list.
            ResizeOptions resizeOptions = new ResizeOptions(400, 400);
            boolean rotate = true;
            ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder
                    .newBuilderWithSource(imgUri)
                    .setResizeOptions(resizeOptions)
                    .setAutoRotateEnabled(rotate);
            // Passing the old controller lets the view reuse it across rebinds instead of building
            // a new one.
            PipelineDraweeController draweeController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(cover.getController())
                    .setImageRequest(imageRequestBuilder.build())
                    .build();
            cover.setController(draweeController);

        } else {
            cover.setImageResource(R.drawable.temp_image_default);
        }
        title.setText(item.getPhoto().getPhotoName());
        // The layout's time slot carries the album's remark here, not a time.
        time.setText(item.getPhoto().getPhotoRemark());
    }
}
