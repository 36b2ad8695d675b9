/*
 * Shows a list of viewing records supplied at construction. Each row gets a title, content text
 * and a cover image loaded at reduced size through Fresco, or a default drawable. A click on the
 * row's look_ly container starts a detail activity chosen by the record's status code, and for
 * status "0" also by its type code. The record's detail id is passed under the "roomid" extra.
 * Rows are read through getDataList() at bind time and again at click time.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo.ActNewVideoDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic.ActDynameicDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail.ActPhoneDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.MyJiLuemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.comPay.comLiveDetail.ActVideoLiveDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.comPlayerLive.comActPlayerLive;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

public class LookMoreAdapter extends ListBaseAdapter<MyJiLuemmended.ResultEntity.SourceEntity.ListEntity> {

    private Context mContext;

    public LookMoreAdapter(Context context, List<MyJiLuemmended.ResultEntity.SourceEntity.ListEntity> list) {
        super(context);
        mContext = context;
        // The caller's list is set as the adapter's data before any row is bound.
        setDataList(list);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_look_log_content;
    }


    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        SimpleDraweeView cover = holder.getView(R.id.cover);
        TextView titleTextView = holder.getView(R.id.title);
        TextView mContent = holder.getView(R.id.content);
        LinearLayout mLookLy = holder.getView(R.id.look_ly);

        // TextView treats a null text as empty, so a record with no title or content shows blank
        // text.
        titleTextView.setText(getDataList().get(position).getFrecTitle());
        mContent.setText(getDataList().get(position).getFrecContent());


        // A non-empty image name is appended to the download address and passed through
        // BaseUriConfig.makeImageUrl. Null or empty names get the default drawable, so reused rows
        // do not keep an old cover.
        if (!TextUtils.isEmpty(getDataList().get(position).getFrecImg())) {
            ImageRequestBuilder builder =
                    ImageRequestBuilder.newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl("http://www.files.example/appfiles/common/file/download.do?storeFileName="+getDataList().get(position).getFrecImg())));

            // Decoding is downsampled toward 200 by 200, and EXIF orientation is applied by
            // auto-rotate.
            ImageRequest request = builder

                    .setResizeOptions(new ResizeOptions(200, 200))
                    .setAutoRotateEnabled(true)
                    .build();


            // Reusing the view's existing controller through setOldController avoids building a
            // new one on every bind.
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(cover.getController())
                    .build();
            cover.setController(controller);
        } else {
            cover.setImageResource(R.drawable.temp_image_default);
        }


        // open the detail screen matching the record's status (and type for live rooms)
        mLookLy.setOnClickListener(new View.OnClickListener() {
            // The listener captures this bind's position and looks the record up again when
            // clicked. If the list changes between bind and click, it acts on whatever record is
            // at that index then.
            public void onClick(View v) {

                // getFrecStatus, and for status "0" getFrecType, must not be null, or equals
                // throws. For status "0", type "0" opens ActVideoLiveDetails and any other type
                // opens comActPlayerLive.
                if (getDataList().get(position).getFrecStatus().equals("0")) {
                    if (getDataList().get(position).getFrecType().equals("0")) {
                        Intent intent = new Intent(mContext, ActVideoLiveDetails.class);
                        intent.putExtra("roomid", (getDataList().get(position).getFrecDatileId()));
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, comActPlayerLive.class);
                        intent.putExtra("roomid", (getDataList().get(position).getFrecDatileId()));
                        mContext.startActivity(intent);
                    }
                }

                // Each status check is a separate if, but the codes are distinct, so one click
                // starts at most one activity. Status "1" opens ActNewVideoDetails, "2"
                // ActPhoneDetail, "3" ActDynameicDetails and "4" ActInstitutionsDetail; any other
                // status starts nothing.
                if (getDataList().get(position).getFrecStatus().equals("1")) {
                    Intent intent = new Intent(mContext, ActNewVideoDetails.class);
                    // Every target screen receives the detail id under the same "roomid" key,
                    // whatever kind of record it is.
                    intent.putExtra("roomid", (getDataList().get(position).getFrecDatileId()));
                    mContext.startActivity(intent);
                }
                if (getDataList().get(position).getFrecStatus().equals("2")) {
                    Intent intent = new Intent(mContext, ActPhoneDetail.class);
                    intent.putExtra("roomid", (getDataList().get(position).getFrecDatileId()));
                    mContext.startActivity(intent);
                }
                if (getDataList().get(position).getFrecStatus().equals("3")) {
                    Intent intent = new Intent(mContext, ActDynameicDetails.class);
                    intent.putExtra("roomid", (getDataList().get(position).getFrecDatileId()));
                    mContext.startActivity(intent);
                }
                if (getDataList().get(position).getFrecStatus().equals("4")) {
                    Intent intent = new Intent(mContext, ActInstitutionsDetail.class);
                    intent.putExtra("roomid", (getDataList().get(position).getFrecDatileId()));
                    mContext.startActivity(intent);
                }
            }


        });

    }


}
