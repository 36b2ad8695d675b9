/*
 * Binds enterprise type names into plain one-text rows, reading the entry at each position from
 * mDataList.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.widget.TextView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseTypeQiYeRoomList;

/**
 * The enterprise type picker (both levels): each row shows the type name.
 */
public class AddressQiyeListAdapter extends ListBaseAdapter<ResponseTypeQiYeRoomList.ResultEntity> {
    private Context mContext;

    public AddressQiyeListAdapter(Context context) {

        super(context);

        this.mContext = context;

    }


    /**
     * Overwritten on each bind and used only within it.
     */
    private ResponseTypeQiYeRoomList.ResultEntity item;

    @Override
    public int getLayoutId() {
        return R.layout.item_only_text;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
//获取与该位置相关的项目数据
        item = mDataList.get(position);
        TextView item_act_photo_index_text = (TextView) holder.getView(R.id.test_text);
        // getOrgTypeName fills the single text view of the shared item_only_text layout.
        item_act_photo_index_text.setText(item.getOrgTypeName());
    }
}
