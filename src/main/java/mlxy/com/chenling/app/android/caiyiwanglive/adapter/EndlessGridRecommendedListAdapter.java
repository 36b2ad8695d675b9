/*
 * Fills one product cell per entry with a picture and two texts. It then gives the cell margins by
 * the parity of its position, so in two columns the gap between neighbours matches the outer
 * edges. Entries are read from the inherited mDataList by the position the base class passes in.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.HotRecommended;
import mlxy.com.chenling.app.android.caiyiwanglive.like.LikeButton;

public class EndlessGridRecommendedListAdapter extends ListBaseAdapter<HotRecommended.ResultEntity.SourceEntity> {
    private Context mContext;

    public EndlessGridRecommendedListAdapter(Context context) {

        super(context);


        this.mContext = context;

    }

    private TextView collect_number;
    LikeButton home_collect;
    /**
     * Overwritten on every bind, so only the last bound entry stays here.
     */
    private HotRecommended.ResultEntity.SourceEntity item;
    @Override
    public int getLayoutId() {
        return R.layout.layout_list_item_product;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
//    获取与该位置相关的项目数据
        item = mDataList.get(position);
        ImageView cover = (ImageView) holder.getView(R.id.cover);
        final TextView title = (TextView) holder.getView(R.id.title);
        TextView title_number = (TextView) holder.getView(R.id.title_number);
           cover.setImageResource(item.getRoomWatchNum());
        title.setText(item.getRoomCreateTime());
        title_number.setText(item.getCommentNum());

        // Built anew on each bind, so no earlier margins remain on a recycled cell.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
        // With 20 px padding, even positions get 20 on the left and 10 on the other three sides.
        // Odd positions get 10 on the left, 20 on the right and 10 at top and bottom. Adjacent
        // cells therefore meet with 10 + 10 = 20 between them.
        if (position % 2 == 0) {
            lp.setMargins(margin_horizontal, margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2);
        } else {
            lp.setMargins(margin_horizontal / 2, margin_horizontal / 2, margin_horizontal, margin_horizontal / 2);
        }
        holder.itemView.setLayoutParams(lp);
    }
}
