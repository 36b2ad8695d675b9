/*
 * Lists the institutions of the chosen type on the institution grid screen, using the product-item
 * layout in two columns. Each bind reads the entry at the position from the base class's data list
 * and hides the phone icon. The logo goes through makeImageUrl, or the default drawable is shown
 * when it is empty. Name, detail line and view count are then filled in. Each bind ends by
 * replacing the row's layout params so that even and odd positions mirror their side margins.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.Jigoumoremmended;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

/**
 * Institutions of the chosen type on the institution grid screen: logo, name, detail line and views.
 */
public class InstitutionsTypeRecommendedListAdapter extends ListBaseAdapter<Jigoumoremmended.ResultEntity.SourceEntity> {
    /**
     * Declared alongside the inherited field of the same name; this class reads the copy set in
     * its constructor.
     */
    private Context mContext;
    /**
     * Overwritten on each bind; it only ever refers to the row bound most recently.
     */
    private Jigoumoremmended.ResultEntity.SourceEntity item;

    public InstitutionsTypeRecommendedListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_item_product;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        item = mDataList.get(position);
        SimpleDraweeView cover = holder.getView(R.id.cover);
        TextView title = holder.getView(R.id.title);
        TextView title_number = holder.getView(R.id.title_number);
        TextView title_time = holder.getView(R.id.title_time);
        ImageView phone_imageview = holder.getView(R.id.phone_imageview);
        // Hidden on every bind so that no institution row shows it.
        phone_imageview.setVisibility(View.GONE);
        // An empty logo shows the local default image instead of making a request.
        if (!TextUtils.isEmpty(item.getOrgLogo())) {
            cover.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl(item.getOrgLogo())));
        } else {
            cover.setImageResource(R.drawable.temp_image_default);
        }
        title.setText(item.getOrgName());
        title_time.setText(item.getOrgDetailsare());
        // A null or empty view count clears the text instead of leaving a recycled row's old
        // value.
        if (!TextUtils.isEmpty(item.getOrgPageView())) {
            title_number.setText(item.getOrgPageView());
        } else {
            title_number.setText("");
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
        // Left, top, right, bottom: with 16px an even row gets 16/8/8/8 and an odd row 8/8/16/8,
        // giving 16px between the two columns and 16px at the outer edges.
        if (position % 2 == 0) {
            lp.setMargins(margin_horizontal, margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2);
        } else {
            lp.setMargins(margin_horizontal / 2, margin_horizontal / 2, margin_horizontal, margin_horizontal / 2);
        }
        // Setting new params every time resets whatever margins a recycled row brought from its
        // former position.
        holder.itemView.setLayoutParams(lp);
    }
}
