/*
 * Fills one row of a ranked list for each room entry. Each row shows a one-based rank, the entry's
 * image loaded from a download URL (or a default drawable), the nickname, and the bean total
 * followed by the 金豆 label. Rows come from the inherited mDataList, and the base adapter calls
 * getLayoutId and onBindItemHolder.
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
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ResponseTuiliuPaihangRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

public class LiveGifListAdapter extends ListBaseAdapter<ResponseTuiliuPaihangRoomList.ResultEntity.SourceEntity> {
    private Context mContext;

    public LiveGifListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_live_gif;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position ) {
        // The number shown comes from position plus one, so rows 0, 1 and 2 show 1, 2 and 3.

        final ResponseTuiliuPaihangRoomList.ResultEntity.SourceEntity item = mDataList.get(position);


        final TextView number = holder.getView(R.id.number);
        // Concatenating with "" turns the int into a String. setText then shows the digits instead
        // of treating the int as a string resource id.
        number.setText(""+(position+1));



        final SimpleDraweeView imageview=holder.getView(R.id.imageview);
        // Null and empty image names both fall to the default drawable. A non-empty name is
        // appended to the download address and passed through BaseUriConfig.makeImageUrl.
        if(!TextUtils.isEmpty(item.getMuseImage())) {
            imageview.setImageURI(
                    Uri.parse(BaseUriConfig.makeImageUrl("http://www.files.example/appfiles/common/file/download.do?storeFileName="+item.getMuseImage())));
        }else {
            imageview.setImageResource(R.drawable.temp_image_default);
        }


        // Clearing the title with "" when the nickname is empty stops a rebound holder from
        // showing the previous entry's nickname.
        if(!TextUtils.isEmpty(item.getMuseNickName())) {
            final TextView title = holder.getView(R.id.title);
            title.setText(item.getMuseNickName());
        }else {
            final TextView title = holder.getView(R.id.title);
            title.setText("");
        }

        // With a total of "120" the view reads "120金豆". A null or empty total clears the text, so
        // no bare label is shown.
        if(!TextUtils.isEmpty(item.getTotalBeansNum())) {
            final TextView jindoumubern = holder.getView(R.id.jindoumubern);
            jindoumubern.setText(item.getTotalBeansNum()+"金豆");

        }else {
            final TextView jindoumubern = holder.getView(R.id.jindoumubern);
            jindoumubern.setText("");
        }


    }



}
