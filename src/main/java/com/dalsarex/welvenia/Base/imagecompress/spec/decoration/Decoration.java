package com.dalsarex.welvenia.Base.imagecompress.spec.decoration;

import android.graphics.Bitmap;

/**
 * When the picture deform due to different operation, etc.
 * You can operate the bitmap by using the [onDraw] method of the class inherited [Decoration].
 * <br>
 * <br>当由于不同的操作等原因而发生图片色彩变形问题时，可以通过继承 [Decoration] 这个类，通过 [onDraw] 方法来操作原始的图片。
 */

public abstract class Decoration {

    /**
     * By default the input is returned unchanged; subclasses override this to alter the bitmap.
     */
    public Bitmap onDraw(Bitmap bitmap) {
        return bitmap;
    }
}
