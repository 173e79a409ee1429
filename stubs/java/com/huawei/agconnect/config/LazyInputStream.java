// Stand-in for Huawei AppGallery Connect (com.huawei.agconnect.config), a service not rebuilt: a config file
// opened only when it is read.
package com.huawei.agconnect.config;

import android.content.Context;

import java.io.InputStream;

public abstract class LazyInputStream {

    public LazyInputStream(Context context) {
    }

    public abstract InputStream get(Context context);
}
