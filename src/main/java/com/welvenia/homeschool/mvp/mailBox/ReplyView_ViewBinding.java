/*
 * Binds ReplyView's four fields from a source view and routes clicks on the add-picture button to
 * onClickEvent through a debouncing listener. unbind clears the fields and detaches that listener;
 * a second unbind throws. ReplyView calls ButterKnife.bind with its inflated layout, which uses
 * the two-argument constructor. The one-argument form uses the view itself as the source.
 */
package com.welvenia.homeschool.mvp.mailBox;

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

import com.welvenia.homeschool.R;

public class ReplyView_ViewBinding implements Unbinder {
    private ReplyView target;

    /**
     * Kept only so unbind can remove the click listener from the add-picture button.
     */
    private View view7f090362;

    @UiThread
    public ReplyView_ViewBinding(ReplyView target) {
        this(target, target);
    }

    @UiThread
    public ReplyView_ViewBinding(final ReplyView target, View source) {
        this.target = target;

        View view;
        target.et_reply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'et_reply'", EditText.class);
        target.iv_red_dot = Utils.findRequiredViewAsType(source, R.id.iv_red_dot, "field 'iv_red_dot'", ImageView.class);
        target.ll_reply_layout = Utils.findRequiredViewAsType(source, R.id.ll_reply_layout, "field 'll_reply_layout'", LinearLayout.class);
        target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);

        // btn_add_pic has no field; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.btn_add_pic, "method 'onClickEvent'");
        view7f090362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        ReplyView target = this.target;
        // target is nulled before cleanup, so a repeated unbind fails here rather than clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_reply = null;
        target.iv_red_dot = null;
        target.ll_reply_layout = null;
        target.recycler_picture = null;

        // Detaching the listener releases the reference its anonymous class holds to the
        // ReplyView.
        view7f090362.setOnClickListener(null);
        view7f090362 = null;
    }
}
