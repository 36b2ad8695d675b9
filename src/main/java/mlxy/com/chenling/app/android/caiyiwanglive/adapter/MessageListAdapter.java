/*
 * Binds message-center rows. The title, content and creation time are copied straight from each
 * entry, and a "new" marker is shown unless the entry's read flag is "1". Entries come from the
 * inherited mDataList, and the base adapter calls getLayoutId and onBindItemHolder for each row.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseCenterMessageListRoomList;

public class MessageListAdapter extends ListBaseAdapter<ResponseCenterMessageListRoomList.ResultEntity.SourceEntity> {
    private Context mContext;

    public MessageListAdapter(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_act_home_mine_message_center_layout;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position ) {

        final ResponseCenterMessageListRoomList.ResultEntity.SourceEntity item = mDataList.get(position);





            final TextView item_act_photo_index_text = holder.getView(R.id.item_act_msg_center_title);
            final TextView item_act_msg_center_new = holder.getView(R.id.item_act_msg_center_new);
            final TextView item_act_msg_center_content = holder.getView(R.id.item_act_msg_center_content);
            final TextView item_act_msg_center_time = holder.getView(R.id.item_act_msg_center_time);




            // The three strings are set as given. TextView shows a null value as empty text, and
            // the time is displayed exactly as the entry holds it.
            item_act_photo_index_text.setText(item.getMmmeTitle());
            item_act_msg_center_content.setText(item.getMmmeContent());
            item_act_msg_center_time.setText(item.getMmmeCreateTime());


        // getMmmeIsRead must not be null. "1" sets GONE, so the marker takes no space, while any
        // other value such as "0" makes it visible. Setting both states matters because a reused
        // row would otherwise keep the previous visibility.
        if(item.getMmmeIsRead().equals("1")){
            item_act_msg_center_new.setVisibility(View.GONE);
        }else {
            item_act_msg_center_new.setVisibility(View.VISIBLE);
        }



    }



}
