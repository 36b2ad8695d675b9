/*
 * Binds one two-column grid of entries, each with a cover image, title, time, view count and
 * remark text, from a list handed in at construction. Tapping an entry's phone_ly area opens
 * ActDynameicDetails with the entry's getImgId value as the "roomid" extra. Margins alternate by
 * position, so the outer edge of each column gets the full padding and the gap between the columns
 * is split in half.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic.ActDynameicDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.JIgoudongdaiTypemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

public class JIgoudongtaiAdapter extends ListBaseAdapter<JIgoudongdaiTypemmended.ResultEntity.ListEntity> {

    /**
     * Keeps the constructor's list reference; binding reads items through getDataList.
     */
    List<JIgoudongdaiTypemmended.ResultEntity.ListEntity> mlist;
    private Context mContext;

    public JIgoudongtaiAdapter(Context context, List<JIgoudongdaiTypemmended.ResultEntity.ListEntity> list) {
        super(context);
        this.mContext = context;
        this.mlist = list;
        // The list goes to setDataList at once, so the adapter shows it without a later call.
        setDataList(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_dynameic_detail;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        SimpleDraweeView mycollect_tu = (SimpleDraweeView) holder.getView(R.id.cover);
        TextView title = (TextView) holder.getView(R.id.title);
        TextView title_time = (TextView) holder.getView(R.id.title_time);
        TextView title_number = (TextView) holder.getView(R.id.title_number);
        TextView content = (TextView) holder.getView(R.id.context);
        TextView zhiding = (TextView) holder.getView(R.id.zhiding);
        LinearLayout phone_ly = (LinearLayout) holder.getView(R.id.phone_ly);
        zhiding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // A null or empty image name shows the bundled default drawable instead of requesting a
        // URL.
        if (!TextUtils.isEmpty(getDataList().get(position).getImgImage())) {
            // Builds the image address from a fixed download endpoint plus the stored name, passed
            // through BaseUriConfig.makeImageUrl, and caps decoding at 400x400 with EXIF rotation
            // on.
            ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl("" + "http://www.media-host.example/app/common/file/download.do?storeFileName=" + getDataList().get(position).getImgImage())))
                    .setResizeOptions(new ResizeOptions(400, 400))
                    .setAutoRotateEnabled(true);

            // Reusing the view's current controller lets Fresco swap the request without a fresh
            // controller per bind.
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setOldController(mycollect_tu.getController())
                    .setImageRequest(imageRequestBuilder.build())
                    .build();
            mycollect_tu.setController(controller);
        } else {
            mycollect_tu.setImageResource(R.drawable.temp_image_default);
        }
        // Concatenating with an empty string turns each value into a String before setText;
        // getPageView is passed as it is.
        title.setText("" + getDataList().get(position).getTitle());
        title_time.setText("" + getDataList().get(position).getCreateTime());
        title_number.setText(getDataList().get(position).getPageView());
        content.setText("" + getDataList().get(position).getRemark());
        phone_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext must be able to start an activity without FLAG_ACTIVITY_NEW_TASK, such
                // as an Activity.
                Intent itent =new Intent(mContext, ActDynameicDetails.class);
                itent.putExtra("roomid", getDataList().get(position).getImgId());
                mContext.startActivity(itent);
            }
        });

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
        // In a two-column grid, even positions sit in the left column. With a 16px dimension they
        // get left 16, top 8, right 8 and bottom 8, while odd positions mirror that with left 8
        // and right 16. The two 8px halves make a 16px gap between columns, equal to the outer
        // edges.
        if (position % 2 == 0) {
            lp.setMargins(margin_horizontal, margin_horizontal / 2,
                    margin_horizontal / 2, margin_horizontal / 2);
        } else {
            lp.setMargins(margin_horizontal / 2, margin_horizontal / 2,
                    margin_horizontal, margin_horizontal / 2);
        }
        // The params are rebuilt on every bind, so a recycled view always gets the margins for its
        // new position.
        holder.itemView.setLayoutParams(lp);


    }


}
