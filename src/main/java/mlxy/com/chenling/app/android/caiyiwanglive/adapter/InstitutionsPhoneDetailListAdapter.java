/*
 * Shows the albums of an institution's members in a two-column grid, using the institution
 * product-detail layout. Each bind reads the entry at the position from the base class's data
 * list. The cover loads through makeImageUrl, or the default drawable is shown when it is empty.
 * Name, creation time and view count are each blanked when empty. The row's layout params are then
 * rebuilt so even and odd positions mirror their margins. Last, the pin button is hidden.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.JIgouxiangcelistmmended;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

/**
 * Albums of an institution's members in a two-column grid: cover, name, time and views. Only the
 * institution's own albums can be pinned, so the pin button stays hidden here.
 */
public class InstitutionsPhoneDetailListAdapter extends ListBaseAdapter<JIgouxiangcelistmmended.ResultEntity.RowsEntity> {

    /**
     * Declared here as well as inherited, so this class reads the copy its constructor sets.
     */
    private Context mContext;

    public InstitutionsPhoneDetailListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_item_institutions_product_detail;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final JIgouxiangcelistmmended.ResultEntity.RowsEntity item = mDataList.get(position);
        SimpleDraweeView image = (SimpleDraweeView) holder.getView(R.id.cover);
        TextView t_title = (TextView) holder.getView(R.id.title);
        TextView t_number = (TextView) holder.getView(R.id.title_number);
        TextView t_time = (TextView) holder.getView(R.id.title_time);
        // An empty image name shows the local default drawable and starts no network load.
        if (!TextUtils.isEmpty(item.getPhotoImg())) {
            image.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl(item.getPhotoImg())));
        } else {
            image.setImageResource(R.drawable.temp_image_default);
        }
        // Both branches write the text, so a recycled row never keeps the name, time or count of
        // another album.
        if (!TextUtils.isEmpty(item.getPhotoName())) {
            t_title.setText(item.getPhotoName());
        } else {
            t_title.setText("");
        }
        if (!TextUtils.isEmpty(item.getPhotoCreateTime())) {
            t_time.setText(item.getPhotoCreateTime());
        } else {
            t_time.setText("");
        }
        if (!TextUtils.isEmpty(item.getPhotoBrowse())) {
            t_number.setText(item.getPhotoBrowse());
        } else {
            t_number.setText("");
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
        // With 16px an even album gets margins 16/8/8/8 (left, top, right, bottom) and an odd one
        // 8/8/16/8, which leaves 16px between the columns and at both outer edges.
        if (position % 2 == 0) {
            lp.setMargins(margin_horizontal, margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2);
        } else {
            lp.setMargins(margin_horizontal / 2, margin_horizontal / 2, margin_horizontal, margin_horizontal / 2);
        }
        // Fresh params on each bind overwrite any margins left from the row's former position.
        holder.itemView.setLayoutParams(lp);
        // Runs on every bind, after the margins are set, so no row of this list shows the pin
        // button.
        holder.getView(R.id.zhiding).setVisibility(View.GONE);
    }
}
