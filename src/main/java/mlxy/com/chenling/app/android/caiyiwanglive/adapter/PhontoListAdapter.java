/*
 * Shows each room entry of the list response as a single text row with the room name, bound
 * through ListBaseAdapter's view lookup.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.widget.TextView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseTuiliuRoomList;

public class PhontoListAdapter extends ListBaseAdapter<ResponseTuiliuRoomList.ResultEntity.SourceEntity> {
    private ResponseTuiliuRoomList.ResultEntity.SourceEntity item;
    private Context mContext;
    public PhontoListAdapter(Context context) {
        super(context);
        mContext = context;
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_act_photo_index;
    }
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // The field is overwritten on each bind, so after binding it holds whichever entry was
        // bound last, not the entry of any particular row.
        item = mDataList.get(position);
        TextView item_act_photo_index_text = holder.getView(R.id.item_act_photo_index_text);
        item_act_photo_index_text.setText(item.getRoomName());

    }
}
