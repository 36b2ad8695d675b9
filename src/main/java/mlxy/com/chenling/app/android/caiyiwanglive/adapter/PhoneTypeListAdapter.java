/*
 * Binds a plain text list of photography category names, one TextView per row, using the same
 * category entries as PhoneTypeAdapter but without icons.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.widget.TextView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponsePhoneList;

public class PhoneTypeListAdapter extends ListBaseAdapter<ReponsePhoneList.ResultEntity> {
    /**
     * Overwritten on each bind, so it holds the last row bound.
     */
    private ReponsePhoneList.ResultEntity item;
    private Context mContext;

    public PhoneTypeListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_only_text;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        item = mDataList.get(position);
        TextView item_act_photo_index_text = holder.getView(R.id.test_text);
        // The name is set directly with no fallback; a null name leaves the TextView empty.
        item_act_photo_index_text.setText(item.getMgtyName());
    }
}
