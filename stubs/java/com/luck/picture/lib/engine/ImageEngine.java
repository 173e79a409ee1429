// Stand-in for PictureSelector (com.luck.picture.lib) engine ImageEngine: how the app loads pictures into views.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
