/*
 * Contract for objects that swap a target's content for a LoadLayout wired to a reload listener.
 */
package com.dalsarex.welvenia.Widget.Loadsir.target;

import com.dalsarex.welvenia.Widget.Loadsir.callback.Callback;
import com.dalsarex.welvenia.Widget.Loadsir.core.LoadLayout;

public interface ITarget {

    LoadLayout replaceView(Object object, Callback.OnReloadListener listener);

    /**
     * Redeclared so implementations supply their own equality check.
     */
    @Override
    boolean equals(Object object);
}
