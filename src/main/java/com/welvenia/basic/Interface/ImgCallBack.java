/*
 * Hands an ImageView together with a Bitmap back to the implementer.
 */
package com.welvenia.basic.Interface;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImgCallBack {
    void resultImgCall(ImageView imageView, Bitmap bitmap);
}
