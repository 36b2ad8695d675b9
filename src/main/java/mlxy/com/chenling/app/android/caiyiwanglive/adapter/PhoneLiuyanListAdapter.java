/*
 * Lists comments left on a photo room, showing the commenter's name and avatar and the comment's
 * text and time. Tapping the avatar opens a profile: when the row's org flag is "0" it opens
 * ActMyCenter with the commenter's user id, otherwise ActInstitutionsDetail with the organisation
 * id. Both ids go in the "roomid" string extra. The shared item field is overwritten on each bind,
 * so the click handler reads from a final copy made for each row.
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
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponsePhoneLiuyanRoomList;

public class PhoneLiuyanListAdapter extends ListBaseAdapter<ResponsePhoneLiuyanRoomList.ResultEntity.RowsEntity> {
    /**
     * Always holds the row bound most recently, so listeners must not read it, because they fire
     * after later binds.
     */
    private ResponsePhoneLiuyanRoomList.ResultEntity.RowsEntity item;
    private Context mContext;

    public PhoneLiuyanListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pinjia;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        item = mDataList.get(position);
        // 点击时使用本行的数据，而不是最后绑定的一行
        final ResponsePhoneLiuyanRoomList.ResultEntity.RowsEntity rowItem = item;
        SimpleDraweeView cover = holder.getView(R.id.item_pinjia_icon);
        TextView title = holder.getView(R.id.item_pinjia_name);

        TextView title_number = holder.getView(R.id.item_pinjia_content);
        TextView item_pinjia_time=holder.getView(R.id.item_pinjia_time);
        title.setText(item.getUseName());// 昵称
        // getPc() is used without a guard for the content, the time and the user id, so each row
        // must carry its comment object.
        title_number.setText(item.getPc().getPcomContent());// 留言内容
        item_pinjia_time.setText(item.getPc().getPcomAt());//留言时间

        // Reads the same row through getDataList() rather than through item; here both refer to
        // the entry at this position.
        if (!TextUtils.isEmpty(getDataList().get(position).getUserLogo())) {
            // The avatar is requested at 100x100 with auto-rotation, reusing the recycled view's
            // previous controller.
            ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri
                    .parse(BaseUriConfig.makeImageUrl(getDataList().get(position).getUserLogo())))
                    .setResizeOptions(new ResizeOptions(100, 100)).setAutoRotateEnabled(true);
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setOldController(cover.getController())
                    .setImageRequest(requestBuilder.build()).build();
            cover.setController(controller);
        } else {
            cover.setImageResource(R.drawable.temp_image_default);
        }

        cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only exactly "0" opens the personal page; any other value, including "1", opens
                // the institution page. getMuseIsOrg() must be non-null.
                if(rowItem.getMuseIsOrg().equals("0")){
                    Intent itent =new Intent(mContext, ActMyCenter.class);
                    // Concatenating with "" turns the id into a String extra, so the receiving
                    // activity reads a String whatever the id's type is here.
                    itent.putExtra("roomid",""+rowItem.getPc().getPconMuseId());
                    mContext.startActivity(itent);
                }else{
                    Intent itent =new Intent(mContext, ActInstitutionsDetail.class);
                    itent.putExtra("roomid",""+rowItem.getMuseOrgId());
                    mContext.startActivity(itent);
                }

            }
        });
    }
}
