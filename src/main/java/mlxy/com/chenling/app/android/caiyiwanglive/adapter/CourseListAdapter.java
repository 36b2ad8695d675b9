/*
 * Fills one course row per entry of the course response. Each row shows a cover picture, a small
 * room icon, the room name, creation time, title and description, five counters and a live marker.
 * Both pictures load through Fresco with their own downsample sizes, and each falls back to the
 * bundled placeholder when the entry has no file name. The texts come straight from the entry's
 * getters, and the marker's visibility follows the room status. Entries are read from the
 * inherited mDataList by position.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.Course;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.like.LikeButton;

public class CourseListAdapter extends ListBaseAdapter<Course.ResultEntity.SourceEntity> {
    private Context mContext;

    public CourseListAdapter(Context context) {

        super(context);

        this.mContext = context;

    }

    private TextView collect_number;
    /**
     * Reassigned on every bind, so it refers only to the like button of the row bound last.
     */
    LikeButton home_collect;
    /**
     * Overwritten by each bind; it never stays tied to one row.
     */
    private Course.ResultEntity.SourceEntity item;
    @Override
    public int getLayoutId() {
        return R.layout.layout_list_item_course;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        //获取与该位置相关的项目数据
        item = mDataList.get(position);
        SimpleDraweeView mycollect_tu = (SimpleDraweeView) holder.getView(R.id.mycollect_tu);
        TextView company_name_text = (TextView) holder.getView(R.id.company_name_text);
        TextView certification_time = (TextView) holder.getView(R.id.certification_time);
        TextView number_look = (TextView) holder.getView(R.id.number_look);
        TextView title_text = (TextView) holder.getView(R.id.title_text);
        TextView home_cotent = (TextView) holder.getView(R.id.home_cotent);
        TextView collect_number = (TextView) holder.getView(R.id.collect_number);
        TextView message_number = (TextView) holder.getView(R.id.message_number);
        TextView zan_number = (TextView) holder.getView(R.id.zan_number);
        TextView share_number = (TextView) holder.getView(R.id.share_number);
        ImageView live_simpleDraweeView = (ImageView) holder.getView(R.id.live_simpleDraweeView);
        home_collect = (LikeButton) holder.getView(R.id.home_collect);
        LikeButton home_message = (LikeButton) holder.getView(R.id.home_message);
        LikeButton home_zan = (LikeButton) holder.getView(R.id.home_zan);
        LikeButton home_share = (LikeButton) holder.getView(R.id.home_share);
        // This is the large cover view; mycollect_tu above is the small room icon.
        SimpleDraweeView Mycollect= (SimpleDraweeView) holder.getView(R.id.home_image);

        // For the cover, the stored file name is appended to the download address and passed
        // through makeImageUrl, then decoded toward 400 by 400.
        if (!TextUtils.isEmpty(item.getRoomImage())) {
            Uri imgUri = Uri.parse(BaseUriConfig.makeImageUrl("http://files.example/app/common/file/download.do?storeFileName=" + item.getRoomImage()));
            ResizeOptions resizeOptions = new ResizeOptions(400, 400);
            boolean rotate = true;
            ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder
                    .newBuilderWithSource(imgUri)
                    .setResizeOptions(resizeOptions)
                    .setAutoRotateEnabled(rotate);
            PipelineDraweeController draweeController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(Mycollect.getController())
                    .setImageRequest(imageRequestBuilder.build())
                    .build();
            Mycollect.setController(draweeController);
        } else {
            Mycollect.setImageResource(R.drawable.temp_image_default);
        }

        // The room icon is built the same way but decoded toward 100 by 100, a quarter of the
        // cover's width and height.
        if (!TextUtils.isEmpty(item.getRoomIcon())) {
            Uri imgUri = Uri.parse(BaseUriConfig.makeImageUrl("http://files.example/app/common/file/download.do?storeFileName=" + item.getRoomIcon()));
            ResizeOptions resizeOptions = new ResizeOptions(100, 100);
            boolean rotate = true;
            ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder
                    .newBuilderWithSource(imgUri)
                    .setResizeOptions(resizeOptions)
                    .setAutoRotateEnabled(rotate);
            PipelineDraweeController draweeController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(mycollect_tu.getController())
                    .setImageRequest(imageRequestBuilder.build())
                    .build();
           mycollect_tu.setController(draweeController);
        } else {
            mycollect_tu.setImageResource(R.drawable.temp_image_default);
        }
        certification_time.setText(item.getRoomCreateTime());
        // Prefixing an empty string turns each value into text, so setText never reads an int as a
        // string resource id. A null value shows as the word null.
        number_look.setText(""+item.getRoomWatchNum());
        title_text.setText(""+item.getRoomTitle());
        home_cotent.setText(""+item.getRoomDesc());
        collect_number.setText(""+item.getCollectNum());
        message_number.setText(""+item.getCommentNum());
        zan_number.setText(""+item.getLikesNum());
        share_number.setText(""+item.getRoomShareNum());
        // Only status "1" shows the live marker; any other value sets it to GONE, which also frees
        // its space. Setting it both ways keeps a recycled row from keeping the last row's marker.
        // A null status throws here.
        if(item.getRoomStatus().equals("1")){
            live_simpleDraweeView.setVisibility(View.VISIBLE);
        }else {
            live_simpleDraweeView.setVisibility(View.GONE);
        }

        // The room name goes into the view whose id is company_name_text.
        company_name_text.setText(item.getRoomName());
    }
}
