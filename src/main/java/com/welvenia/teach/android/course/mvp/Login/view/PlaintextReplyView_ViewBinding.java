/*
 * Links PlaintextReplyView's two bound fields to views found by id in a source view, and clears
 * them again on unbind. PlaintextReplyView passes its inflated layout as the source; the
 * one-argument constructor searches the view itself.
 */
package com.welvenia.teach.android.course.mvp.Login.view;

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

        // Throws if the id is missing or has the wrong type, and names the field in the message.
        target.etReply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'etReply'", EditText.class);
        target.llReplyLayout = Utils.findRequiredViewAsType(source, R.id.ll_reply_layout, "field 'llReplyLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlaintextReplyView target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etReply = null;
        target.llReplyLayout = null;
    }
}
