/*
 * Binds photography category choices, each with an icon and the category name. The icon is loaded
 * from a download URL built from the category's image file name. A missing icon falls back to the
 * default image and a missing name to empty text, so recycled views never keep an earlier
 * category's content.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponsePhoneList;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

/**
 *摄影分类选择
 */
public class PhoneTypeAdapter extends ListBaseAdapter<ReponsePhoneList.ResultEntity> {

    public PhoneTypeAdapter(Context context) {
        super(context);
        this.mContext=context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sample_item_text;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ReponsePhoneList.ResultEntity  item = mDataList.get(position);
        TextView titleText = holder.getView(R.id.info_text);
        SimpleDraweeView face_simple = holder.getView(R.id.face_simple);
        if (!TextUtils.isEmpty(item.getMgtyTypeImg())) {
            // The file name is appended to the fixed download address and then passed through
            // BaseUriConfig.makeImageUrl, the same way as in the other image-card adapters.
            face_simple.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl("http://files.example/media/common/file/download.do?storeFileName=" + item.getMgtyTypeImg())));
        } else {
            face_simple.setImageResource(R.drawable.temp_image_default);
        }
        if (!TextUtils.isEmpty(item.getMgtyName())) {
            titleText.setText(item.getMgtyName());
        } else {
            titleText.setText("");
        }
    }
}
