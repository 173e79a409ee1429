/*
 * Binds the views of a ReplaceCardDetailsAty layout to its fields and sends clicks on four of them
 * to its onViewClicked, then undoes that binding in unbind. The constructor looks up each required
 * view in the source hierarchy, casts it to the field's type and stores it in the target. The four
 * clickable views are also kept in this class's own fields, so unbind can detach their listeners
 * after the target's fields are cleared. unbind works only once per binding: it nulls target, so a
 * second call throws IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class ReplaceCardDetailsAty_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled; unbind sets it to null to mark the binding as cleared.
     */
    private ReplaceCardDetailsAty target;

    /**
     * This and the next three fields keep the reject, agree, revoke and special-approve views, so
     * unbind can remove their click listeners.
     */
    private View view2131496712;
    private View view2131496700;
    private View view2131496710;
    private View view2131496684;

    @UiThread
    public ReplaceCardDetailsAty_ViewBinding(ReplaceCardDetailsAty target) {
        // Uses the window's decor view as the search root, so every lookup below scans the
        // activity's whole view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReplaceCardDetailsAty_ViewBinding(final ReplaceCardDetailsAty target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the hierarchy, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'onViewClicked'");
        target.tvReject = Utils.castView(view, R.id.tv_reject, "field 'tvReject'", TextView.class);
        view2131496712 = view;
        // The same onViewClicked handles all four clickable views, so it must tell them apart by
        // the view it receives; the debouncing listener keeps a fast double tap from running it
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
        target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
        view2131496700 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_revoke, "field 'tvRevoke' and method 'onViewClicked'");
        target.tvRevoke = Utils.castView(view, R.id.tv_revoke, "field 'tvRevoke'", TextView.class);
        view2131496710 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // castView throws if the view with this id is not a LinearLayout, because the target field
        // is typed as one.
        view = Utils.findRequiredView(source, R.id.ll_special_approve, "field 'll_special_approve' and method 'onViewClicked'");
        target.ll_special_approve = Utils.castView(view, R.id.ll_special_approve, "field 'll_special_approve'", LinearLayout.class);
        view2131496684 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are bound without click handling; findRequiredViewAsType does the lookup and
        // the cast in one call.
        target.tv_special_approve_time = Utils.findRequiredViewAsType(source, R.id.tv_special_approve_time, "field 'tv_special_approve_time'", TextView.class);
        target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.listviewContent = Utils.findRequiredViewAsType(source, R.id.listview_content, "field 'listviewContent'", ExpandableLinearLayout.class);
        target.rvPicLayout = Utils.findRequiredViewAsType(source, R.id.rv_pic_layout, "field 'rvPicLayout'", RecyclerView.class);
        target.reviewProgressHlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'reviewProgressHlv'", HeaderListView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.imgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'imgState'", ImageView.class);
        target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
        target.llPicContainer = Utils.findRequiredViewAsType(source, R.id.ll_pic_container, "field 'llPicContainer'", LinearLayout.class);
        target.ll_special_reason = Utils.findRequiredViewAsType(source, R.id.ll_special_reason, "field 'll_special_reason'", LinearLayout.class);
        target.tv_special_approve_reason = Utils.findRequiredViewAsType(source, R.id.tv_special_approve_reason, "field 'tv_special_approve_reason'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReplaceCardDetailsAty target = this.target;
        // Reading target into a local before nulling it lets the clears below still reach the
        // holder's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the holder's references to the views.
        target.tvReject = null;
        target.tvAgree = null;
        target.tvRevoke = null;
        target.ll_special_approve = null;
        target.tv_special_approve_time = null;
        target.linBottom = null;
        target.imgHead = null;
        target.tvName = null;
        target.listviewContent = null;
        target.rvPicLayout = null;
        target.reviewProgressHlv = null;
        target.tvState = null;
        target.imgState = null;
        target.tvTitle1 = null;
        target.llPicContainer = null;
        target.ll_special_reason = null;
        target.tv_special_approve_reason = null;

        // Removing the listeners breaks the link from each view back to the target, which each
        // anonymous listener holds.
        view2131496712.setOnClickListener(null);
        view2131496712 = null;
        view2131496700.setOnClickListener(null);
        view2131496700 = null;
        view2131496710.setOnClickListener(null);
        view2131496710 = null;
        view2131496684.setOnClickListener(null);
        view2131496684 = null;
    }
}
