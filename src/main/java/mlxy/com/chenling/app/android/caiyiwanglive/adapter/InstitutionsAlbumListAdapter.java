/*
 * Binds message rows into the comment-item layout. Message, time and name are set straight from
 * the entry. The avatar loads through makeImageUrl, or falls back to the default drawable when its
 * value is empty. Each bind also puts a new click listener on the avatar. That listener captures
 * the entry just bound and starts an activity from the adapter's context, passing the chosen id
 * under the "roomid" key.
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
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseliuyanRoomList;

/**
 * 机构留言: the messages left on an institution's page, each with the author's avatar, name, text
 * and time. A tap on the avatar opens the author's page (a person's centre or an institution).
 */
public class InstitutionsAlbumListAdapter extends ListBaseAdapter<ResponseliuyanRoomList.ResultEntity.RowsEntity> {
    /**
     * Set by the constructor and used both for the colours of nothing else but the two intents
     * started on avatar taps.
     */
    private Context mContext;


    public InstitutionsAlbumListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pinjia;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Final so the avatar's click listener can still read this entry after the method returns.
        final ResponseliuyanRoomList.ResultEntity.RowsEntity item = mDataList.get(position);
        SimpleDraweeView cover = (SimpleDraweeView) holder.getView(R.id.item_pinjia_icon);
        TextView title = (TextView) holder.getView(R.id.item_pinjia_name);
        TextView title_number = (TextView) holder.getView(R.id.item_pinjia_content);
        TextView item_pinjia_time = (TextView) holder.getView(R.id.item_pinjia_time);
        // Written without an empty check, unlike the avatar, which tests its value before loading.
        title_number.setText(item.getUmessMsg());
        item_pinjia_time.setText(item.getUmessAt());
        title.setText(item.getUmessName());
        if (!TextUtils.isEmpty(item.getUmessImg())) {
            Uri uri = Uri.parse(BaseUriConfig.makeImageUrl(item.getUmessImg()));
            cover.setImageURI(uri);
        } else {
            cover.setImageResource(R.drawable.temp_image_default);
        }
        // A view holds a single click listener, so setting one on every bind replaces the listener
        // the recycled row kept for its previous message.
        cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "0": the author is a person; otherwise an institution.
                if ("0".equals(item.getMuseIsOrg())) {
                    // Both branches send the id as a string under the same extra key: the person
                    // case uses the message author's user id, the institution case the institution
                    // id.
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
