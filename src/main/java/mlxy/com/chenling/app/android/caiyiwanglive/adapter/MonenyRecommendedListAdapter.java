/*
 * Binds money-flow rows from item_my_money, each showing a creation time, a remark and a signed
 * amount. Every value is checked with TextUtils.isEmpty before it is written. Entries come from
 * the inherited mDataList, and the base adapter calls getLayoutId and onBindItemHolder for each
 * row.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.MyMonenyRemmended;

public class MonenyRecommendedListAdapter extends ListBaseAdapter<MyMonenyRemmended.ResultEntity.SourceEntity> {
    /**
     * Reassigned on every bind, so it holds only the entry bound most recently.
     */
    private MyMonenyRemmended.ResultEntity.SourceEntity item;
    private Context mContext;

    public MonenyRecommendedListAdapter(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_my_money;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position ) {

        item = mDataList.get(position);

        // The remark goes into the title view, the signed amount into number and the creation time
        // into time.
        TextView title = holder.getView(R.id.title);
        TextView title_number = holder.getView(R.id.number);
        TextView title_time = holder.getView(R.id.time);


        // Empty time or remark values clear the view's text.
        if(!TextUtils.isEmpty(item.getMeflCreateTime())) {
            title_time.setText(item.getMeflCreateTime());
        }else {
            title_time.setText("");
        }

        if(!TextUtils.isEmpty(item.getMeflRemark())) {
            title.setText(item.getMeflRemark());
        }else {
            title.setText("");
        }
        // An empty amount clears the view; otherwise getMeflDirection must be non-null.
        // Amount "10" shows as "+10" for direction "1" and as "-10" for any other direction.
        if(!TextUtils.isEmpty(item.getMeflAmount())) {
            // direction "1" is income, anything else is expense
            if(item.getMeflDirection().equals("1")){
                // The amount string is not parsed, only prefixed, so its own format is shown
                // unchanged after the sign.
                title_number.setText("+"+item.getMeflAmount());
            }else {
                title_number.setText("-"+item.getMeflAmount());
            }
        }else {
            title_number.setText("");
        }


    }



}
