/*
 * Fills one dynamic-post cell per entry with a picture, name, creation time, view count and
 * remark. It then sets the cell's margins according to whether its position is even or odd. The
 * picture loads through setImageURI from the download address, or as the placeholder when no image
 * name is set.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.DynamicTypemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

public class DynamicTypeRecommendedListAdapter extends ListBaseAdapter<DynamicTypemmended.ResultEntity.SourceEntity> {
    private Context mContext;
    public DynamicTypeRecommendedListAdapter(Context context) {

        super(context);

        this.mContext = context;

    }
    /**
     * Overwritten by each bind, so it holds only the last bound entry.
     */
    private DynamicTypemmended.ResultEntity.SourceEntity item;
    @Override
    public int getLayoutId() {
        return R.layout.layout_list_item_dynamic;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
//    获取与该位置相关的项目数据
        item = mDataList.get(position);
        SimpleDraweeView cover = (SimpleDraweeView) holder.getView(R.id.cover);
        TextView title = (TextView) holder.getView(R.id.title);
        TextView title_number = (TextView) holder.getView(R.id.title_number);
        TextView title_time = (TextView) holder.getView(R.id.title_time);
        TextView content = (TextView) holder.getView(R.id.content);

        if (!TextUtils.isEmpty(item.getImgImage())) {
            // No Fresco resize is requested here, so the picture decodes at full size.
            cover.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl("http://files.example/app/common/file/download.do?storeFileName=" + item.getImgImage())));
        } else {
            cover.setImageResource(R.drawable.temp_image_default);
        }
        // Each empty text field clears the text the row already holds.
        if (!TextUtils.isEmpty(item.getImgName())) {
            title.setText(item.getImgName());
        } else {
            title.setText("");
        }
        if (!TextUtils.isEmpty(item.getImgCreateTime())) {
            title_time.setText(item.getImgCreateTime());
        } else {
            title_time.setText("");
        }
        if (!TextUtils.isEmpty(item.getImgPageView())) {
            title_number.setText(item.getImgPageView());
        } else {
            title_number.setText("");
        }
        if (!TextUtils.isEmpty(item.getImgRemark())) {
            content.setText(item.getImgRemark());
        } else {
            content.setText("");
        }



        // A new params object is built on each bind, so margins chosen for an earlier position
        // never carry over.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
        // With 16 px padding, an even position gets left 16, top 8, right 8 and bottom 8, while an
        // odd one gets left 8 and right 16. Two neighbouring cells therefore leave 8 + 8 = 16
        // between them, the same as the outer edge. Integer division drops half a pixel for odd
        // padding; for example, 15 gives 7.
        if (position % 2 == 0) {
            lp.setMargins(margin_horizontal, margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2);
        } else {
            lp.setMargins(margin_horizontal / 2, margin_horizontal / 2, margin_horizontal, margin_horizontal / 2);
        }
        holder.itemView.setLayoutParams(lp);
    }
}
