package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseVideoList;

/**
 * Side list of video categories on the category grid screen. The entry whose isSellot() is true is the one shown selected.
 */
public class HotTypeAdapter extends ListBaseAdapter<ReponseVideoList.ResultEntity> {

    public HotTypeAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_hot_type;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ReponseVideoList.ResultEntity item = mDataList.get(position);
        TextView titleText = holder.getView(R.id.info_text);
        LinearLayout mLy = holder.getView(R.id.ly);
        titleText.setText(item.getMgtyName());
        // Both branches set background and text colour, so a recycled row never keeps an earlier
        // selection.
        if (item.isSellot()) {
            mLy.setBackgroundResource(R.color.white);
            titleText.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        } else {
            mLy.setBackgroundResource(R.color.app_bg);
            titleText.setTextColor(mContext.getResources().getColor(R.color.color_474747));
        }
    }
}
