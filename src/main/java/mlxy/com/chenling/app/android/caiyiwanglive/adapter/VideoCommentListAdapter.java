/*
 * Binds video comment rows: commenter name, comment text, time and avatar. The avatar is loaded
 * through a Fresco controller with a small resize request, and tapping it opens either a member
 * profile or an organisation detail screen depending on the commenter's org flag.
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
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViedioListRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

public class VideoCommentListAdapter extends ListBaseAdapter<ViedioListRecommend.ResultEntity.RowsEntity> {
    private Context mContext;
    public VideoCommentListAdapter(Context context) {
        super(context);
        mContext = context;
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_pinjia;
    }
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Declared final so the click listener created below captures the entity of this row at
        // bind time; a later bind sets a new listener with the new entity.
        final ViedioListRecommend.ResultEntity.RowsEntity item = mDataList.get(position);
        SimpleDraweeView cover = holder.getView(R.id.item_pinjia_icon);
        TextView title = holder.getView(R.id.item_pinjia_name);
        TextView title_number = holder.getView(R.id.item_pinjia_content);
        TextView item_pinjia_time = holder.getView(R.id.item_pinjia_time);
        title.setText(item.getMuseNmae());
        title_number.setText(item.getVcomContent());
        item_pinjia_time.setText(item.getVcomAt());
        // Unlike the other lists here, the image value goes straight to makeImageUrl with no
        // download prefix added; it is decoded at most 100 by 100 with EXIF rotation, and a null
        // or empty value shows the default drawable.
        if (!TextUtils.isEmpty(item.getMuseImage())) {
            final ImageRequestBuilder requestBuilder = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(item.getMuseImage())))
                    .setResizeOptions(new ResizeOptions(100, 100))
                    .setAutoRotateEnabled(true);

            // Reusing the view's current controller as the old controller lets Fresco update a
            // recycled row without creating a new controller.
            final PipelineDraweeController controller = (PipelineDraweeController)
                    Fresco.newDraweeControllerBuilder()
                            .setOldController(cover.getController())
                            .setImageRequest(requestBuilder.build())
                            .build();

            cover.setController(controller);
        } else {
            cover.setImageResource(R.drawable.temp_image_default);
        }

        //判断是机构还是会员进行逻辑跳转
        cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An org flag of "0" opens ActMyCenter with the member id; any other value opens
                // ActInstitutionsDetail with the organisation id. Both ids go under the extra key
                // "roomid", turned into strings by concatenation with an empty string, and a null
                // flag makes equals throw.
                if(item.getMuseIsOrg().equals("0")){
                    Intent itent=new Intent(mContext, ActMyCenter.class);
                    itent.putExtra("roomid",""+item.getMuseId());
                    mContext.startActivity(itent);
                }else{
                    Intent itent=new Intent(mContext, ActInstitutionsDetail.class);
                    itent.putExtra("roomid",""+item.getMuseOrgId());
                    mContext.startActivity(itent);
                }
            }
        });
    }
}
