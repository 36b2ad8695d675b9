// Stand-in for the image picker's ImageItem (com.lzy.imagepicker.bean.ImageItem): one picked image, by its path.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    public String path;
}
