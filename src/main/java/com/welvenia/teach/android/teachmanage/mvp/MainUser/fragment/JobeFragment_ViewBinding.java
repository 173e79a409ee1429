/*
 * ButterKnife binding for JobeFragment: the constructor finds recyclers and nulldata in the given
 * view by id and writes them into the fragment's fields, and unbind clears those fields again.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.NullDataRelative;
import com.welvenia.teach.android.teachmanage.R;

public class JobeFragment_ViewBinding implements Unbinder {
    private JobeFragment target;

    @UiThread
    public JobeFragment_ViewBinding(JobeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.recyclers = Utils.findRequiredViewAsType(source, R.id.recyclers, "field 'recyclers'", RecyclerView.class);
        target.nulldata = Utils.findRequiredViewAsType(source, R.id.nulldata, "field 'nulldata'", NullDataRelative.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JobeFragment target = this.target;
        // target is set to null on the first call, so a second unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclers = null;
        target.nulldata = null;
    }
}
