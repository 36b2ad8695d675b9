/*
 * Binds message entries to cells showing the sender's avatar, name, message text and time. Tapping
 * the avatar opens one of two detail screens, chosen by the entry's MuseIsOrg flag, and passes the
 * matching id as a string under the extra key "roomid". The click listener is rebuilt on each bind
 * around that row's entry.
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
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyCenter.ActMyCenter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseZhongxinliuyanRoomList;

/**
 * 评价
 */
public class ZhongxingiuyanListAdapter extends ListBaseAdapter<ResponseZhongxinliuyanRoomList.ResultEntity.SourceEntity> {
    private Context mContext;


    public ZhongxingiuyanListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pinjia;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final ResponseZhongxinliuyanRoomList.ResultEntity.SourceEntity item = mDataList.get(position);
        SimpleDraweeView cover = (SimpleDraweeView) holder.getView(R.id.item_pinjia_icon);
        TextView title = (TextView) holder.getView(R.id.item_pinjia_name);
        TextView title_number = (TextView) holder.getView(R.id.item_pinjia_content);
        TextView item_pinjia_time = (TextView) holder.getView(R.id.item_pinjia_time);
        title_number.setText(item.getUmessMsg());
        item_pinjia_time.setText(item.getUmessAt());
        title.setText(item.getUmessName());
        // Unlike the other lists, the image name goes to makeImageUrl without a download-address
        // prefix and is loaded with setImageURI. An empty or null name shows the default drawable.
        if (!TextUtils.isEmpty(item.getUmessImg())) {
            Uri uri = Uri.parse(BaseUriConfig.makeImageUrl(item.getUmessImg()));
            cover.setImageURI(uri);
        } else {
            cover.setImageResource(R.drawable.temp_image_default);
        }
        // The listener is re-set on each bind and captures this row's final item, so a recycled
        // avatar always opens the entry it currently shows.
        cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A MuseIsOrg value of exactly "0" opens ActMyCenter with the sender's user id,
                // and any other value opens ActInstitutionsDetail with the org id. Prefixing with
                // "" turns either id into a string before it is put in the intent.
                if (item.getMuseIsOrg().equals("0")) {
                    Intent itent = new Intent(mContext, ActMyCenter.class);
                    itent.putExtra("roomid", "" + item.getUmessLyuserId());
                    mContext.startActivity(itent);
                } else {
                    Intent itent = new Intent(mContext, ActInstitutionsDetail.class);
                    itent.putExtra("roomid", "" + item.getOrgId());
                    mContext.startActivity(itent);
                }

            }
        });

    }
}
