/*
 * Binds each dynamic-recommendation entry into a card showing a cover image, a title, a creation
 * time, a view count and a remark. ListBaseAdapter supplies mDataList and the view holder, and
 * calls getLayoutId and onBindItemHolder for each row. Every text field falls back to an empty
 * string, so a recycled view never keeps text from an earlier row. Card margins alternate by
 * position, so neighbouring cards share a half-width gutter on each side.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.DynameicTypemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

public class MoreDynameicRecommendedListAdapter extends ListBaseAdapter<DynameicTypemmended.ResultEntity.PageBeanEntity.SourceEntity> {
    private Context mContext;
    /**
     * Holds the entry bound most recently and is reassigned on every bind, so it reflects the
     * current row only while onBindItemHolder runs.
     */
    private DynameicTypemmended.ResultEntity.PageBeanEntity.SourceEntity item;

    public MoreDynameicRecommendedListAdapter(Context context) {
        super(context);
        this.mContext=context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_item_dynamic;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        item = mDataList.get(position);
        SimpleDraweeView cover = holder.getView(R.id.cover);
        TextView title = holder.getView(R.id.title);
        TextView title_number = holder.getView(R.id.title_number);
        TextView title_time = holder.getView(R.id.title_time);
        TextView content = holder.getView(R.id.content);
        // 封面
        if (!TextUtils.isEmpty(item.getImgImage())) {
            // The stored file name is appended to a fixed download address, then passed through
            // BaseUriConfig.makeImageUrl before Fresco loads it.
            cover.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl("http://files.example/media/common/file/download.do?storeFileName=" + item.getImgImage())));
        } else {
            cover.setImageResource(R.drawable.temp_image_default);
        }
        // 名称
        if (!TextUtils.isEmpty(item.getImgName())) {
            title.setText(item.getImgName() );
        } else {
            title.setText("");
        }
        if (!TextUtils.isEmpty(item.getImgCreateTime())) {
            title_time.setText(item.getImgCreateTime());
        } else {
            title_time.setText("");
        }
        // 浏览量
        if (!TextUtils.isEmpty(item.getImgPageView())) {
            title_number.setText(item.getImgPageView() );
        } else {
            title_number.setText("");
        }
        if (!TextUtils.isEmpty(item.getImgRemark())) {
            content.setText(item.getImgRemark() );
        } else {
            content.setText("");
        }
        // The item view gets fresh layout params on every bind, so its margins always match the
        // current position rather than the position the recycled view showed before.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
        // Even positions get the full margin on the left and half on the right, and odd positions
        // the reverse. With a 16px dimension, an even card gets 16/8/8/8 (left/top/right/bottom)
        // and an odd card gets 8/8/16/8, so an even card and the next odd card are 8+8=16px apart,
        // the same as the outer edges. Integer division means an odd size such as 15 gives 7px
        // halves.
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
