/*
 * Binds one followed-user row per entry: the user's name, an avatar from the logo name or a
 * default drawable, and a control on title_guanzhu. A click calls getFollowUser with the stored
 * login values and the follow id from the row's getOrgFollow. When the reply's flag is 1, that row
 * is removed from mDataList and the list is redrawn; a failed call shows a toast. ListBaseAdapter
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
import mlxy.com.chenling.app.android.caiyiwanglive.bean.HerguanzhuTypemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

public class JIgouguanzhuListAdapter extends ListBaseAdapter<HerguanzhuTypemmended.ResultEntity.RowsEntity> {
    /**
     * Held only for the toast in the error callback, which runs after binding has returned.
     */
    private Context mContext;


    public JIgouguanzhuListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_follow;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // A final local, so each click listener keeps the exact row it was bound with, even after
        // the view is recycled for another position.
        final HerguanzhuTypemmended.ResultEntity.RowsEntity item = mDataList.get(position);
        SimpleDraweeView cover=holder.getView(R.id.item_pinjia_icon);
        TextView title=holder.getView(R.id.title);
        View title_guanzhu=holder.getView(R.id.title_guanzhu);


        title.setText(item.getUseName());
        // Null and empty logo names both get the default drawable; setting it here stops a
        // recycled view from showing the previous row's avatar.
        if (!TextUtils.isEmpty(item.getUserLogo())) {
            cover.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl("http://files.example/app/common/file/download.do?storeFileName="+item.getUserLogo())));
        } else {
            cover.setImageResource(R.drawable.temp_image_default);
        }

        title_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction
                                .class).getFollowUser(TempLoginConfig.sf_getSueid()
                        ,TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getPassWord()
                        ,item.getOrgFollow().getFollId())
                        , new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        // The row is dropped only when the server returns flag 1. Other flags are
                        // ignored; an error shows a toast.
                        if (data.getFlag() == 1) {
                            // Removal is by object, not by position, so the right row goes even if
                            // other rows were removed while this request was in flight.
                            mDataList.remove(item);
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
