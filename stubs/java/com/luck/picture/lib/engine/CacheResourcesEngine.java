// Stand-in for PictureSelector (com.luck.picture.lib) engine CacheResourcesEngine: where a loaded picture is cached.
package com.luck.picture.lib.engine;

import android.content.Context;

public interface CacheResourcesEngine {
    /** Local file holding the cached copy of url, or null. */
    String onCachePath(Context context, String url);
}
