// Stand-in for PictureSelector 2.2 (com.luck.picture.lib) photoview PhotoView: an ImageView (no pinch zoom).
package com.luck.picture.lib.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A plain ImageView with no pinch zoom, unlike the library's PhotoView.
 */
public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
