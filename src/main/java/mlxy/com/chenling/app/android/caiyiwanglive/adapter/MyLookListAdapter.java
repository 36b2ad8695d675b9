/*
 * Shows browsing history grouped by time. Each outer row prints a time label and hosts its own
 * vertical RecyclerView, whose LookMoreAdapter lists that group's entries. A new layout manager
 * and adapter are created on every bind, so a recycled row always shows the current group's list.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.MyJiLuemmended;

/**
 * 浏览记录
 */
public class MyLookListAdapter extends ListBaseAdapter<MyJiLuemmended.ResultEntity.SourceEntity> {
    /**
     * Reassigned on each bind, so it holds meaning only inside onBindItemHolder.
     */
    private MyJiLuemmended.ResultEntity.SourceEntity item;
    private Context mContext;

    public MyLookListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_look_log_time;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        item = mDataList.get(position);
        TextView time = holder.getView(R.id.time);

        time.setText(item.getTime());


        RecyclerView recyclerView = holder.getView(R.id.recyclerview_inner);
        // A LinearLayoutManager built with only a context lays the inner entries out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //设置Adapter
        recyclerView.setAdapter(new LookMoreAdapter(mContext, item.getList()));
        // 禁止内层Recyclerview嵌套滚动
        recyclerView.setNestedScrollingEnabled(false);

    }
}
