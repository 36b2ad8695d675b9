/*
 * Binds one fans-list row per entry: the user's name, an avatar built from the stored logo name or
 * a default drawable, and an add button. Tapping the button calls getFollowUser through
 * TempRemoteApiFactory. The call carries the saved login values (getSueid, online key, password)
 * and the row's getFollowUser follow id. When the reply's flag is 1, the callback removes that row
 * from mDataList and redraws the list. ListBaseAdapter supplies mDataList and the view holder, and
 * drives binding through getLayoutId and onBindItemHolder.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.JIgoufansListRmmended;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

public class JIgoufensiListAdapter extends ListBaseAdapter<JIgoufansListRmmended.ResultEntity.RowsEntity> {
    /**
     * Kept for the error toast, which runs in a callback long after binding has returned.
     */
    private Context mContext;


    public JIgoufensiListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_fans;
    }
    /**
     * Overwritten by every bind, so it only ever holds the most recently bound row.
     */
    private JIgoufansListRmmended.ResultEntity.RowsEntity item;
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        item = mDataList.get(position);
        TextView title=holder.getView(R.id.title);
        TextView addhaoyou=holder.getView(R.id.addhaoyou);
        SimpleDraweeView cover=holder.getView(R.id.item_pinjia_icon);


        title.setText(item.getUseName());

        // TextUtils.isEmpty treats null and "" alike, and both take the default drawable, so a
        // recycled view never keeps the previous row's avatar.
        if (!TextUtils.isEmpty(item.getUserLogo())) {
            // The logo name is appended as the storeFileName query value of a fixed download
            // address, and the result passes through BaseUriConfig.makeImageUrl before parsing.
            cover.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl("http://files.example/app/common/file/download.do?storeFileName="+item.getUserLogo())));
        } else {
            cover.setImageResource(R.drawable.temp_image_default);
        }

        // the row bound here, not whichever row was bound last
        final JIgoufansListRmmended.ResultEntity.RowsEntity rowItem = item;
        addhaoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction
                                .class).getFollowUser(TempLoginConfig.sf_getSueid()
                        ,TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getPassWord()
                        ,rowItem.getFollowUser().getFollId())
                        , new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        // Only flag 1 removes the row. Any other flag, and any error, leaves the
                        // list unchanged; an error shows a toast.
                        if (data.getFlag() == 1) {
                            mDataList.remove(rowItem);
                            // This notifies the whole data set rather than one item, so every
                            // visible row is rebound after the removal.
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(mContext, "操作失败，请重试！", Toast.LENGTH_SHORT).show();
                    }
                });

            }

        });
    }
}
