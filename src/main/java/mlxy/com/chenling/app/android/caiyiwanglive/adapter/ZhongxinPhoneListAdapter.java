/*
 * Binds photo works to list cells. Each cell gets a cover loaded through Fresco from the entry's
 * image name, layout params with margins of half the default padding on every side, and the
 * photo's name, creation time and browse count. Only the image has a fallback; the three texts are
 * shown exactly as the getters return them. The field item is reassigned on every bind, while the
 * binding itself reads each row again through getDataList().
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseZuopingPhoneListRoomList;

/**
 * 图片作品列表
 */
public class ZhongxinPhoneListAdapter  extends ListBaseAdapter<ResponseZuopingPhoneListRoomList.ResultEntity.SourceEntity> {
    public ZhongxinPhoneListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_dynameic_vedio_detail;

    }

    private Context mContext;
    /**
     * Shared across binds and overwritten each time, so it only reflects the last bound row.
     */
    private ResponseZuopingPhoneListRoomList.ResultEntity.SourceEntity item;
    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        item=mDataList.get(position);
        TextView title=(TextView)holder.getView(R.id.title);
        TextView title_time=(TextView)holder.getView(R.id.title_time);
        TextView title_number=(TextView)holder.getView(R.id.title_number);
        SimpleDraweeView cover=(SimpleDraweeView)holder.getView(R.id.cover);
        // An empty or null image name falls back to the default drawable. Otherwise the name is
        // appended to a fixed download address, passed through makeImageUrl, and requested at
        // 400x400 with auto-rotation.
        if(!TextUtils.isEmpty(getDataList().get(position).getPhotoImg())){
            ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource
                    (Uri.parse( BaseUriConfig.makeImageUrl("http://media.example/app/common/file/download.do?storeFileName="+getDataList().get(position).getPhotoImg()))).setResizeOptions(new ResizeOptions(400,400)).setAutoRotateEnabled(true);
            PipelineDraweeControllerBuilder newBuilder = Fresco.newDraweeControllerBuilder();
            // The cell's previous controller is handed to the builder so Fresco can reuse it for
            // the recycled view.
            PipelineDraweeController controller = (PipelineDraweeController) newBuilder.setOldController(cover.getController()).setImageRequest(builder.build()).build();
            cover.setController(controller);
        }else{
            cover.setImageResource(R.drawable.temp_image_default);
        }
        LinearLayout.LayoutParams lp;
        // New params are built on every bind, so a recycled view never keeps margins from an
        // earlier row.
        lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);

        // Both branches give half the default padding on every side. With a 16 px padding that is
        // 8 px each, so two neighbouring cells end up 16 px apart.
        if (position % 2 == 0)
            lp.setMargins(margin_horizontal/2, margin_horizontal / 2, margin_horizontal/2,margin_horizontal / 2);
        else
            lp.setMargins(margin_horizontal / 2, margin_horizontal / 2, margin_horizontal/2, margin_horizontal / 2);
        holder.itemView.setLayoutParams(lp);

        // These texts have no empty check. Whatever the getters return is shown, overwriting the
        // previous row's text.
        title.setText(getDataList().get(position).getPhotoName());
        title_time.setText(getDataList().get(position).getPhotoCreateTime());
        title_number.setText(getDataList().get(position).getPhotoBrowse());


    }
}
