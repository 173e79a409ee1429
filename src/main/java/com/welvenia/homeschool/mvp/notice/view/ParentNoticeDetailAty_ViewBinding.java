/*
 * Looks up each view of the notice detail screen by resource id and stores it in the matching
 * field of the activity. It also routes clicks on the confirm button and on four tab layouts to
 * the activity's onClickEvent through Butter Knife debouncing listeners. The constructor does all
 * lookups and wiring in one pass. unbind undoes it once by nulling the activity's fields and
 * detaching the listeners. A second unbind call throws.
 */
package com.welvenia.homeschool.mvp.notice.view;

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

import com.welvenia.homeschool.R;

public class ParentNoticeDetailAty_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value marks the bindings as already cleared and is the guard checked
   * there.
   */
  private ParentNoticeDetailAty target;

  /**
   * The clickable views are held here as well as in the activity so unbind can still detach their
   * listeners after it has nulled the activity's fields.
   */
  private View btnConfirmView;

  private View viewTab1View;

  private View viewTab2View;

  private View viewTabConfirmView;

  private View viewTabUnconfirmedView;

  @UiThread
  public ParentNoticeDetailAty_ViewBinding(ParentNoticeDetailAty target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentNoticeDetailAty_ViewBinding(final ParentNoticeDetailAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the given description, when the
    // id is absent from the layout, so a missing view fails at bind time rather than later as a
    // null field.
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.ll_sign_warn = Utils.findRequiredViewAsType(source, R.id.ll_sign_warn, "field 'll_sign_warn'", LinearLayout.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    // The raw view is fetched once, then cast for the field and also kept for the listener, so the
    // field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClickEvent'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // A debouncing listener passes one click and ignores the clicks that follow until it
    // re-enables itself on the main thread, so a fast double tap calls onClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.llSpSt = Utils.findRequiredViewAsType(source, R.id.ll_sp_st, "field 'llSpSt'", LinearLayout.class);
    target.charge_gallery = Utils.findRequiredViewAsType(source, R.id.charge_gallery, "field 'charge_gallery'", LinearLayout.class);
    target.ll_file_link = Utils.findRequiredViewAsType(source, R.id.ll_file_link, "field 'll_file_link'", LinearLayout.class);
    // All four tab layouts and the confirm button share one handler, so onClickEvent has to tell
    // them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.view_tab1, "field 'view_tab1' and method 'onClickEvent'");
    target.view_tab1 = Utils.castView(view, R.id.view_tab1, "field 'view_tab1'", RelativeLayout.class);
    viewTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_tab2, "field 'view_tab2' and method 'onClickEvent'");
    target.view_tab2 = Utils.castView(view, R.id.view_tab2, "field 'view_tab2'", RelativeLayout.class);
    viewTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.tv_read = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tv_read'", TextView.class);
    target.tv_unread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tv_unread'", TextView.class);
    target.llRead = Utils.findRequiredViewAsType(source, R.id.ll_read, "field 'llRead'", LinearLayout.class);
    target.ll_conf_container = Utils.findRequiredViewAsType(source, R.id.ll_conf_container, "field 'll_conf_container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_tab_confirm, "field 'view_tab_confirm' and method 'onClickEvent'");
    target.view_tab_confirm = Utils.castView(view, R.id.view_tab_confirm, "field 'view_tab_confirm'", RelativeLayout.class);
    viewTabConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_tab_unconfirmed, "field 'view_tab_unconfirmed' and method 'onClickEvent'");
    target.view_tab_unconfirmed = Utils.castView(view, R.id.view_tab_unconfirmed, "field 'view_tab_unconfirmed'", RelativeLayout.class);
    viewTabUnconfirmedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.tv_confirmed = Utils.findRequiredViewAsType(source, R.id.tv_confirmed, "field 'tv_confirmed'", TextView.class);
    target.tv_unconfirmed = Utils.findRequiredViewAsType(source, R.id.tv_unconfirmed, "field 'tv_unconfirmed'", TextView.class);
    target.recyclerView_userSign = Utils.findRequiredViewAsType(source, R.id.recyclerView_userSign, "field 'recyclerView_userSign'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentNoticeDetailAty target = this.target;
    // Checking and then nulling the target makes unbind work exactly once, e.g. from onDestroy,
    // and turns a repeat call into an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from keeping its destroyed view tree in memory
    // through its fields.
    target.tvNoticeTitle = null;
    target.ll_sign_warn = null;
    target.tvNoticeContent = null;
    target.btnConfirm = null;
    target.llSpSt = null;
    target.charge_gallery = null;
    target.ll_file_link = null;
    target.view_tab1 = null;
    target.view_tab2 = null;
    target.tv_read = null;
    target.tv_unread = null;
    target.llRead = null;
    target.ll_conf_container = null;
    target.view_tab_confirm = null;
    target.view_tab_unconfirmed = null;
    target.tv_confirmed = null;
    target.tv_unconfirmed = null;
    target.recyclerView_userSign = null;

    // The stored views are used here because the activity's fields were cleared just above.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    viewTab1View.setOnClickListener(null);
    viewTab1View = null;
    viewTab2View.setOnClickListener(null);
    viewTab2View = null;
    viewTabConfirmView.setOnClickListener(null);
    viewTabConfirmView = null;
    viewTabUnconfirmedView.setOnClickListener(null);
    viewTabUnconfirmedView = null;
  }
}
