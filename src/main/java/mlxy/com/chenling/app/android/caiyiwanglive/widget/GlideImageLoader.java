/*
 * The image picker calls fresscoImage for each image it displays. The method builds a Fresco
 * request from the path and swaps it into the view's controller.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.widget;

import android.app.Activity;
import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * The image picker's loader: shows a picked image (a file path, or a web address) in a
 * SimpleDraweeView, decoded at width x height and turned upright.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void fresscoImage(Activity activity, String path, SimpleDraweeView imageView, int width, int height) {
        Uri uri = path.startsWith("http://") || path.startsWith("https://")
                ? Uri.parse(path) : Uri.fromFile(new File(path));
        // The resize options let Fresco decode a smaller bitmap near width x height, and
        // auto-rotate applies the image's stored orientation.
        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(width, height))
                .setAutoRotateEnabled(true);
        // Passing the old controller lets Fresco reuse it when the view is bound again.
        PipelineDraweeController draweeController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setOldController(imageView.getController())
                .setImageRequest(imageRequestBuilder.build())
                .build();
        imageView.setController(draweeController);
    }
}
