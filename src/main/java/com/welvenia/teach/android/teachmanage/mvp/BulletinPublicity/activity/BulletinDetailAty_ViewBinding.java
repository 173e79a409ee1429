/*
 * Binds views in a BulletinDetailAty layout to the activity's fields and sends clicks on five of
 * them to its onClickEvent method, under Butter Knife's Unbinder contract. The constructor looks
 * up each required view by resource id under a source view and casts it to the field's type. For
 * the five clickable ones it also keeps the view in a private field, so that unbind can later
 * detach its listener. unbind is meant to run once after construction: it clears the target's
 * fields and the listeners, and a second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class BulletinDetailAty_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; it is set to null in unbind, and that null marks the
     * bindings as already cleared.
     */
    private BulletinDetailAty target;

    /**
     * These five views are held apart from the target's fields because unbind nulls those fields
     * first and still needs the views to remove their click listeners.
     */
    private View tvReadView;
    private View tvUnreadView;
    private View tvSignDissentView;
    private View tvDissentReplyView;
    private View btnDissentView;

    @UiThread
    public BulletinDetailAty_ViewBinding(BulletinDetailAty target) {
        // Uses the window's decor view as the search root, so every bound id must already be in
        // the activity's view hierarchy when this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BulletinDetailAty_ViewBinding(final BulletinDetailAty target, View source) {
        this.target = target;

        target.tv_bulletin_title = Utils.findRequiredViewAsType(source, R.id.tv_bulletin_title, "field 'tv_bulletin_title'", TextView.class);
        target.ll_sp_st_container = Utils.findRequiredViewAsType(source, R.id.ll_sp_st_container, "field 'll_sp_st_container'", LinearLayout.class);
        target.tv_bulletin_explain = Utils.findRequiredViewAsType(source, R.id.tv_bulletin_explain, "field 'tv_bulletin_explain'", TextView.class);
        target.ll_info_container = Utils.findRequiredViewAsType(source, R.id.ll_info_container, "field 'll_info_container'", LinearLayout.class);
        target.ll_file_container = Utils.findRequiredViewAsType(source, R.id.ll_file_container, "field 'll_file_container'", LinearLayout.class);
        // findRequiredView followed by castView is used instead of findRequiredViewAsType because
        // the plain View is also needed to attach the listener and to store for unbind. The
        // description string names both the field and the method for error messages.
        View view = Utils.findRequiredView(source, R.id.tv_read, "field 'tv_read' and method 'onClickEvent'");
        target.tv_read = Utils.castView(view, R.id.tv_read, "field 'tv_read'", TextView.class);
        tvReadView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before doClick is reached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners call the same onClickEvent, so that method has to tell the
                // views apart by the id of v.
                target.onClickEvent(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_unread, "field 'tv_unread' and method 'onClickEvent'");
        target.tv_unread = Utils.castView(view2, R.id.tv_unread, "field 'tv_unread'", TextView.class);
        tvUnreadView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEvent(v);
            }
        });
        target.ll_dissentList = Utils.findRequiredViewAsType(source, R.id.ll_dissentList, "field 'll_dissentList'", LinearLayout.class);
        target.rl_dissent_reply = Utils.findRequiredViewAsType(source, R.id.rl_dissent_reply, "field 'rl_dissent_reply'", RelativeLayout.class);
        View view3 = Utils.findRequiredView(source, R.id.tv_sign_dissent, "field 'tv_sign_dissent' and method 'onClickEvent'");
        target.tv_sign_dissent = Utils.castView(view3, R.id.tv_sign_dissent, "field 'tv_sign_dissent'", TextView.class);
        tvSignDissentView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEvent(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_dissent_reply, "field 'tv_dissent_reply' and method 'onClickEvent'");
        target.tv_dissent_reply = Utils.castView(view4, R.id.tv_dissent_reply, "field 'tv_dissent_reply'", TextView.class);
        tvDissentReplyView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEvent(v);
            }
        });
        target.line_sign_dissent = Utils.findRequiredViewAsType(source, R.id.line_sign_dissent, "field 'line_sign_dissent'", TextView.class);
        target.line_dissent_reply = Utils.findRequiredViewAsType(source, R.id.line_dissent_reply, "field 'line_dissent_reply'", TextView.class);
        View view5 = Utils.findRequiredView(source, R.id.btn_dissent, "field 'btn_dissent' and method 'onClickEvent'");
        target.btn_dissent = Utils.castView(view5, R.id.btn_dissent, "field 'btn_dissent'", Button.class);
        btnDissentView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEvent(v);
            }
        });
        target.reclerview_dissent = Utils.findRequiredViewAsType(source, R.id.reclerview_dissent, "field 'reclerview_dissent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BulletinDetailAty target = this.target;
        // Guards against a second unbind, which would otherwise find the fields already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so any later call fails at the check above.
        this.target = null;

        target.tv_bulletin_title = null;
        target.ll_sp_st_container = null;
        target.tv_bulletin_explain = null;
        target.ll_info_container = null;
        target.ll_file_container = null;
        target.tv_read = null;
        target.tv_unread = null;
        target.ll_dissentList = null;
        target.rl_dissent_reply = null;
        target.tv_sign_dissent = null;
        target.tv_dissent_reply = null;
        target.line_sign_dissent = null;
        target.line_dissent_reply = null;
        target.btn_dissent = null;
        target.reclerview_dissent = null;

        // Detaching each listener drops the anonymous listener objects. Each one holds a reference
        // to target, so without this the views would keep the activity reachable.
        tvReadView.setOnClickListener(null);
        tvReadView = null;
        tvUnreadView.setOnClickListener(null);
        tvUnreadView = null;
        tvSignDissentView.setOnClickListener(null);
        tvSignDissentView = null;
        tvDissentReplyView.setOnClickListener(null);
        tvDissentReplyView = null;
        btnDissentView.setOnClickListener(null);
        btnDissentView = null;
    }
}
