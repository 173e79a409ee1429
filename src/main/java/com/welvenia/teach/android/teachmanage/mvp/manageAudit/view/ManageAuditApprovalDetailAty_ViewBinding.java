package com.welvenia.teach.android.teachmanage.mvp.manageAudit.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.teach.android.teachmanage.R;

/**
 * Binds the views of ManageAuditApprovalDetailAty and routes every clickable one to its clickEvent
 * method; unbind() undoes both, and only once.
 */
public class ManageAuditApprovalDetailAty_ViewBinding implements Unbinder {
    private ManageAuditApprovalDetailAty target;

    /**
     * Each clickable view is held here so unbind() can detach its listener; the field names follow
     * the generated resource ids.
     */
    private View view2131495000;
    private View view2131498415;
    private View view2131498420;
    private View view2131493353;
    private View view2131493361;
    private View view2131493332;
    private View view2131493251;

    @UiThread
    public ManageAuditApprovalDetailAty_ViewBinding(ManageAuditApprovalDetailAty target) {
        // Binds against the activity's decor view, so setContentView must already have run or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManageAuditApprovalDetailAty_ViewBinding(final ManageAuditApprovalDetailAty target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given class, so a layout edit that removes or retypes one of these views fails at
        // bind time.
        target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
        target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rv_spst = Utils.findRequiredViewAsType(source, R.id.rv_spst, "field 'rv_spst'", RecyclerView.class);
        target.layout_expand = Utils.findRequiredViewAsType(source, R.id.layout_expand, "field 'layout_expand'", LinearLayout.class);
        // The description string names both the field and the method so a lookup failure reports
        // every binding that depends on this id.
        View view = Utils.findRequiredView(source, R.id.iv_expand, "field 'iv_expand' and method 'clickEvent'");
        target.iv_expand = Utils.castView(view, R.id.iv_expand, "field 'iv_expand'", ImageButton.class);
        view2131495000 = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has finished
        // posting, so a quick double tap fires clickEvent once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        target.ll_pic_container = Utils.findRequiredViewAsType(source, R.id.ll_pic_container, "field 'll_pic_container'", LinearLayout.class);
        target.ll_img_gallery = Utils.findRequiredViewAsType(source, R.id.ll_img_gallery, "field 'll_img_gallery'", LinearLayout.class);
        target.rv_arrangement = Utils.findRequiredViewAsType(source, R.id.rv_arrangement, "field 'rv_arrangement'", RecyclerView.class);
        target.file_recycler = Utils.findRequiredViewAsType(source, R.id.file_recycler, "field 'file_recycler'", RecyclerView.class);
        target.reviewProgressHlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'reviewProgressHlv'", HeaderListView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        // The four action buttons all share clickEvent; the target tells them apart by view id, so
        // their ids must stay distinct.
        view = Utils.findRequiredView(source, R.id.btn_turn, "field 'btn_turn' and method 'clickEvent'");
        target.btn_turn = Utils.castView(view, R.id.btn_turn, "field 'btn_turn'", Button.class);
        view2131493353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btn_withdraw' and method 'clickEvent'");
        target.btn_withdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btn_withdraw'", Button.class);
        view2131493361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btn_refuse' and method 'clickEvent'");
        target.btn_refuse = Utils.castView(view, R.id.btn_refuse, "field 'btn_refuse'", Button.class);
        view2131493332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_consent, "field 'btn_consent' and method 'clickEvent'");
        target.btn_consent = Utils.castView(view, R.id.btn_consent, "field 'btn_consent'", Button.class);
        view2131493251 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        target.layout_read = Utils.findRequiredViewAsType(source, R.id.layout_read, "field 'layout_read'", LinearLayout.class);
        // The read and unread tabs are bound after layout_read but go through the same clickEvent
        // handler as the buttons.
        view = Utils.findRequiredView(source, R.id.tab_read, "field 'tab_read' and method 'clickEvent'");
        target.tab_read = Utils.castView(view, R.id.tab_read, "field 'tab_read'", RelativeLayout.class);
        view2131498415 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_unread, "field 'tab_unread' and method 'clickEvent'");
        target.tab_unread = Utils.castView(view, R.id.tab_unread, "field 'tab_unread'", RelativeLayout.class);
        view2131498420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        target.tv_read = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tv_read'", TextView.class);
        target.tv_unread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tv_unread'", TextView.class);
    }

    /**
     * Calling this a second time throws IllegalStateException, because target is cleared on the
     * first call.
     */
    @Override
    @CallSuper
    public void unbind() {
        ManageAuditApprovalDetailAty target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields so a repeated unbind fails fast instead of nulling
        // fields twice.
        this.target = null;

        // Nulling the view fields lets the view tree be collected while the activity object is
        // still referenced.
        target.iv_state = null;
        target.tv_state = null;
        target.tv_title = null;
        target.rv_spst = null;
        target.layout_expand = null;
        target.iv_expand = null;
        target.ll_pic_container = null;
        target.ll_img_gallery = null;
        target.rv_arrangement = null;
        target.file_recycler = null;
        target.reviewProgressHlv = null;
        target.ll_bottom = null;
        target.btn_turn = null;
        target.btn_withdraw = null;
        target.btn_refuse = null;
        target.btn_consent = null;
        target.layout_read = null;
        target.tab_read = null;
        target.tab_unread = null;
        target.tv_read = null;
        target.tv_unread = null;

        // Listeners are removed because each anonymous listener holds the target activity; leaving
        // them attached would keep the activity reachable through the views.
        view2131495000.setOnClickListener(null);
        view2131495000 = null;
        view2131498415.setOnClickListener(null);
        view2131498415 = null;
        view2131498420.setOnClickListener(null);
        view2131498420 = null;
        view2131493353.setOnClickListener(null);
        view2131493353 = null;
        view2131493361.setOnClickListener(null);
        view2131493361 = null;
        view2131493332.setOnClickListener(null);
        view2131493332 = null;
        view2131493251.setOnClickListener(null);
        view2131493251 = null;
    }
}
