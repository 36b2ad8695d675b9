/*
 * Binds category names into plain one-text rows, reading the entry at each position from
 * mDataList.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.widget.TextView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseTypeAreaRoomList;

/**
 * The video category picker (both levels): each row shows the category name.
 */
public class AddressTypeListAdapter extends ListBaseAdapter<ResponseTypeAreaRoomList.ResultEntity> {
    private Context mContext;

    public AddressTypeListAdapter(Context context) {

        super(context);

        this.mContext = context;

    }


    /**
     * Overwritten on each bind and used only within it.
     */
    private ResponseTypeAreaRoomList.ResultEntity item;

    @Override
    public int getLayoutId() {
        return R.layout.item_only_text;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
//获取与该位置相关的项目数据
        item = mDataList.get(position);
        TextView item_act_photo_index_text = (TextView) holder.getView(R.id.test_text);
        // getMgtyName fills the single text view of the shared item_only_text layout.
        item_act_photo_index_text.setText(item.getMgtyName());
    }
}
