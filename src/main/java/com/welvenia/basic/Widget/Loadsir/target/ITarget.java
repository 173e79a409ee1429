package com.welvenia.basic.Widget.Loadsir.target;

import com.welvenia.basic.Widget.Loadsir.callback.Callback;
import com.welvenia.basic.Widget.Loadsir.core.LoadLayout;

/**
 * equals is overridden as a type test: true when obj is the kind of target this implementation can
 * wrap.
 */
public interface ITarget {

    /**
     * 当前List中是否含有此类型
     * @param obj 上下文
     */
    @Override
    boolean equals(Object obj);

    /**
     *
     * 进行替换view
     * @param context 上下文
     * @param reloadListener 重新加载的回调
     */
    LoadLayout replaceView(Object context, Callback.OnReloadListener reloadListener);
}
