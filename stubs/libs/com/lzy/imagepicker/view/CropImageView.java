// Stand-in for the image picker's CropImageView (com.lzy.imagepicker.view.CropImageView): only its crop-frame
// shapes, which the app hands to the ImagePicker settings. The stand-in picker does not crop.
package com.lzy.imagepicker.view;

public class CropImageView {

    public enum Style {
        RECTANGLE
    }
}
