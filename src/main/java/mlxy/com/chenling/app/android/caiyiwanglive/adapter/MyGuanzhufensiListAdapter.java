/*
 * Lists the user's fans, each with an avatar, a nickname and an add button. Tapping the button
 * calls the remote follow endpoint at once, with no confirmation, passing the stored login id,
 * online key and password and the fan's user id. A response flag of 1 removes that fan from
 * mDataList and redraws the list; a network error shows a retry toast. Avatars load the same way
 * as in the other user-list adapters: a 100x100, auto-rotated Fresco request that reuses the
 * view's previous controller, or the default image when no avatar is set.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.MyFensimmended;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

public class MyGuanzhufensiListAdapter extends ListBaseAdapter<MyFensimmended.ResultEntity.SourceEntity> {
    private Context mContext;

    public MyGuanzhufensiListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_fans;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // Final so that the click handler and its asynchronous callback act on this row's fan, not
        // on whatever the holder shows when the response arrives.
        final MyFensimmended.ResultEntity.SourceEntity item = mDataList.get(position);
        TextView title = holder.getView(R.id.title);
        SimpleDraweeView cover = holder.getView(R.id.item_pinjia_icon);
        TextView addhaoyou = holder.getView(R.id.addhaoyou);

        // getFollUser() must be non-null for every entry, because it is used without a guard for
        // the name, the avatar and the id.
        title.setText(item.getFollUser().getMuseNickName());
        if (!TextUtils.isEmpty(item.getFollUser().getMuseImage())) {
            ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri
                    .parse(BaseUriConfig.makeImageUrl(item.getFollUser().getMuseImage())))
                    .setResizeOptions(new ResizeOptions(100, 100)).setAutoRotateEnabled(true);
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setOldController(cover.getController())
                    .setImageRequest(requestBuilder.build()).build();
            cover.setController(controller);
        } else {
            cover.setImageResource(R.drawable.temp_image_default);
        }

        // Replaced on each bind, so a recycled holder never fires for the fan it showed earlier.
        addhaoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //  加关注
                TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getFollowUser(TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord(), item.getFollUser().getMuseId()
                ), new TempRemoteApiFactory.OnCallBack<TempResponse>() {

                    @Override
                    public void onSucceed(TempResponse data) {
                        // Flag 1 removes the fan from this list, so a fan who has just been
                        // followed disappears from the screen; other flags change nothing visible.
                        if (data.getFlag() == 1) {
                            // Removes by entry rather than by position, which stays correct if
                            // other rows were removed between binding and the response.
                            mDataList.remove(item);
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only reports the failure; the entry stays in the list, so the
                        // button can be tapped again.
                        Toast.makeText(mContext, "操作失败，请重试！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
            }
        });

    }
}
