// Stand-in for the image picker's ImageLoader (com.lzy.imagepicker.loader.ImageLoader): the loader the app sets on
// ImagePicker (widget.GlideImageLoader) and calls back to show a picked image in a SimpleDraweeView.
package com.lzy.imagepicker.loader;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;

public interface ImageLoader {

    void fresscoImage(Activity activity, String path, SimpleDraweeView imageView, int width, int height);
}
