/*
 * Shows the videos of an institution's members in a two-column grid, using the institution
 * product-detail layout. Each bind reads the entry at the position from the base class's data
 * list. The cover image goes through makeImageUrl, or the default drawable is used when it is
 * empty. Title, creation time and play count are each blanked when empty. The row's layout params
 * are then rebuilt with mirrored margins for even and odd positions. Last, the pin button is
 * hidden.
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
import mlxy.com.chenling.app.android.caiyiwanglive.bean.JIgoushipinlistmmended;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

/**
 * Videos of an institution's members in a two-column grid: cover, title, time and plays. Only the
 * institution's own videos can be pinned, so the pin button stays hidden here.
 */
public class InstitutionsVoewidDetailListAdapter extends ListBaseAdapter<JIgoushipinlistmmended.ResultEntity.RowsEntity> {

    /**
     * This class reads its own copy of the context, set by the constructor, rather than the
     * inherited one.
     */
    private Context mContext;

    public InstitutionsVoewidDetailListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_item_institutions_product_detail;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final JIgoushipinlistmmended.ResultEntity.RowsEntity item = mDataList.get(position);
        SimpleDraweeView cover = (SimpleDraweeView) holder.getView(R.id.cover);
        TextView title = (TextView) holder.getView(R.id.title);
        TextView title_number = (TextView) holder.getView(R.id.title_number);
        TextView title_time = (TextView) holder.getView(R.id.title_time);
        // An empty image value skips the network load and shows the local default drawable.
        if (!TextUtils.isEmpty(item.getMgooImage())) {
            cover.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl(item.getMgooImage())));
        } else {
            cover.setImageResource(R.drawable.temp_image_default);
        }
        // Every text field is written in both branches, so a recycled row never shows a title,
        // time or play count from another video.
        if (!TextUtils.isEmpty(item.getTitle())) {
            title.setText(item.getTitle());
        } else {
            title.setText("");
        }
        if (!TextUtils.isEmpty(item.getMgooCreate())) {
            title_time.setText(item.getMgooCreate());
        } else {
            title_time.setText("");
        }
        if (!TextUtils.isEmpty(item.getMgooSaleNum())) {
            title_number.setText(item.getMgooSaleNum());
        } else {
            title_number.setText("");
        }
        //设置item的布局
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
        // With 16px an even video gets margins 16/8/8/8 and an odd one 8/8/16/8; an odd size like
        // 15px gives half margins of 7px by integer division.
        if (position % 2 == 0) {
            lp.setMargins(margin_horizontal, margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2);
        } else {
            lp.setMargins(margin_horizontal / 2, margin_horizontal / 2, margin_horizontal, margin_horizontal / 2);
        }
        // New params on every bind replace the row's old ones, so margins always match the current
        // position.
        holder.itemView.setLayoutParams(lp);
        // Hidden on every bind, after layout, so the pin button never appears in this list.
        holder.getView(R.id.zhiding).setVisibility(View.GONE);
    }
}
