/*
 * Supplies the views of a ConvenientBanner image carousel. createView builds one Fresco image view
 * per page, then UpdateUI loads that page's picture into it, so createView must run before
 * UpdateUI on the same holder.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.holder;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

/**
 * 广告页: one banner page, the picture at the page's address.
 */
public class NetworkImageDetailHolderView implements Holder<String> {
    private SimpleDraweeView imageView;

    @Override
    public View createView(Context context) {
        imageView = new SimpleDraweeView(context);
        // Center-crop fills the banner and trims the overflow; the default drawable shows until
        // the network image arrives.
        imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        imageView.getHierarchy().setPlaceholderImage(R.drawable.temp_image_default);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        imageView.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl(data)));
    }
}
