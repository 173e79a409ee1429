/*
 * Single-method hook that receives a Context and a View to act on.
 */
package com.dalsarex.welvenia.Widget.Loadsir.core;

import android.content.Context;
import android.view.View;

/**
 * 运输类
 */
public interface Transport {

    void order(Context context, View view);
}
