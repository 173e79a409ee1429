/*
 * Connects a ParentChargingDetailAty's view fields to views found under one root view, and sends
 * clicks from nine of those views to the activity's onClickEvent(View). The constructor does every
 * lookup and attaches every listener, and unbind() undoes that work. So the calls must come in
 * this order: construct once on the UI thread after the layout exists, then unbind at most once.
 * Five of the clickable views are also stored in activity fields. The other four get a listener
 * only, and each of the nine is kept in this object so its listener can be removed later.
 */
package com.welvenia.homeschool.mvp.parents_charging.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class ParentChargingDetailAty_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is set to null by unbind(), which lets a second unbind() call detect
     * that clearing already happened.
     */
    private ParentChargingDetailAty target;

    /**
     * Each of these nine fields keeps a view that received a click listener, so unbind() can
     * detach it without looking the view up again.
     */
    private View view2131501206;
    private View view2131501207;
    private View view2131495130;
    private View view2131500117;
    private View view2131499652;
    private View view2131496288;
    private View view2131493363;
    private View view2131493354;
    private View view2131495965;

    @UiThread
    public ParentChargingDetailAty_ViewBinding(ParentChargingDetailAty target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ParentChargingDetailAty_ViewBinding(final ParentChargingDetailAty target, View source) {
        // Kept so unbind() can later null the same fields that are assigned below.
        this.target = target;

        // One scratch reference, reused for every view that needs both a field and a listener.
        View view;
        // A required lookup throws if the id is absent under source or the view is not of the
        // given class, so the layout must contain every id used here. The quoted text is used only
        // in that exception message.
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
        target.tv_pb_title = Utils.findRequiredViewAsType(source, R.id.tv_pb_title, "field 'tv_pb_title'", TextView.class);
        target.ll_file_link = Utils.findRequiredViewAsType(source, R.id.ll_file_link, "field 'll_file_link'", LinearLayout.class);
        target.ll_publish = Utils.findRequiredViewAsType(source, R.id.ll_publish, "field 'll_publish'", LinearLayout.class);
        target.charge_gallery = Utils.findRequiredViewAsType(source, R.id.charge_gallery, "field 'charge_gallery'", LinearLayout.class);
        // The lookup and the cast are separate steps because the view is needed both typed, for
        // the field, and as a plain View, for the listener and the kept reference.
        view = Utils.findRequiredView(source, R.id.view_tab1, "field 'view_tab1' and method 'onClickEvent'");
        target.view_tab1 = Utils.castView(view, R.id.view_tab1, "field 'view_tab1'", RelativeLayout.class);
        view2131501206 = view;
        // ButterKnife's debouncing listener drops a click that comes before the previous click's
        // reset has run, so a fast double tap reaches onClickEvent only once. Every listener
        // passes the clicked view, so onClickEvent must tell sources apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_tab2, "field 'view_tab2' and method 'onClickEvent'");
        target.view_tab2 = Utils.castView(view, R.id.view_tab2, "field 'view_tab2'", RelativeLayout.class);
        view2131501207 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        // From here to the next listener, views are only stored into fields and get no click
        // handling.
        target.tv_read = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tv_read'", TextView.class);
        target.tv_unread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tv_unread'", TextView.class);
        target.ll_write_share = Utils.findRequiredViewAsType(source, R.id.ll_write_share, "field 'll_write_share'", LinearLayout.class);
        target.tv_left_time = Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'tv_left_time'", TextView.class);
        target.et_sbcontent = Utils.findRequiredViewAsType(source, R.id.et_sbcontent, "field 'et_sbcontent'", EditText.class);
        target.ll_submit_result = Utils.findRequiredViewAsType(source, R.id.ll_submit_result, "field 'll_submit_result'", LinearLayout.class);
        target.rad_share_submit_group = Utils.findRequiredViewAsType(source, R.id.rad_share_submit_group, "field 'rad_share_submit_group'", RadioGroup.class);
        target.rad_hassubmit = Utils.findRequiredViewAsType(source, R.id.rad_hassubmit, "field 'rad_hassubmit'", RadioButton.class);
        target.rad_unsubmit = Utils.findRequiredViewAsType(source, R.id.rad_unsubmit, "field 'rad_unsubmit'", RadioButton.class);
        target.tv_line_hassubmit = Utils.findRequiredViewAsType(source, R.id.tv_line_hassubmit, "field 'tv_line_hassubmit'", TextView.class);
        target.tv_line_unsubmit = Utils.findRequiredViewAsType(source, R.id.tv_line_unsubmit, "field 'tv_line_unsubmit'", TextView.class);
        target.reclerview_commit = Utils.findRequiredViewAsType(source, R.id.reclerview_commit, "field 'reclerview_commit'", RecyclerView.class);
        target.tv_submit_list_empty = Utils.findRequiredViewAsType(source, R.id.tv_submit_list_empty, "field 'tv_submit_list_empty'", TextView.class);
        target.ll_comment_layout = Utils.findRequiredViewAsType(source, R.id.ll_comment_layout, "field 'll_comment_layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_likes, "field 'iv_likes' and method 'onClickEvent'");
        target.iv_likes = Utils.castView(view, R.id.iv_likes, "field 'iv_likes'", ImageView.class);
        view2131495130 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_likes_count, "field 'tv_likes_count' and method 'onClickEvent'");
        target.tv_likes_count = Utils.castView(view, R.id.tv_likes_count, "field 'tv_likes_count'", TextView.class);
        view2131500117 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comment_state, "field 'tv_comment_state' and method 'onClickEvent'");
        target.tv_comment_state = Utils.castView(view, R.id.tv_comment_state, "field 'tv_comment_state'", TextView.class);
        view2131499652 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        target.iv_comment_icon = Utils.findRequiredViewAsType(source, R.id.iv_comment_icon, "field 'iv_comment_icon'", ImageView.class);
        // The field reclerview_comment is bound from the id reclerview, whose name differs from
        // the field's. Renaming either one requires updating this line.
        target.reclerview_comment = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview_comment'", RecyclerView.class);
        target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
        target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
        // This view and the three after it get a click listener but no activity field, so the
        // fields in this object are their only stored references.
        view = Utils.findRequiredView(source, R.id.ll_likes, "method 'onClickEvent'");
        view2131496288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickEvent'");
        view2131493363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickEvent'");
        view2131493354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add_file, "method 'onClickEvent'");
        view2131495965 = view;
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
        // A local copy is taken so the fields can still be cleared after this.target is set to
        // null.
        ParentChargingDetailAty target = this.target;
        // A second unbind() lands here and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The field is cleared so the activity stops holding references to views from its old
        // layout.
        target.scrollview = null;
        target.tv_pb_title = null;
        target.ll_file_link = null;
        target.ll_publish = null;
        target.charge_gallery = null;
        target.view_tab1 = null;
        target.view_tab2 = null;
        target.tv_read = null;
        target.tv_unread = null;
        target.ll_write_share = null;
        target.tv_left_time = null;
        target.et_sbcontent = null;
        target.ll_submit_result = null;
        target.rad_share_submit_group = null;
        target.rad_hassubmit = null;
        target.rad_unsubmit = null;
        target.tv_line_hassubmit = null;
        target.tv_line_unsubmit = null;
        target.reclerview_commit = null;
        target.tv_submit_list_empty = null;
        target.ll_comment_layout = null;
        target.iv_likes = null;
        target.tv_likes_count = null;
        target.tv_comment_state = null;
        target.iv_comment_icon = null;
        target.reclerview_comment = null;
        target.accessory = null;
        target.recycler_picture = null;
        // Each listener captures the activity, so removing it stops the view from reaching the
        // activity after unbind. The kept reference is then dropped.
        view2131501206.setOnClickListener(null);
        view2131501206 = null;
        view2131501207.setOnClickListener(null);
        view2131501207 = null;
        view2131495130.setOnClickListener(null);
        view2131495130 = null;
        view2131500117.setOnClickListener(null);
        view2131500117 = null;
        view2131499652.setOnClickListener(null);
        view2131499652 = null;
        view2131496288.setOnClickListener(null);
        view2131496288 = null;
        view2131493363.setOnClickListener(null);
        view2131493363 = null;
        view2131493354.setOnClickListener(null);
        view2131493354 = null;
        view2131495965.setOnClickListener(null);
        view2131495965 = null;
    }
}
