/*
 * Binds visitor-record rows: the visitor's name, visit time and avatar, with the follow image
 * container hidden. Rows come from ListBaseAdapter's data list and are filled again on every bind.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseVisitorsRecordFangkeRoomList;

public class RecordListAdapter extends ListBaseAdapter<ResponseVisitorsRecordFangkeRoomList.ResultEntity.RowsEntity> {
    private Context mContext;
    public RecordListAdapter(Context context) {
        super(context);
        mContext = context;
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_act_record_index;
    }
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ResponseVisitorsRecordFangkeRoomList.ResultEntity.RowsEntity item = mDataList.get(position);
        SimpleDraweeView cover = holder.getView(R.id.record_imageview);
        TextView title = holder.getView(R.id.item_act_photo_index_text);
        TextView item_pinjia_time = holder.getView(R.id.time);
        RelativeLayout guanzhuimage=holder.getView(R.id.guanzhuimage);
        // Hidden on every bind, so this layout never shows the follow container in this list, even
        // on a recycled view.
        guanzhuimage.setVisibility(View.GONE);
        title.setText(item.getUseName());
        // The time is read from a nested object, which must be non-null for the bind to complete.
        item_pinjia_time.setText(item.getOrgVisitorMuse().getVrTime());
        // A non-empty logo name is appended as the file name to a fixed download URL and passed
        // through makeImageUrl; a null or empty one shows the default drawable, which also clears
        // any image left on a recycled view.
        if (!TextUtils.isEmpty(item.getUserLogo())) {
            cover.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl("http://www.media.example/caiyiwang/common/file/download.do?storeFileName="+item.getUserLogo())));
        } else {
            cover.setImageResource(R.drawable.temp_image_default);
        }
    }
}
