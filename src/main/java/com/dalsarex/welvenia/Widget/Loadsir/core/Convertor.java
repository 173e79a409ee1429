/*
 * Maps a value of type T to the Callback class that should be shown for it.
 */
package com.dalsarex.welvenia.Widget.Loadsir.core;

import com.dalsarex.welvenia.Widget.Loadsir.callback.Callback;

/**
 * 转换器
 */
public interface Convertor<T> {

    Class<? extends Callback> map(T t);
}
