/*
 * Links ReplyView's four annotated fields to views found by id in a source view, and routes clicks
 * on the add-picture button to onClickEvent. The button is kept in a field so that unbind can
 * remove its listener. unbind nulls every bound field and can run only once.
 */
package com.welvenia.basic.Widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class ReplyView_ViewBinding implements Unbinder {
    private ReplyView target;

    /**
     * Holds the add-picture button found at bind time, so unbind can remove the click listener set
     * on it.
     */
    private View view7f0c0152;

    @UiThread
    public ReplyView_ViewBinding(ReplyView target) {
        this(target, target);
    }

    @UiThread
    public ReplyView_ViewBinding(final ReplyView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type.
        target.et_reply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'et_reply'", EditText.class);
        target.iv_red_dot = Utils.findRequiredViewAsType(source, R.id.iv_red_dot, "field 'iv_red_dot'", ImageView.class);
        target.ll_reply_layout = Utils.findRequiredViewAsType(source, R.id.ll_reply_layout, "field 'll_reply_layout'", LinearLayout.class);
        target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
        view7f0c0152 = Utils.findRequiredView(source, R.id.btn_add_pic, "method 'onClickEvent'");
        // The debouncing listener ignores clicks until the main thread re-enables it after a
        // click, so quick repeated taps call onClickEvent once.
        view7f0c0152.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEvent(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReplyView target = this.target;
        // A second call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_reply = null;
        target.iv_red_dot = null;
        target.ll_reply_layout = null;
        target.recycler_picture = null;

        // Removes the listener before dropping the reference, so the button no longer calls into
        // the ReplyView after unbinding.
        view7f0c0152.setOnClickListener(null);
        view7f0c0152 = null;
    }
}
