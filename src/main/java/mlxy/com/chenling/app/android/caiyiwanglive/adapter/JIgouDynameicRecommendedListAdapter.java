/*
 * Shows the image-text posts of an institution's members, using the dynamic-item layout. Each bind
 * reads the entry at the position from the base class's data list. The cover goes through
 * makeImageUrl, or the default drawable is shown when it is empty. Time, view count, remark and
 * name are then set. Unlike the other grids, every row gets the same half margin on all sides
 * whatever its position, and the pin button is hidden.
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
import mlxy.com.chenling.app.android.caiyiwanglive.bean.Jigoudongtailistmmended;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

/**
 * Image-text posts of an institution's members in a two-column grid: cover, name, remark, time and
 * views. Only the institution's own posts can be pinned, so the pin button stays hidden here.
 */
public class JIgouDynameicRecommendedListAdapter extends ListBaseAdapter<Jigoudongtailistmmended.ResultEntity.RowsEntity> {

    /**
     * Declared here as well as inherited; this class reads the copy set by its constructor.
     */
    private Context mContext;

    public JIgouDynameicRecommendedListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_item_dynamic;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // Final, though no listener here reads it; each bind takes a fresh entry from the list.
        final Jigoudongtailistmmended.ResultEntity.RowsEntity entity = mDataList.get(position);
        SimpleDraweeView mycollect_tu = (SimpleDraweeView) holder.getView(R.id.cover);
        TextView title = (TextView) holder.getView(R.id.title);
        TextView title_number = (TextView) holder.getView(R.id.title_number);
        TextView title_time = (TextView) holder.getView(R.id.title_time);
        TextView context = (TextView) holder.getView(R.id.content);
        // An empty image value shows the local default drawable and starts no load.
        if (!TextUtils.isEmpty(entity.getImgImage())) {
            mycollect_tu.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl(entity.getImgImage())));
        } else {
            mycollect_tu.setImageResource(R.drawable.temp_image_default);
        }
        if (!TextUtils.isEmpty(entity.getImgCreateTime()))
            title_time.setText(entity.getImgCreateTime());
        if (!TextUtils.isEmpty(entity.getImgPageView()))
            title_number.setText(entity.getImgPageView());
        // Remark and name are written straight from the entry, with no empty check.
        context.setText(entity.getImgRemark());
        title.setText(entity.getImgName());

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
        // All four sides get half the margin on every position: with 16px each post has 8px around
        // it, so neighbours sit 16px apart while outer edges get 8px.
        lp.setMargins(margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2);
        // Replacing the params on each bind drops any margins the recycled row carried.
        holder.itemView.setLayoutParams(lp);
        // Hidden on every bind, so no post in this list shows the pin button.
        holder.getView(R.id.zhiding).setVisibility(View.GONE);
    }
}
