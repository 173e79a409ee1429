/*
 * Links PlaintextReplyView's two annotated fields to views found by id in a source view; unbind
 * later sets them back to null. The one-argument constructor uses the view itself as the source.
 */
package com.welvenia.basic.Widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class PlaintextReplyView_ViewBinding implements Unbinder {
    private PlaintextReplyView target;

    @UiThread
    public PlaintextReplyView_ViewBinding(PlaintextReplyView target) {
        this(target, target);
    }

    @UiThread
    public PlaintextReplyView_ViewBinding(PlaintextReplyView target, View source) {
        this.target = target;

        // Throws if an id is absent or the view has another type, so a layout without these ids
        // fails at bind time.
        target.etReply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'etReply'", EditText.class);
        target.llReplyLayout = Utils.findRequiredViewAsType(source, R.id.ll_reply_layout, "field 'llReplyLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlaintextReplyView target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etReply = null;
        target.llReplyLayout = null;
    }
}
