/*
 * A full-screen pager over a list of album photos passed in the intent. findViews reads the list
 * and the start position, setListeners keeps the current position and title in step with swipes,
 * and bindValues attaches the adapter, jumps to the start page and shows the first title. All
 * three steps share mImageItems and mCurrentPosition, so the list must be read before the adapter
 * is set. Each page is a new image view that closes the screen when tapped.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lzy.imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponsePhoneDetailImageviewRoomList;

/**
 * 图片预览: pages through an album's photos (extra_image_items), starting at
 * selected_image_position; the title shows which photo of how many is on screen.
 */
public class ImagePhonePreviewDelActivity extends TempActivity {

    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.preview_vp)
    ViewPager preview_vp;

    /**
     * Never null after findViews, because a missing extra is replaced with an empty list.
     */
    private List<ResponsePhoneDetailImageviewRoomList.ResultEntity.PhotosListEntity> mImageItems;
    /**
     * The zero-based index of the page on screen; the title adds 1 to it.
     */
    private int mCurrentPosition = 0;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_image_phone_preview);
    }

    @Override
    protected void findViews() {
        toolbar_top.setNavigationIcon(R.mipmap.back_red);
        // The list is read under the image picker's items key, but as album photo entries rather
        // than picker items.
        mImageItems = (List<ResponsePhoneDetailImageviewRoomList.ResultEntity.PhotosListEntity>) getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
        if (mImageItems == null) {
            mImageItems = new ArrayList<>();
        }
        // With no extra the preview starts at the first photo.
        mCurrentPosition = getIntent().getIntExtra("selected_image_position", 0);
    }

    @Override
    protected void setListeners() {
        // Updates the title on every page change, including a programmatic one.
        preview_vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                showTitle();
            }
        });
    }

    @Override
    protected void bindValues() {
        // The adapter reads mImageItems directly, so the list must not change while the pager is
        // showing it.
        preview_vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImageItems.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is its own view, so the pager matches pages by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new view is built each time a page comes into range; nothing is recycled.
                SimpleDraweeView image = new SimpleDraweeView(ImagePhonePreviewDelActivity.this);
                image.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                String img = mImageItems.get(position).getImg();
                if (!TextUtils.isEmpty(img)) {
                    image.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl(img)));
                } else {
                    image.setImageResource(R.drawable.temp_image_default);
                }
                // A tap on the photo closes the preview.
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // Adding the view here and removing it in destroyItem keeps the pager to the pages
                // it holds.
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (mCurrentPosition >= 0 && mCurrentPosition < mImageItems.size()) {
            // The jump is not animated, and a position outside the list is ignored, leaving the
            // pager on its first page.
            preview_vp.setCurrentItem(mCurrentPosition, false);
        }
        showTitle();
    }

    /**
     * For example "3/12" for the third of twelve photos.
     */
    private void showTitle() {
        // An empty list shows a blank title instead of "1/0".
        toolbar_title.setText(mImageItems.size() == 0 ? "" : (mCurrentPosition + 1) + "/" + mImageItems.size());
    }

    @Override
    protected void OnViewClicked(View v) {

    }
}
