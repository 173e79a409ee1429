/*
 * Connects the three views of a SelModeAdp row to its holder's iv, tv and rel fields by id, and
 * clears them again on unbind. The constructor throws if any of the ids is missing from the row
 * layout or has another view type. unbind may run only once, since a second call finds the target
 * already null and throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

// Unbinder for SelModeAdp$ViewHolder
public class SelModeAdp$ViewHolder_ViewBinding implements Unbinder {
    private SelModeAdp.ViewHolder target;

    @UiThread
    public SelModeAdp$ViewHolder_ViewBinding(SelModeAdp.ViewHolder target, View source) {
        this.target = target;

        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelModeAdp.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv = null;
        target.tv = null;
        target.rel = null;
    }
}
