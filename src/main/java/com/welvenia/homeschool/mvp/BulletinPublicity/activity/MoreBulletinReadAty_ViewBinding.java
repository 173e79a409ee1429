package com.welvenia.homeschool.mvp.BulletinPublicity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class MoreBulletinReadAty_ViewBinding implements Unbinder {
    private MoreBulletinReadAty target;
    private View view2131493342;
    private View view2131493372;

    @UiThread
    public MoreBulletinReadAty_ViewBinding(MoreBulletinReadAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreBulletinReadAty_ViewBinding(final MoreBulletinReadAty target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.btn_read, "field 'btn_read' and method 'onClickEvent'");
        target.btn_read = Utils.castView(view, R.id.btn_read, "field 'btn_read'", Button.class);
        this.view2131493342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEvent(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.btn_unread, "field 'btn_unread' and method 'onClickEvent'");
        target.btn_unread = Utils.castView(view2, R.id.btn_unread, "field 'btn_unread'", Button.class);
        this.view2131493372 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEvent(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreBulletinReadAty target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.btn_read = null;
        target.btn_unread = null;
        this.view2131493342.setOnClickListener(null);
        this.view2131493342 = null;
        this.view2131493372.setOnClickListener(null);
        this.view2131493372 = null;
    }
}
