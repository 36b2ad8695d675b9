package mlxy.com.chenling.app.android.caiyiwanglive;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempImageFetcher;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Sets up what the screens use before the first one opens: TempLoginConfig's storage, Fresco
 * (SimpleDraweeView) and the universal-image-loader. The push and share services need no set-up here.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        TempLoginConfig.init(this);
        Fresco.initialize(this, imagePipelineConfig().setNetworkFetcher(new TempImageFetcher()).build());
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    /**
     * Fresco's image pipeline settings; the Robolectric host overrides it.
     */
    protected ImagePipelineConfig.Builder imagePipelineConfig() {
        return ImagePipelineConfig.newBuilder(this);
    }
}
