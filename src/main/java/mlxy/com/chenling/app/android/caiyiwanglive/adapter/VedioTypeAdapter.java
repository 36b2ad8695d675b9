/*
 * Shows one video category per row: the category image and its name. ListBaseAdapter creates each
 * row from getLayoutId and calls onBindItemHolder with the position, which reads the item from
 * mDataList.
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
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseVideoList;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

/**
 * Binds video categories into sample_item_text, one image and one name per type (the "more"
 * popup of the video channel).
 */
public class VedioTypeAdapter extends ListBaseAdapter<ReponseVideoList.ResultEntity> {
	public VedioTypeAdapter(Context context) {

        super(context);

		mContext = context;
	}


	@Override
	public int getLayoutId() {
		return R.layout.sample_item_text;
	}

	@Override
	public void onBindItemHolder(SuperViewHolder holder, int position) {
//		获取与该位置相关的项目数据
		ReponseVideoList.ResultEntity item = mDataList.get(position);
		TextView titleText = (TextView) holder.getView(R.id.info_text);
		SimpleDraweeView face_simple = (SimpleDraweeView) holder.getView(R.id.face_simple);
		// A null or empty image path falls back to the default drawable. Otherwise
		// BaseUriConfig.makeImageUrl turns the path into a full URL for the SimpleDraweeView to
		// load.
		if (!TextUtils.isEmpty(item.getMgtyTypeImg())) {
			face_simple.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl(item.getMgtyTypeImg())));
		} else {
			// Rows are recycled, so without this branch a reused row would keep the previous
			// category's picture.
			face_simple.setImageResource(R.drawable.temp_image_default);
		}
		if (!TextUtils.isEmpty(item.getMgtyName())) {
			titleText.setText(item.getMgtyName());
		} else {
			// The empty text clears a recycled row's old name when the category has none.
			titleText.setText("");
		}
	}
}
