/*
 * Shows each demand type as a row with its type picture and name. The picture is loaded straight
 * through SimpleDraweeView.setImageURI from the download address, and the placeholder is used when
 * no picture name is set.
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
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseDemandList;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

public class DemandTypeAdapter extends ListBaseAdapter<ReponseDemandList.ResultEntity> {
	public DemandTypeAdapter(Context context) {

        super(context);

		// No field is declared in this class, so this stores the context in the mContext that the
		// base class exposes.
		mContext = context;
	}
	
	
	@Override
	public int getLayoutId() {
		return R.layout.sample_item_text;
	}

	@Override
	public void onBindItemHolder(SuperViewHolder holder, int position) {
//		获取与该位置相关的项目数据
		ReponseDemandList.ResultEntity item = mDataList.get(position);
		TextView titleText = (TextView) holder.getView(R.id.info_text);
		SimpleDraweeView face_simple = (SimpleDraweeView) holder.getView(R.id.face_simple);
		if (!TextUtils.isEmpty(item.getMgtyTypeImg())) {
			// Unlike the Fresco builder path in the other adapters, no resize is requested here,
			// so the picture decodes at full size.
			face_simple.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl("http://files.example/app/common/file/download.do?storeFileName=" + item.getMgtyTypeImg())));
		} else {
			face_simple.setImageResource(R.drawable.temp_image_default);
		}
		// An empty name clears whatever text the row already holds.
		if (!TextUtils.isEmpty(item.getMgtyName())) {
			titleText.setText(item.getMgtyName());;
		} else {
			titleText.setText("");
		}
	}
}
