/*
 * Grid-cell adapter for video entries. Each cell shows a cover decoded at reduced size, a title,
 * the creation time and the view count, and a tap opens ActNewVideoDetails. The constructor's list
 * becomes the adapter's data through setDataList. Binding and clicks read rows only through
 * getDataList, so a click sees the data as it is at that moment. Layout params and margins are
 * replaced on every bind.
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
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo.ActNewVideoDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.JIgoushipinTypemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

public class JIgoushipinAdapter extends ListBaseAdapter<JIgoushipinTypemmended.ResultEntity.ListEntity> {
    private Context mContext;
    /**
     * Reference to the constructor's list. Binding never reads this field; it reads getDataList
     * instead.
     */
    List<JIgoushipinTypemmended.ResultEntity.ListEntity> mlist;
    public JIgoushipinAdapter(Context context, List<JIgoushipinTypemmended.ResultEntity.ListEntity> list) {
        super(context);
        this.mContext = context;
        this.mlist = list;

        setDataList(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_dynameic_vedio_detail;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        SimpleDraweeView mycollect_tu=holder.getView(R.id.cover);
        TextView title=holder.getView(R.id.title);
        TextView title_time=holder.getView(R.id.title_time);
        TextView title_number=holder.getView(R.id.title_number);
        LinearLayout ly_shipin=holder.getView(R.id.ly_shipin);


        // A null or empty image name falls back to the default drawable, which also clears a cover
        // left over from a recycled cell.
        if (!TextUtils.isEmpty(getDataList().get(position).getImgImage())) {
            ImageRequestBuilder requestBuilder = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl("http://files.example/app/common/file/download.do?storeFileName=" + getDataList().get(position).getImgImage())))
                    .setResizeOptions(new ResizeOptions(400, 400))
                    .setAutoRotateEnabled(true);


            PipelineDraweeController controller = (PipelineDraweeController)
                    Fresco.newDraweeControllerBuilder().setOldController(mycollect_tu.getController())
                    .setImageRequest(requestBuilder.build()).build();

            mycollect_tu.setController(controller);
        } else {
            mycollect_tu.setImageResource(R.drawable.temp_image_default);
        }
        // Fresh params on each bind, full width and content height, replace whatever the recycled
        // cell carried.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);

        // Both parity branches set the same margins: half of padding_size_default on every side.
        // For example, 16 px padding gives 8 px all round, so two neighbouring cells end up 16 px
        // apart.
        if (position % 2 == 0) {
            lp.setMargins(margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2);
        } else {
            lp.setMargins(margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2);
        }
        holder.itemView.setLayoutParams(lp);



        title.setText(getDataList().get(position).getTitle());
        title_time.setText(getDataList().get(position).getCreateTime());
        title_number.setText(getDataList().get(position).getPageView());
        ly_shipin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent itent=new Intent(mContext, ActNewVideoDetails.class);
                // The row is looked up by position when clicked, not when bound. The video's
                // getMgId travels under the extra key "roomid", which the detail screen reads.
                itent.putExtra("roomid",getDataList().get(position).getMgId());

                mContext.startActivity(itent);
            }
        });

    }

}
