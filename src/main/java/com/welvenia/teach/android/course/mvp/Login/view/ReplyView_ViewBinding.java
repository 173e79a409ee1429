/*
 * Links ReplyView's four bound fields to views looked up by id in a source view. It also sends
 * clicks on the add-picture button to ReplyView.onClickEvent through a debounced listener. The
 * button is kept in btnAddPic so unbind can detach that listener and drop every reference. The
 * one-argument constructor uses ReplyView itself as the source.
 */
package com.welvenia.teach.android.course.mvp.Login.view;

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

    @UiThread
    public ReplyView_ViewBinding(ReplyView target) {
        this(target, target);
    }

    @UiThread
    public ReplyView_ViewBinding(ReplyView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, and names the
        // field in the message.
        target.et_reply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'et_reply'", EditText.class);
        target.iv_red_dot = Utils.findRequiredViewAsType(source, R.id.iv_red_dot, "field 'iv_red_dot'", ImageView.class);
        target.ll_reply_layout = Utils.findRequiredViewAsType(source, R.id.ll_reply_layout, "field 'll_reply_layout'", LinearLayout.class);
        target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
        // The description names the handler method, so a missing button is reported against
        // onClickEvent.
        View view = Utils.findRequiredView(source, R.id.btn_add_pic, "method 'onClickEvent'");
        btnAddPic = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a rapid double tap reaches onClickEvent only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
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
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_reply = null;
        target.iv_red_dot = null;
        target.ll_reply_layout = null;
        target.recycler_picture = null;

        // Detaching the listener stops later clicks from calling onClickEvent on a view whose
        // bound fields are now null.
        btnAddPic.setOnClickListener(null);
        btnAddPic = null;

    }

    /**
     * Kept only so unbind can reach the button after the constructor returns.
     */
    private View btnAddPic;
}
