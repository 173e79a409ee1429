/*
 * Connects ChooseInvitePartentAty to its layout: it finds the invite button, stores it in the
 * activity's field and sends its clicks to onViewClicked, and unbind undoes both.
 */
package com.welvenia.homeschool.mvp.mailBox.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class ChooseInvitePartentAty_ViewBinding implements Unbinder {
    private ChooseInvitePartentAty target;

    private View viewBtnInvite;

    @UiThread
    public ChooseInvitePartentAty_ViewBinding(ChooseInvitePartentAty target) {
        // The one-argument form binds against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseInvitePartentAty_ViewBinding(final ChooseInvitePartentAty target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_invite, "field 'btnInvite' and method 'onViewClicked'");
        target.btnInvite = Utils.castView(view, R.id.btn_invite, "field 'btnInvite'", Button.class);
        viewBtnInvite = view;
        // The debouncing listener ignores repeated clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseInvitePartentAty target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnInvite = null;

        viewBtnInvite.setOnClickListener(null);
        viewBtnInvite = null;
    }
}
