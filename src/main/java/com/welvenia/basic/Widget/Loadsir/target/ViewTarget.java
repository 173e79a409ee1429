/*
 * Wraps any View in a LoadLayout in place. replaceView finds the view's position in its parent,
 * detaches it and hands it to a SuccessCallback as the success layout. It then inserts the
 * LoadLayout at that same position with the view's own layout params, so siblings keep their
 * order.
 */
package com.welvenia.basic.Widget.Loadsir.target;

import android.view.View;
import android.view.ViewGroup;

import com.welvenia.basic.Widget.Loadsir.callback.Callback;
import com.welvenia.basic.Widget.Loadsir.callback.SuccessCallback;
import com.welvenia.basic.Widget.Loadsir.core.LoadLayout;

public class ViewTarget implements ITarget {
    @Override
    public boolean equals(Object obj) {
        return obj instanceof View;
    }

    @Override
    public LoadLayout replaceView(Object obj, Callback.OnReloadListener onReloadListener) {
        View currentView = (View) obj;
        ViewGroup parentView = (ViewGroup) currentView.getParent();
        int index = 0;
        // With no parent, childCount is 0 and index stays 0, and the view is still wrapped. The
        // LoadLayout is not attached anywhere, so the caller has to add the returned layout
        // itself.
        int childCount = parentView == null ? 0 : parentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (parentView.getChildAt(i) == currentView) {
                index = i;
                break;
            }
        }
        if (parentView != null)
            parentView.removeView(currentView);
        ViewGroup.LayoutParams layoutParams = currentView.getLayoutParams();
        LoadLayout loadLayout = new LoadLayout(currentView.getContext(), onReloadListener);
        loadLayout.setupSuccessLayout(new SuccessCallback(currentView, currentView.getContext(), onReloadListener));
        if (parentView != null)
            parentView.addView(loadLayout, index, layoutParams);
        return loadLayout;
    }
}
