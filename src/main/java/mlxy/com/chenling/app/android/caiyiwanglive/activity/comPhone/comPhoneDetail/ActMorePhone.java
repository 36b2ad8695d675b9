/*
 * Shows the photos of one album as a paged three-column grid and opens a preview when an image is
 * tapped. The album id comes from the intent extra "photosid", read when TempListActivity asks for
 * the adapter, and sendRequestData then fetches page mCurrentPage at 20 items per page. Each
 * loaded page is fed to the adapter and also copied, image name only, into Mlsit, so Mlsit mirrors
 * the grid in order and can serve as the preview list. On a click, the adapter finds the matching
 * image in Mlsit to pick the preview's start index.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import java.util.ArrayList;
import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.ImagePhonePreviewDelActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponsePhoneDetailImageviewMoreList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponsePhoneDetailImageviewRoomList;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class ActMorePhone extends TempListActivity<ResponsePhoneDetailImageviewMoreList.ResultEntity.SourceEntity, ResponsePhoneDetailImageviewMoreList> {
    /**
     * Album id sent with every page request. It stays empty until getListAdapter reads the intent,
     * so sendRequestData depends on the adapter having been created first.
     */
    private String photosid = "";
    /**
     * Preview copy of every loaded image in grid order. It is rebuilt from page 1 and appended for
     * later pages, and its items use the preview entity type, not the list entity type.
     */
    private List<ResponsePhoneDetailImageviewRoomList.ResultEntity.PhotosListEntity> Mlsit = new ArrayList<>();

    @Override
    protected void setContentView(Bundle savedInstanceState) {
    }

    @Override
    protected void setListeners() {
        setToolbarTop("更多", ActivityCompat.getColor(this, R.color.colorAccent));
    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    protected ListBaseAdapter<ResponsePhoneDetailImageviewMoreList.ResultEntity.SourceEntity> getListAdapter() {
        photosid = getIntent().getStringExtra("photosid");
        return new PhontoImageivewListAdapter(this);
    }

    @Override
    public rx.Observable sendRequestData() {
        // Page size is fixed at 20, so page 3 covers items 41 to 60 of the album.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).getPhotosPage(photosid, mCurrentPage, 20);
    }

    @Override
    protected void initLayoutManager() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getBaseContext(), 3));
    }

    public class PhontoImageivewListAdapter extends ListBaseAdapter<ResponsePhoneDetailImageviewMoreList.ResultEntity.SourceEntity> {

        private Context mContext;

        public PhontoImageivewListAdapter(Context context) {
            super(context);
            mContext = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_list_item_phone_product_detail;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            ResponsePhoneDetailImageviewMoreList.ResultEntity.SourceEntity entity = mDataList.get(position);
            SimpleDraweeView mycollect_tu = (SimpleDraweeView) holder.getView(R.id.cover);
            // An empty or null image name falls back to the default drawable instead of issuing a
            // request.
            if (!TextUtils.isEmpty(getDataList().get(position).getImg())) {
                // The stored file name is appended to the download address and passed through
                // makeImageUrl. Decoding is capped at 200 by 200 pixels for grid thumbnails, and
                // EXIF rotation is applied.
                ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(
                        BaseUriConfig.makeImageUrl("http://www.media-host.example/app/common/file/download.do?storeFileName=" + getDataList().get(position).getImg())))
                        .setResizeOptions(new ResizeOptions(200, 200)).setAutoRotateEnabled(true);
                // Passing the holder's current controller lets Fresco reuse it when the view is
                // recycled.
                PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                        .setOldController(mycollect_tu.getController())
                        .setImageRequest(requestBuilder.build()).build();
                mycollect_tu.setController(controller);
            } else {
                mycollect_tu.setImageResource(R.drawable.temp_image_default);
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each side gets a third of the default padding by integer division. For example, 16
            // px gives 5 px on every side, so neighbouring cells sit 10 px apart.
            int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
            if (position % 3 == 0) {
                lp.setMargins(margin_horizontal / 3, margin_horizontal / 3, margin_horizontal / 3, margin_horizontal / 3);
            } else {
                lp.setMargins(margin_horizontal / 3, margin_horizontal / 3, margin_horizontal / 3, margin_horizontal / 3);
            }
            holder.itemView.setLayoutParams(lp);
            mycollect_tu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // open the preview at the position of this image in the full list
                    for (int i = 0; i < ActMorePhone.this.Mlsit.size(); i++) {
                        // Matching is by image name. If the album holds the same name twice, the
                        // first occurrence sets the preview index, and if no entry matches, the
                        // tap does nothing.
                        if (TextUtils.equals(PhontoImageivewListAdapter.this.getDataList().get(position).getImg(), ActMorePhone.this.Mlsit.get(i).getImg())) {
                            Intent intentPreview = new Intent(mContext, ImagePhonePreviewDelActivity.class);
                            // The whole Mlsit is passed, so the preview can page through every
                            // loaded image, but images on pages not yet loaded are absent.
                            intentPreview.putExtra("extra_image_items", (ArrayList) ActMorePhone.this.Mlsit);
                            intentPreview.putExtra("selected_image_position", i);
                            intentPreview.putExtra("extra_from_items", true);
                            mContext.startActivity(intentPreview);
                            break;
                        }

                    }
                }
            });
        }
    }

    @Override
    public void OnLoadDataSuccess(ResponsePhoneDetailImageviewMoreList data) {
        totalPage = data.getResult().getSize();
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);

        // Page 1 starts over, so the preview copy is emptied before the new items are added. For
        // example, a first page of 20 leaves Mlsit with 20, and a second page of 5 makes 25.
        if (mCurrentPage == 1) {
            Mlsit.clear();
        }
        for (int i = 0; i < data.getResult().getSource().size(); i++) {
            ResponsePhoneDetailImageviewRoomList.ResultEntity.PhotosListEntity item = new ResponsePhoneDetailImageviewRoomList.ResultEntity.PhotosListEntity();
            item.setImg(data.getResult().getSource().get(i).getImg());
            Mlsit.add(item);
        }
        // The adapter list is replaced on page 1 and appended to otherwise, matching what was just
        // done to Mlsit, so positions in both lists line up.
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(data.getResult().getSource());
        } else {
            mListAdapter.addAll(data.getResult().getSource());
        }
        // The no-data layout appears only when nothing at all is loaded and needShowEmptyNoData
        // permits it.
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }
    }

    @Override
    protected void initOnItemClickManager() {

    }
}
