/*
 * Shows a recommendation list in a RecyclerView: each ResultEntity becomes a cell with a
 * Fresco-loaded cover image, a status icon chosen by isSellot, and the live title. The list given
 * to the constructor is held by reference, so getItemCount and binding read whatever it holds at
 * that moment. Clicks and long clicks go through one optional OnItemClickListener, which
 * setOnListtener attaches during each bind. Cells bound while no listener is set get no handlers
 * until they are bound again, so set the listener before the list is shown.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViedioLivetuijianRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

/**
 * 直播详情推荐
 *
 */
public class VideoLiveDetailTuijianAdapter extends RecyclerView.Adapter<VideoLiveDetailTuijianAdapter.RelatedGoodsViewHolder> {

    /**
     * Backing rows, held by reference rather than copied. Outside changes only appear once the
     * adapter is notified and rebinds.
     */
    private List<ViedioLivetuijianRecommend.ResultEntity> mMovieItems;
    private Context mContext;
    /**
     * Optional. While it is null, setOnListtener attaches nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public VideoLiveDetailTuijianAdapter(Context context, List<ViedioLivetuijianRecommend.ResultEntity> movieItems ) {
        super();
        this.mMovieItems =movieItems;
        this.mContext=context;
    }

    @Override
    public RelatedGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, then wrapped in a holder that looks up its three child views
        // once, so binding does no view searches.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_act_video_detail_1, null, false);
        return new RelatedGoodsViewHolder(view);
    }

    /**
     * 设置点击及长按事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(RelatedGoodsViewHolder holder, int position) {
        //设置加载图片
        if(!TextUtils.isEmpty(mMovieItems.get(position).getLiveImage())){
            // The stored file name is appended to a fixed download address and passed through
            // BaseUriConfig.makeImageUrl. It is then decoded at a 400x400 resize with
            // auto-rotation enabled.
            ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource
                    (Uri.parse( BaseUriConfig.makeImageUrl("http://media.example/app/common/file/download.do?storeFileName="+mMovieItems.get(position).getLiveImage()))).setResizeOptions(new ResizeOptions(400,400)).setAutoRotateEnabled(true);
            PipelineDraweeControllerBuilder newBuilder = Fresco.newDraweeControllerBuilder();
            // Handing over the view's current controller lets Fresco reuse it for the recycled
            // cell rather than building a new one on each bind.
            PipelineDraweeController controller = (PipelineDraweeController) newBuilder.setOldController(holder.video_image.getController()).setImageRequest(builder.build()).build();
            holder. video_image.setController(controller);
        }else{
            holder.video_image.setImageResource(R.drawable.temp_image_default);
        }
        // Each bind sets one of the two icons, so a recycled cell cannot keep the previous row's
        // icon.
        if(mMovieItems.get(position).isSellot()==true){
            holder.tuijian_imagview.setBackgroundResource(R.mipmap.chang_vedio);
        }else{
            holder.tuijian_imagview.setBackgroundResource(R.mipmap.zanting_voide);
        }

        holder.thumbnail.setText(mMovieItems.get(position).getLiveTitle());


        //设置点击及长按事件
        setOnListtener(holder);
    }

    class RelatedGoodsViewHolder extends RecyclerView.ViewHolder {

        protected TextView thumbnail;
        protected SimpleDraweeView video_image;
        protected  ImageView tuijian_imagview;

        public RelatedGoodsViewHolder(View itemView) {
            super(itemView);
            this.thumbnail = (TextView)itemView.findViewById(R.id.title);
            this.video_image=(SimpleDraweeView)itemView.findViewById(R.id.video_image);
            this.tuijian_imagview=(ImageView)itemView.findViewById(R.id.tuijian_imagview);
        }
    }
    @Override
    public int getItemCount() {
        return mMovieItems.size();
    }



    /**
     * Both callbacks receive the cell's root view and the position the holder reports at the
     * moment of the gesture.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
    /**
     * The position is read from the holder when the click happens, not captured at bind time. This
     * keeps callbacks pointing at the current row after items shift.
     */
    protected void setOnListtener(final RecyclerView.ViewHolder holder) {
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = holder.getPosition();
                    mOnItemClickListener.onItemLongClick(holder.itemView, position);
                    // Returning true consumes the long press, so no ordinary click is delivered
                    // after it.
                    return true;
                }
            });
        }
    }
}
