/*
 * Shows each type entry as a single text row holding its name.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.widget.TextView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseDemandList;

public class DongtaiTypeListAdapter extends ListBaseAdapter<ReponseDemandList.ResultEntity> {
    private Context mContext;

    public DongtaiTypeListAdapter(Context context) {

        super(context);

        this.mContext = context;

    }


    /**
     * Holds only the entry bound last, since each bind overwrites it.
     */
    private ReponseDemandList.ResultEntity item;

    @Override
    public int getLayoutId() {
        return R.layout.item_only_text;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
//获取与该位置相关的项目数据
        item = mDataList.get(position);
        TextView item_act_photo_index_text = (TextView) holder.getView(R.id.test_text);
        // There is no empty check here; a null name passed to setText simply leaves the row blank.
        item_act_photo_index_text.setText(item.getMgtyName());//分类名称


    }
}
