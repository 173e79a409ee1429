/*
 * Swaps an Activity's content view for a LoadLayout that keeps the old content as its success
 * layout. The equals override matches this target to any Activity. replaceView takes the first
 * child of the android.R.id.content frame and moves it into the LoadLayout. It then puts the
 * LoadLayout back at index 0.
 */
package com.welvenia.basic.Widget.Loadsir.target;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.basic.Widget.Loadsir.callback.Callback;
import com.welvenia.basic.Widget.Loadsir.callback.SuccessCallback;
import com.welvenia.basic.Widget.Loadsir.core.LoadLayout;

public class ActivityTarget implements ITarget {
    @Override
    public boolean equals(Object obj) {
        return obj instanceof Activity;
    }

    @Override
    public LoadLayout replaceView(Object obj, Callback.OnReloadListener onReloadListener) {
        Activity context = (Activity) obj;
        ViewGroup contentParent = (ViewGroup) context.findViewById(android.R.id.content);
        View oldContent = contentParent.getChildAt(0);
        contentParent.removeView(oldContent);
        // The removed view still carries its layout params; reusing them lets the LoadLayout fill
        // the space the content filled.
        ViewGroup.LayoutParams layoutParams = oldContent.getLayoutParams();
        LoadLayout loadLayout = new LoadLayout(context, onReloadListener);
        loadLayout.setupSuccessLayout(new SuccessCallback(oldContent, context, onReloadListener));
        contentParent.addView(loadLayout, 0, layoutParams);
        return loadLayout;
    }
}
