/*
 * Binds each entry of a ListBaseAdapter list to a numbered cell. getLayoutId names the cell
 * layout, and onBindItemHolder fills it from mDataList, styling entries whose isSellot flag is set
 * differently from the rest.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViedioLiveDetailRecommend;

/**
 * 直播详情选集
 *
 */
public class VideoLiveDetailJishuAdapter extends ListBaseAdapter<ViedioLiveDetailRecommend.ResultEntity.ListEntity> {



    public VideoLiveDetailJishuAdapter(Context context) {
        super(context);
        this.mContext=context;
    }




    @Override
    public int getLayoutId() {
        return R.layout.item_act_video_detail;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Labels are 1-based: position 0 shows "1" and position 4 shows "5". The entry's own
        // fields are not used for the text.
        final int number=position+1;
        final ViedioLiveDetailRecommend.ResultEntity.ListEntity item = mDataList.get(position);
        TextView titleText = (TextView)holder.getView(R.id.info_text);
        LinearLayout mLy=(LinearLayout)holder.getView(R.id.ly);
        titleText.setText(""+number);
        // Selected entries get the alternate background with white text, and others the plain
        // background with black text. Both branches set both values, so a recycled cell never
        // keeps the previous entry's style.
        if(item.isSellot()){
            mLy.setBackgroundResource(R.drawable.button_sumbit_change_vedio_round);
            titleText.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            mLy.setBackgroundResource(R.drawable.button_sumbit_vedio_round);
            titleText.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }

}
