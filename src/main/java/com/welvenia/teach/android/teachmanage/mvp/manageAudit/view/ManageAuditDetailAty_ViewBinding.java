package com.welvenia.teach.android.teachmanage.mvp.manageAudit.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

/**
 * Binds the views of ManageAuditDetailAty and routes the four clickable ones to onClickEvent;
 * unbind() clears both, and only once.
 */
public class ManageAuditDetailAty_ViewBinding implements Unbinder {
    private ManageAuditDetailAty target;

    /**
     * These hold the clickable views so unbind() can remove their listeners.
     */
    private View view2131495000;
    private View view2131498415;
    private View view2131498420;
    private View view2131493361;

    @UiThread
    public ManageAuditDetailAty_ViewBinding(ManageAuditDetailAty target) {
        // Binds through the decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManageAuditDetailAty_ViewBinding(final ManageAuditDetailAty target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or has a different view type, so
        // layout changes must keep these ids and classes.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rv_spst = Utils.findRequiredViewAsType(source, R.id.rv_spst, "field 'rv_spst'", RecyclerView.class);
        target.layout_expand = Utils.findRequiredViewAsType(source, R.id.layout_expand, "field 'layout_expand'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.iv_expand, "field 'iv_expand' and method 'onClickEvent'");
        target.iv_expand = Utils.castView(view, R.id.iv_expand, "field 'iv_expand'", ImageButton.class);
        view2131495000 = view;
        // Debounced: a second tap made before the first click is handled is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        target.ll_pic_container = Utils.findRequiredViewAsType(source, R.id.ll_pic_container, "field 'll_pic_container'", LinearLayout.class);
        target.ll_img_gallery = Utils.findRequiredViewAsType(source, R.id.ll_img_gallery, "field 'll_img_gallery'", LinearLayout.class);
        target.rv_arrangement = Utils.findRequiredViewAsType(source, R.id.rv_arrangement, "field 'rv_arrangement'", RecyclerView.class);
        target.file_recycler = Utils.findRequiredViewAsType(source, R.id.file_recycler, "field 'file_recycler'", RecyclerView.class);
        target.layout_read = Utils.findRequiredViewAsType(source, R.id.layout_read, "field 'layout_read'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tab_read, "field 'tab_read' and method 'onClickEvent'");
        target.tab_read = Utils.castView(view, R.id.tab_read, "field 'tab_read'", RelativeLayout.class);
        view2131498415 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_unread, "field 'tab_unread' and method 'onClickEvent'");
        target.tab_unread = Utils.castView(view, R.id.tab_unread, "field 'tab_unread'", RelativeLayout.class);
        view2131498420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        target.tv_read = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tv_read'", TextView.class);
        target.tv_unread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tv_unread'", TextView.class);
        // Withdraw shares onClickEvent with the tabs and the expand arrow, so the handler's id
        // checks must list it.
        view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btn_withdraw' and method 'onClickEvent'");
        target.btn_withdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btn_withdraw'", Button.class);
        view2131493361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
    }

    /**
     * A second call throws, because target is cleared on the first.
     */
    @Override
    @CallSuper
    public void unbind() {
        ManageAuditDetailAty target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields releases the views held by the activity.
        target.tv_title = null;
        target.rv_spst = null;
        target.layout_expand = null;
        target.iv_expand = null;
        target.ll_pic_container = null;
        target.ll_img_gallery = null;
        target.rv_arrangement = null;
        target.file_recycler = null;
        target.layout_read = null;
        target.tab_read = null;
        target.tab_unread = null;
        target.tv_read = null;
        target.tv_unread = null;
        target.btn_withdraw = null;

        // Removing the listeners breaks the reference from each view back to the activity that the
        // anonymous listener holds.
        view2131495000.setOnClickListener(null);
        view2131495000 = null;
        view2131498415.setOnClickListener(null);
        view2131498415 = null;
        view2131498420.setOnClickListener(null);
        view2131498420 = null;
        view2131493361.setOnClickListener(null);
        view2131493361 = null;
    }
}
