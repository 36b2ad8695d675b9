/*
 * Fills one comment row per entry with the commenter's avatar, nickname, comment text and time.
 * The avatar loads through Fresco at 100 by 100, or as the placeholder when the member has no
 * image. Tapping the avatar opens one of two screens depending on the member's organization flag,
 * passing an id under the "roomid" extra. Entries are read from the inherited mDataList by
 * position.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyCenter.ActMyCenter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.HotDongtaipingRecommended;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.like.LikeButton;

public class DynameicCommentListAdapter extends ListBaseAdapter<HotDongtaipingRecommended.ResultEntity.SourceEntity> {
    private TextView collect_number;
    LikeButton home_collect;
    private Context mContext;

    public DynameicCommentListAdapter(Context context) {

        super(context);

        this.mContext = context;

    }


    @Override
    public int getLayoutId() {
        return R.layout.item_pinjia;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        //获取与该位置相关的项目数据
        final HotDongtaipingRecommended.ResultEntity.SourceEntity  item = mDataList.get(position);
        SimpleDraweeView cover = (SimpleDraweeView) holder.getView(R.id.item_pinjia_icon);
        TextView title = (TextView) holder.getView(R.id.item_pinjia_name);
        TextView item_pinjia_time = (TextView) holder.getView(R.id.item_pinjia_time);
        TextView title_number = (TextView) holder.getView(R.id.item_pinjia_content);
        title.setText(item.getMemberUser().getMuseNickName());
        title_number.setText(item.getImgtcContent());
        item_pinjia_time.setText(item.getImgtcAt());
        if (!TextUtils.isEmpty(item.getMemberUser().getMuseImage())) {
            // The avatar value goes to makeImageUrl as it is, without the download prefix that the
            // other adapters add to file names.
            Uri imgUri = Uri.parse(BaseUriConfig.makeImageUrl(item.getMemberUser().getMuseImage()));
            ResizeOptions resizeOptions = new ResizeOptions(100, 100);
            boolean rotate = true;
            ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder
                    .newBuilderWithSource(imgUri)
                    .setResizeOptions(resizeOptions)
                    .setAutoRotateEnabled(rotate);
            // Reusing the view's existing controller lets Fresco swap the request in place on a
            // recycled row.
            PipelineDraweeController draweeController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(cover.getController())
                    .setImageRequest(imageRequestBuilder.build())
                    .build();
            cover.setController(draweeController);

        } else {
            cover.setImageResource(R.drawable.temp_image_default);
        }
        // Each bind installs a new listener that replaces the old one, so a tap always acts on the
        // entry the row shows now.
        cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flag "0" opens the personal center; any other value, such as "1", opens the
                // organization detail screen. A null flag throws here.
                if (item.getMemberUser().getMuseIsOrg().equals("0")) {
                    //0.个人。
                    Intent itent = new Intent(mContext, ActMyCenter.class);
                    // The member id is turned into a String first, so the target screen receives a
                    // String extra under "roomid".
                    itent.putExtra("roomid", "" + item.getMemberUser().getMuseId());
                    mContext.startActivity(itent);

                } else {
                    //1 企业
                    Intent itent = new Intent(mContext, ActInstitutionsDetail.class);
                    // For organizations, the same "roomid" key carries the organization id instead
                    // of the member id.
                    itent.putExtra("roomid", "" + item.getMemberUser().getMuseOrgId());
                    mContext.startActivity(itent);
                }
            }
        });


    }


}
