/*
 * Binds each organization-type entry of the data list into a sample_item_text row. A Fresco image
 * view gets a download URL built from the entry's image name, or a bundled default drawable when
 * that name is empty, and a text view gets the type name. The base ListBaseAdapter supplies the
 * data list and calls getLayoutId and onBindItemHolder for each row.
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
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseJigouList;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

public class JigouTypeAdapter extends ListBaseAdapter<ReponseJigouList.ResultEntity> {

    public JigouTypeAdapter(Context context) {
        super(context);
        // mContext is not declared in this class, so this line assigns a field inherited from
        // ListBaseAdapter.
        mContext = context;
    }
    @Override
    public int getLayoutId() {
        return R.layout.sample_item_text;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position ) {
        final ReponseJigouList.ResultEntity item = mDataList.get(position);
        final TextView titleText = holder.getView(R.id.info_text);
        SimpleDraweeView face_simple=holder.getView(R.id.face_simple);
        // TextUtils.isEmpty is true for both null and "", so the URL is built only from a real
        // name: the name is appended to the fixed download address and passed through
        // BaseUriConfig.makeImageUrl before parsing. The else branch sets the default image so
        // that a holder bound again for another position does not keep the previous entry's
        // picture.
        if(!TextUtils.isEmpty(item.getOrgImage())) {
            face_simple.setImageURI(
                    Uri.parse(BaseUriConfig.makeImageUrl("http://www.files.example/appfiles/common/file/download.do?storeFileName="+item.getOrgImage())));
        }else {
            face_simple.setImageResource(R.drawable.temp_image_default);
        }

        // A non-empty name is written; an empty one clears the view's text.
        if(!TextUtils.isEmpty(item.getOrgTypeName())) {
            titleText.setText(item.getOrgTypeName());
        }else {
            titleText.setText("");
        }

    }



}
