/*
 * Binds photo cards for a category's recommended list, showing a cover image, a title, a creation
 * time and a browse count. The cover comes from a download URL built from the photo's file name;
 * empty values fall back to the default image or to empty text. The phone_imageview in the shared
 * product layout is hidden for every row. Card margins alternate by position, so adjacent cards
 * share a gutter equal to the outer edge margin.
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
import mlxy.com.chenling.app.android.caiyiwanglive.bean.PhoneTypemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.like.LikeButton;

public class PhoneTypeRecommendedListAdapter extends ListBaseAdapter<PhoneTypemmended.ResultEntity.RowsEntity> {
    private Context mContext;
    private TextView collect_number;
    LikeButton home_collect;
    /**
     * Reassigned on each bind, so it represents the current row only during onBindItemHolder.
     */
    private PhoneTypemmended.ResultEntity.RowsEntity item;

    public PhoneTypeRecommendedListAdapter(Context context) {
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
        ImageView phone_imageview=holder.getView(R.id.phone_imageview);
        // Set to GONE on every bind, so the icon stays hidden in every recycled view.
        phone_imageview.setVisibility(View.GONE);
        // 封面
        if (!TextUtils.isEmpty(item.getPhotoImg())) {
            cover.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl("http://files.example/media/common/file/download.do?storeFileName=" + item.getPhotoImg())));
        } else {
            cover.setImageResource(R.drawable.temp_image_default);
        }
        // 名称
        if (!TextUtils.isEmpty(item.getPhotoName())) {
            title.setText(item.getPhotoName() );
        } else {
            title.setText("");
        }
        if (!TextUtils.isEmpty(item.getPhotoCreateTime())) {
            title_time.setText(item.getPhotoCreateTime());
        } else {
            title_time.setText("");
        }
        // 浏览量
        if (!TextUtils.isEmpty(item.getPhotoBrowse())) {
            title_number.setText(item.getPhotoBrowse() );
        } else {
            title_number.setText("");
        }
        // Fresh params on each bind, so a recycled view takes the margins of its new position.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
        // With a 20px default padding, even positions get margins of 20/10/10/10
        // (left/top/right/bottom) and odd positions 10/10/20/10. That gives 10+10=20px between a
        // pair and 20px at each outer edge. Integer division drops the remainder when the size is
        // odd.
        if (position % 2 == 0) {
            lp.setMargins(margin_horizontal,
                    margin_horizontal / 2,
                    margin_horizontal / 2,
                    margin_horizontal / 2);
        } else {
            lp.setMargins(margin_horizontal / 2,
                    margin_horizontal / 2,
                    margin_horizontal,
                    margin_horizontal / 2);
        }
        holder.itemView.setLayoutParams(lp);
    }
}
