/*
 * Binds the user's top-listing orders into rows with order number, title, cover image, state,
 * expiry time and remark. The cover is loaded through a Fresco controller with a resize request,
 * and the state text is chosen from the entry's due flag.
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
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseTopListRoomList;

public class TopDongtaiListAdapter extends ListBaseAdapter<ResponseTopListRoomList.ResultEntity.SourceEntity> {
    private Context mContext;
    /**
     * The field is overwritten on each bind and holds the last bound entry, not a particular
     * row's.
     */
    private ResponseTopListRoomList.ResultEntity.SourceEntity item;
    public TopDongtaiListAdapter(Context context) {
        super(context);
        mContext = context;
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_act_my_top_move;
    }
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        item = mDataList.get(position);
        TextView order=holder.getView(R.id.order);
        TextView title=holder.getView(R.id.title);
        SimpleDraweeView cover=holder.getView(R.id.cover);
        TextView order_state=holder.getView(R.id.order_state);
        TextView time=holder.getView(R.id.title_time);
        TextView title_content=holder.getView(R.id.title_content);

        // With a non-empty image name, the name is appended to a fixed download URL, passed
        // through makeImageUrl and decoded at most 400 by 400 with EXIF rotation applied;
        // otherwise the default drawable is shown.
        if (!TextUtils.isEmpty(item.getTopImg())) {
            final ImageRequestBuilder requestBuilder = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl("http://www.media.example/caiyiwang/common/file/download.do?storeFileName="+item.getTopImg())))
                    .setResizeOptions(new ResizeOptions(400, 400))
                    .setAutoRotateEnabled(true);
            // Passing the view's current controller as the old controller lets Fresco reuse it
            // when the row is recycled instead of building a new one.
            final PipelineDraweeController controller = (PipelineDraweeController)
                    Fresco.newDraweeControllerBuilder()
                            .setOldController(cover.getController())
                            .setImageRequest(requestBuilder.build())
                            .build();
            cover.setController(controller);
        }else {
            cover.setImageResource(R.drawable.temp_image_default);
        }
        title.setText(item.getTopTitle());
        // The expiry time and order number are shown after fixed Chinese labels by string
        // concatenation.
        time.setText("到期时间"+item.getTopEndTime());
        order.setText("订单号:"+item.getSordNo());

        // A due flag of "1" shows the not-expired label and "2" the expired label; any other value
        // leaves the text as it already was, and a null flag makes equals throw.
        if(item.getTopDue().equals("1")){
            order_state.setText("未到期");
        }
        if(item.getTopDue().equals("2")){
            order_state.setText("已到期");
        }

        title_content.setText(item.getTopRemark());

    }
}
