/*
 * Grid-cell adapter for album photo entries. Each cell shows a cover decoded at reduced size, a
 * title, the creation time and the view count, and a tap opens ActPhoneDetail. The constructor's
 * list is handed to setDataList, and all reads during binding and clicks go through getDataList.
 * Binding otherwise matches the video adapter; only the detail screen and the id sent differ.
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
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail.ActPhoneDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.JIgouxiangcemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

public class JIgouxiangceAdapter extends ListBaseAdapter<JIgouxiangcemmended.ResultEntity.ListEntity> {
    private Context mContext;
    /**
     * Reference to the constructor's list. Binding never reads it; every row comes from
     * getDataList.
     */
    List<JIgouxiangcemmended.ResultEntity.ListEntity> mlist;

    public JIgouxiangceAdapter(Context context, List<JIgouxiangcemmended.ResultEntity.ListEntity> list) {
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


        // Null or empty image names show the default drawable, so a recycled cell does not keep an
        // old cover.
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
        // New params on every bind, full width and content height, override whatever a recycled
        // cell had.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);

        // Either parity gets the same margins: half of padding_size_default on all four sides. For
        // example, 20 px padding gives 10 px per side, so adjacent cells sit 20 px apart.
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

                Intent itent=new Intent(mContext, ActPhoneDetail.class);
                // The photo is looked up by position at click time. Its getPhId is sent under the
                // extra key "roomid", the same key the video adapter uses for its id.
                itent.putExtra("roomid",getDataList().get(position).getPhId());

                mContext.startActivity(itent);
            }
        });

    }


}
