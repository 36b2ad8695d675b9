/*
 * Binds the comment rows of a live stream from layout_list_live_zhibo_comment, each with the
 * nickname, the comment text and an optional picture. Content holding a path between 【 and 】 is
 * shown as the text before 【, and the enclosed path is loaded through Fresco at about 150 by 150.
 * Content without such a pair is shown in full beside a default drawable. The fields item,
 * collect_number and home_collect are reassigned on each bind and reflect only the last row bound.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.RoomComment;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.like.LikeButton;

public class LiveZhiBoListAdapter extends ListBaseAdapter<RoomComment.ResultEntity> {
    private RoomComment.ResultEntity item;
    private TextView collect_number;
    LikeButton home_collect;
    private Context mContext;

    public LiveZhiBoListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_live_zhibo_comment;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position ) {

        item = mDataList.get(position);

        final TextView titleText = holder.getView(R.id.live_comment_name);


        SimpleDraweeView live_image_home_hengping=holder.getView(R.id.live_image_home_hengping);
        collect_number=holder.getView(R.id.live_comment_context);
        home_collect=holder.getView(R.id.home_collect);

        // Prefixing "" shows a null nickname as "null" rather than handing null to setText.
        titleText.setText(""+item.getMuseNickName());


        // text between 【 and 】 is an image path, the text before 【 is the comment
        int signStart=item.getRcomContent().indexOf("【");
        // The 】 search starts one past 【, so a 】 placed before it does not count. Without 【, both
        // values are -1 and the whole content is shown.
        int signEnd=signStart>=0?item.getRcomContent().indexOf("】",signStart+1):-1;
        // For example, "ok【p.png】" gives signStart 2 and signEnd 8, so the path is "p.png" and the
        // shown text is "ok". getRcomContent must not be null.
        if(signEnd>signStart){


            String getSignInfo=item.getRcomContent().substring(signStart+1,signEnd);

            // This indexOf gives the same position as signStart, and anything after 】 is not
            // shown.
            String substring=item.getRcomContent().substring(0, item.getRcomContent().indexOf("【"));

            collect_number.setText(""+substring);


            // An empty pair "【】" leaves an empty path, which takes the default-image branch.
            if(!TextUtils.isEmpty(getSignInfo)) {

                {


                    ImageRequestBuilder builder =
                            ImageRequestBuilder.newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(getSignInfo)));

                    // The resize options make Fresco decode a smaller bitmap near 150 by 150, and
                    // auto-rotate follows the image's EXIF orientation.
                    ImageRequest request = builder

                            .setResizeOptions(new ResizeOptions(150, 150))
                            .setAutoRotateEnabled(true)
                            .build();


                    // Passing the current controller to setOldController lets Fresco reuse it for
                    // the new request.
                    DraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setImageRequest(request)
                            .setOldController(live_image_home_hengping.getController())
                            .build();


                    live_image_home_hengping.setController(controller);

                }

            }else {
                live_image_home_hengping.setImageResource(R.drawable.temp_image_default);
            }

        }else {
            collect_number.setText(""+item.getRcomContent());
            // The image is reset here so a recycled row does not keep a picture from another
            // comment.
            live_image_home_hengping.setImageResource(R.drawable.temp_image_default);

        }


    }



}
