// Stand-in for banner (com.qfxl.view.banner.IBannerImageLoader): makes (createImageViewView; null = a plain
// ImageView) and fills (displayImage) the image view of each banner page.
package com.qfxl.view.banner;

import android.content.Context;
import android.widget.ImageView;

public interface IBannerImageLoader {
    void displayImage(Context context, ImageView imageView, Object obj);

    ImageView createImageViewView(Context context);
}
