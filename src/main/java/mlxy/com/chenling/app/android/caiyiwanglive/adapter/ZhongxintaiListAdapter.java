/*
 * Binds image-text entries into rows of item_act_my_center_move, one entry per list position.
 * onBindItemHolder reads the entry at the given position and fills in its cover, name, creation
 * time, view count and remark. It then gives the row full width, wrapped height and margins worked
 * out from the default padding dimension. Covers load through Fresco from a download address built
 * from the entry's image file name. Entries without a file name show a bundled default drawable
 * instead.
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
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponsZuopingdongtaiListRoomList;

public class ZhongxintaiListAdapter  extends ListBaseAdapter<ResponsZuopingdongtaiListRoomList.ResultEntity.SourceEntity> {
    private Context mContext;
    /**
     * Each bind overwrites this with the entry for that position. The code below reads the same
     * entry again from getDataList() by position.
     */
    private   ResponsZuopingdongtaiListRoomList.ResultEntity.SourceEntity item;
    public ZhongxintaiListAdapter(Context context) {
        super(context);
        mContext = context;
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_act_my_center_move;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
          item = mDataList.get(position);
        final SimpleDraweeView mycollect_tu= (SimpleDraweeView) holder.getView(R.id.cover);
        TextView title= (TextView) holder.getView(R.id.title);
        TextView title_time= (TextView) holder.getView(R.id.title_time);
        TextView title_number= (TextView) holder.getView(R.id.title_number);
        TextView content= (TextView) holder.getView(R.id.coment_tv);
        // A null or empty image name skips the request and sets the default drawable, so a
        // recycled row never keeps the previous entry's picture.
        if (!TextUtils.isEmpty(getDataList().get(position).getImgImage())) {
            // Fresco decodes the image at about 400 by 400 pixels and rotates it as its metadata
            // says. This keeps the memory used by each cover small.
            ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl("http://www.media-host.example/app/common/file/download.do?storeFileName="+getDataList().get(position).getImgImage()))).setResizeOptions(new ResizeOptions(400, 400)).setAutoRotateEnabled(true);
            // Passing the view's current controller lets Fresco reuse it when the row is bound
            // again.
            PipelineDraweeControllerBuilder builder1 = Fresco.newDraweeControllerBuilder().setOldController(mycollect_tu.getController()).setImageRequest(builder.build());
            PipelineDraweeController controller = (PipelineDraweeController) builder1.build();
            mycollect_tu.setController(controller);
        } else {
            mycollect_tu.setImageResource(R.drawable.temp_image_default);
        }
        title.setText(getDataList().get(position).getImgName());
        // Appending an empty string turns the value into text, so a null time shows as "null".
        title_time.setText(getDataList().get(position).getImgCreateTime()+"");
        title_number.setText(getDataList().get(position).getImgPageView());
        content.setText(getDataList().get(position).getImgRemark()+"");
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Half of this pixel size becomes each margin. For example, 16 px gives 8 px on every
        // side, and integer division turns 15 px into 7 px.
        int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
        // Even and odd positions get the same four margins here.
        if (position % 2 == 0) {
            params.setMargins(margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2);
        } else {
            params.setMargins(margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2);
        }
        // New layout params are set on every bind, so a recycled row can't keep params set for
        // another position.
        holder.itemView.setLayoutParams(params);
    }
}
