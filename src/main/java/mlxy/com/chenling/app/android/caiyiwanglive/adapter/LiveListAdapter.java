/*
 * Binds the comment rows of a live room, each showing the commenter's nickname, the comment text
 * and an optional picture. Content that carries a path wrapped in 【 and 】 is split: the text
 * before 【 is shown as the comment, and the enclosed path is loaded through Fresco at a reduced
 * decode size. Other content is shown whole with a default image. The fields item, collect_number
 * and home_collect are overwritten on every bind, so they only hold the row bound most recently.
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

public class LiveListAdapter extends ListBaseAdapter<RoomComment.ResultEntity> {
    private RoomComment.ResultEntity item;
    private TextView collect_number;
    LikeButton home_collect;
    private Context mContext;

    public LiveListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_live_comment;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position ) {

        item = mDataList.get(position);

        final TextView titleText = holder.getView(R.id.live_comment_name);


        SimpleDraweeView live_image_home_hengping=holder.getView(R.id.live_image_home_hengping);
         collect_number=holder.getView(R.id.live_comment_context);
         home_collect=holder.getView(R.id.home_collect);


        // The "" prefix makes a null nickname show as the text "null" instead of passing null to
        // setText.
        titleText.setText(""+item.getMuseNickName());



       // text between 【 and 】 is an image path, the text before 【 is the comment
       int signStart=item.getRcomContent().indexOf("【");
       // 】 is searched only after 【, so a 】 that comes earlier is ignored. With no 【, both indexes
       // stay -1 and the else branch runs. getRcomContent must not be null here.
       int signEnd=signStart>=0?item.getRcomContent().indexOf("】",signStart+1):-1;
       // For example, "nice【a/b.jpg】" gives signStart 4 and signEnd 12, so the path is "a/b.jpg"
       // and the comment shown is "nice".
       if(signEnd>signStart){


           String getSignInfo=item.getRcomContent().substring(signStart+1,signEnd);

           // indexOf("【") returns the same index as signStart, and any text after 】 is left out of
           // the shown comment.
           String substring=item.getRcomContent().substring(0, item.getRcomContent().indexOf("【"));

           collect_number.setText(""+substring);


           BaseUriConfig.makeImageUrl(getSignInfo);
           // Content like "hi【】" yields an empty path, so the row gets the default image.
           if(!TextUtils.isEmpty(getSignInfo)) {

               {


                   // ResizeOptions(150, 150) has Fresco decode a downsampled bitmap near that
                   // size, and auto-rotate applies the image's EXIF orientation.
                   ImageRequestBuilder builder =
                           ImageRequestBuilder.newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(getSignInfo)));

                   ImageRequest request = builder

                           .setResizeOptions(new ResizeOptions(150, 150))
                           .setAutoRotateEnabled(true)
                           .build();


                   // setOldController hands over the view's current controller, so Fresco can
                   // reuse it instead of building a fresh one on each bind.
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
           // Resetting to the default image keeps a reused row from showing an earlier comment's
           // picture.
           live_image_home_hengping.setImageResource(R.drawable.temp_image_default);

       }


    }



}
