/*
 * Binds the episode list of a video detail screen as numbered buttons, where the entry's selected
 * flag picks the button background and text colour.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViedioDetailRecommend;

public class VideoDetailJishuAdapter extends ListBaseAdapter<ViedioDetailRecommend.GoodsVideoEntity> {
    public VideoDetailJishuAdapter(Context context) {
        super(context);
        // mContext is not declared in this class, so this assigns the field inherited from
        // ListBaseAdapter.
        mContext = context;
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_act_video_detail;
    }
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ViedioDetailRecommend.GoodsVideoEntity item = mDataList.get(position);
        TextView titleText = holder.getView(R.id.info_text);
        LinearLayout mLy=holder.getView(R.id.ly);
        // Concatenating with an empty string turns the series number into text.
        titleText.setText(""+item.getVideoSeries());
        // Both branches set background and text colour, so a recycled button never keeps the
        // previous entry's selected look: selected gives white text on the changed drawable,
        // unselected black text on the plain one.
        if (item.isSellot()) {
            mLy.setBackgroundResource(R.drawable.button_sumbit_change_vedio_round);
            titleText.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            mLy.setBackgroundResource(R.drawable.button_sumbit_vedio_round);
            titleText.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }
}
