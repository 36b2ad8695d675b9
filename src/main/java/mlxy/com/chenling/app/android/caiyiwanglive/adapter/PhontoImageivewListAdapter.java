/*
 * Binds image entries into a list row whose cover is a SimpleDraweeView, using the layout and view
 * lookup provided by ListBaseAdapter. Each bind gives the row full width, wrapped height and an
 * equal margin on all four sides, then attaches a click listener to the cover. The margin comes
 * from the default padding dimension, so it follows the resources rather than the data.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponsePhoneDetailImageviewRoomList;

public class PhontoImageivewListAdapter extends ListBaseAdapter<ResponsePhoneDetailImageviewRoomList.ResultEntity.ImagesEntity> {
    private Context mContext;
    private List<ResponsePhoneDetailImageviewRoomList.ResultEntity.PhotosListEntity> Mlsit = new ArrayList<>();

    public PhontoImageivewListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_item_phone_product_detail;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final ResponsePhoneDetailImageviewRoomList.ResultEntity.ImagesEntity item = mDataList.get(position);
        SimpleDraweeView mycollect_tu = holder.getView(R.id.cover);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each margin is a third of this pixel size with integer division, so a 30px dimension
        // gives 10px per side and 16px gives 5px.
        int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
        if (position % 3 == 0) {
            lp.setMargins(margin_horizontal/3, margin_horizontal/3, margin_horizontal/3, margin_horizontal/3);
        } else {
            lp.setMargins(margin_horizontal/3, margin_horizontal/3, margin_horizontal/3, margin_horizontal/3);
        }
        // New layout params are set on every bind, so a recycled row view is reset to the same
        // width, height and margins whatever it showed before.
        holder.itemView.setLayoutParams(lp);

        mycollect_tu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i=0;i<Mlsit.size();i++){

                }
            }
        });
    }

    private void intei() {

    }
}
