/*
 * Plain RecyclerView adapter for recommended videos on a video detail screen, each row showing a
 * cover image, a play-state icon and a title. The caller passes the list in the constructor and
 * can register an OnItemClickListener; each bind fills the holder's cached views and then attaches
 * click and long-click handlers that report the holder's position to that listener. getItemCount
 * reads the same list, so its size decides how many rows are bound.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViediotuijianRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

public class VideoDetailTuijianAdapter extends RecyclerView.Adapter<VideoDetailTuijianAdapter.RelatedGoodsViewHolder> {

    private Context mContext;
    /**
     * The constructor keeps the caller's list reference, so changes the caller makes to that list
     * are what later binds and getItemCount see.
     */
    private List<ViediotuijianRecommend.ResultEntity> mMovieItems;
    private OnItemClickListener mOnItemClickListener;

    public  VideoDetailTuijianAdapter(Context context, List<ViediotuijianRecommend.ResultEntity> movieItems ) {
        this.mMovieItems = movieItems;
        this.mContext = context;
    }

    @Override
    public RelatedGoodsViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        LayoutInflater Inflater = LayoutInflater.from(mContext);
        // Inflating with a null parent means the layout_* attributes of the row's root element are
        // not applied to the new view.
        View view = Inflater.inflate(R.layout.item_act_video_detail_1, null, false);
        return new RelatedGoodsViewHolder(view);
    }


    /**
     * The listener is only attached during binding, so one set after rows are bound reaches those
     * rows only once they are bound again.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public void onBindViewHolder(final RelatedGoodsViewHolder holder, final int position) {
        // A non-empty image name is appended to a fixed download URL, passed through makeImageUrl
        // and decoded at most 400 by 400 with EXIF rotation; otherwise the default drawable is
        // shown.
        if (!TextUtils.isEmpty(mMovieItems.get(position).getMgooImage())) {
            final ImageRequestBuilder requestBuilder = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl("http://www.media.example/caiyiwang/common/file/download.do?storeFileName="+mMovieItems.get(position).getMgooImage()) ))
                    .setResizeOptions(new ResizeOptions(400, 400))
                    .setAutoRotateEnabled(true);
            final PipelineDraweeController controller = (PipelineDraweeController)
                    Fresco.newDraweeControllerBuilder()
                            .setOldController(holder.video_image.getController())
                            .setImageRequest(requestBuilder.build())
                            .build();
            holder.video_image.setController(controller);
        }else {
            holder.video_image.setImageResource(R.drawable.temp_image_default);
        }

        // The selected flag picks between the two icon backgrounds, and both branches set one, so
        // recycled rows are reset.
        if(mMovieItems.get(position).isSellot()){
            holder.tuijian_imagview.setBackgroundResource(R.mipmap.chang_vedio);
        }else{
            holder.tuijian_imagview.setBackgroundResource(R.mipmap.zanting_voide);
        }

        holder.thumbnail.setText(mMovieItems.get(position).getMgooTitle());
        // Handlers are set on every bind so that each row view gets them, even a recycled one.
        setOnListtener(holder);

    }


    @Override
    public int getItemCount() {
        return mMovieItems.size();
    }

    /**
     * Looks up the title, cover and icon views once per created row view so binds can reuse them.
     */
    class RelatedGoodsViewHolder extends RecyclerView.ViewHolder {
        protected TextView thumbnail;
        protected SimpleDraweeView video_image;
        protected ImageView tuijian_imagview;

        public RelatedGoodsViewHolder(View view) {
            super(view);
            thumbnail = (TextView) view.findViewById(R.id.title);
            video_image = (SimpleDraweeView) view.findViewById(R.id.video_image);
            tuijian_imagview = (ImageView) view.findViewById(R.id.tuijian_imagview);
        }

    }


    /**
     * Nothing is attached while no listener is set; when one is, both handlers read the holder's
     * position when the tap happens rather than the position given at bind time, so the reported
     * index matches where the row currently sits.
     */
    protected void setOnListtener(final RecyclerView.ViewHolder holder) {
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int layoutPosition = holder.getPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int layoutPosition = holder.getPosition();
                    mOnItemClickListener.onItemLongClick(holder.itemView, layoutPosition);
                    // Returning true consumes the long press, so the normal click handler does not
                    // also fire for it.
                    return true;
                }
            });
        }
    }

    /**
     * Callbacks receive the tapped row view and its adapter position from the handlers set in
     * setOnListtener.
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);

        public void onItemLongClick(View view, int position);
    }

}
