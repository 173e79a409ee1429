/*
 * Binds FileChooseView's title, star and file-list fields to views found by id in a source view,
 * and sets all three back to null on unbind. The one-argument constructor searches the target
 * itself. findRequiredViewAsType throws if a view is missing or of another type, and calling
 * unbind a second time throws IllegalStateException.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class FileChooseView_ViewBinding implements Unbinder {
    private FileChooseView target;

    @UiThread
    public FileChooseView_ViewBinding(FileChooseView target) {
        this(target, target);
    }

    @UiThread
    public FileChooseView_ViewBinding(FileChooseView target, View source) {
        this.target = target;

        target.tv1h = Utils.findRequiredViewAsType(source, R.id.tv1h, "field 'tv1h'", TextView.class);
        target.tvStar = Utils.findRequiredViewAsType(source, R.id.tvStar, "field 'tvStar'", TextView.class);
        target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FileChooseView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv1h = null;
        target.tvStar = null;
        target.accessory = null;
    }
}
