/*
 * Binds live-stream comment rows: the commenter's nickname from a nested member object, the
 * comment text, time and avatar. Tapping the avatar opens the commenter's member profile, with no
 * organisation branch.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyCenter.ActMyCenter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViedioLiveListRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

public class VideoLiveCommentListAdapter extends ListBaseAdapter<ViedioLiveListRecommend.ResultEntity.SourceEntity> {
    private Context mContext;
    public VideoLiveCommentListAdapter(Context context) {
        super(context);
        mContext = context;
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_pinjia;
    }
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final ViedioLiveListRecommend.ResultEntity.SourceEntity item = mDataList.get(position);
        SimpleDraweeView cover = holder.getView(R.id.item_pinjia_icon);
        TextView title = holder.getView(R.id.item_pinjia_name);
        TextView title_number = holder.getView(R.id.item_pinjia_content);
        TextView item_pinjia_time = holder.getView(R.id.item_pinjia_time);
        // The nickname and avatar both come from the nested member user object, which must be
        // non-null for the bind to complete.
        title.setText(item.getMemberUser().getMuseNickName());
        title_number.setText(item.getLivecContent());
        item_pinjia_time.setText(item.getLivecAt());
        if (!TextUtils.isEmpty(item.getMemberUser().getMuseImage())) {
            // The avatar value is passed straight to makeImageUrl and loaded with setImageURI,
            // with no resize request; a null or empty value shows the default drawable instead.
            cover.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl(item.getMemberUser().getMuseImage())));
        } else {
            cover.setImageResource(R.drawable.temp_image_default);
        }
        cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap opens ActMyCenter, passing the commenter's member id under the extra
                // key "roomid" as the getter returns it, without string conversion.
                Intent itent=new Intent(mContext, ActMyCenter.class);
                itent.putExtra("roomid",item.getLivecMuseId());
                mContext.startActivity(itent);
            }
        });
    }
}
