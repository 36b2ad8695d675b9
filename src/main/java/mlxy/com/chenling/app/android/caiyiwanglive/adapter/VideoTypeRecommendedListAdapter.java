/*
 * Fills list cells with a cover image loaded through Fresco, a title, a creation time and a sale
 * count. Each value falls back to the default image or to empty text when missing. Every bind also
 * replaces the cell's layout params, alternating the wider margin between the left and right side
 * by position parity. The field item is shared across binds and holds only the most recently bound
 * row.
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
import mlxy.com.chenling.app.android.caiyiwanglive.bean.VideoTypemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.like.LikeButton;

/**
 * 视频分类适配器
 */
public class VideoTypeRecommendedListAdapter extends ListBaseAdapter<VideoTypemmended.ResultEntity.RowsEntity> {
    /**
     * Overwritten on every bind, so it refers to the last bound row, not to any particular cell.
     */
    private VideoTypemmended.ResultEntity.RowsEntity item;
    private TextView collect_number;
    LikeButton home_collect;

    public VideoTypeRecommendedListAdapter(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_list_item_product;
    }

    private Context mContext;


    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        item = mDataList.get(position);
        SimpleDraweeView cover =(SimpleDraweeView) holder.getView(R.id.cover);
        TextView title = (TextView) holder.getView(R.id.title);
        TextView title_number = (TextView) holder.getView(R.id.title_number);
        TextView title_time =(TextView) holder.getView(R.id.title_time);
        // An empty or null image name shows the default drawable. Otherwise the name is appended
        // to a fixed download address, run through makeImageUrl, and loaded at 400x400 with
        // auto-rotation.
        if(!TextUtils.isEmpty(item.getMgooImage())){
            ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource
                    (Uri.parse( BaseUriConfig.makeImageUrl("http://media.example/app/common/file/download.do?storeFileName="+item.getMgooImage()))).setResizeOptions(new ResizeOptions(400,400)).setAutoRotateEnabled(true);
            PipelineDraweeControllerBuilder newBuilder = Fresco.newDraweeControllerBuilder();
            // Reusing the cell's existing controller avoids building a fresh one for each recycled
            // view.
            PipelineDraweeController controller = (PipelineDraweeController) newBuilder.setOldController
                    (cover.getController()).setImageRequest(builder.build()).build();
            cover.setController(controller);
        }else{
            cover.setImageResource(R.drawable.temp_image_default);
        }

        // Setting explicit empty text for missing values keeps a recycled cell from showing the
        // previous row's title, time or count.
        if(!TextUtils.isEmpty(item.getMgooTitle())){
            title.setText(item.getMgooTitle());
        }else{
            title.setText("");
        }
        if(!TextUtils.isEmpty(item.getMgooCreate())){
            title_time.setText(item.getMgooCreate());
        }else{
            title_time.setText("");
        }
        if(!TextUtils.isEmpty(item.getMgooSaleNum())){
            title_number.setText(item.getMgooSaleNum());
        }else{
            title_number.setText("");
        }
        LinearLayout.LayoutParams lp;
        // Fresh params on each bind replace whatever the recycled view carried, so margins never
        // pile up across binds.
        lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pixel size of the default padding. All margins below are this value or half of it, with
        // integer division, so 15 px halves to 7.
        int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);

        // With a 16 px padding, position 0 gets left, top, right, bottom margins of 16, 8, 8, 8
        // and position 1 gets 8, 8, 16, 8. The outer edges then get 16 px, and two side-by-side
        // cells are 8 + 8 = 16 px apart.
        if (position % 2 == 0)
            lp.setMargins(margin_horizontal, margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2);
        else
            lp.setMargins(margin_horizontal / 2, margin_horizontal / 2, margin_horizontal, margin_horizontal / 2);
        holder.itemView.setLayoutParams(lp);






    }


}
