/*
 * Wires the EmergenciesDetailAty screen to its layout: each annotated view field of the activity
 * is looked up by id in a source view, and eleven clickable views are routed to the activity's
 * single onClickEvent handler. The one-argument constructor uses the activity window's decor view
 * as the source, so the content view must be set first. This object keeps references to the click
 * views so that unbind can remove their listeners and then null both the activity's fields and its
 * own. The constructors are marked for the UI thread, and unbind may run once per binding.
 */
package com.dalsarex.welvenia.UI.SafetyWarning.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;

public class EmergenciesDetailAty_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private EmergenciesDetailAty target;

  /**
   * These are the views that carry click listeners, kept so unbind can remove each listener; views
   * that are only fields need no such reference because unbind nulls them on the target.
   */
  private View tvMoreCommentView;
  private View btnConfirmView;
  private View llExtendView;
  private View tvMainTipsView;
  private View tvResponsTipsView;
  private View tvRecordTipsView;
  private View btnCloseView;
  private View btnReplyView;
  private View btnAddPicView;
  private View llRerationMemberView;
  private View btnHandleView;

  @UiThread
  public EmergenciesDetailAty_ViewBinding(EmergenciesDetailAty target) {
    // The decor view makes every id in the activity's window searchable; if the content view has
    // not been set yet, the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergenciesDetailAty_ViewBinding(final EmergenciesDetailAty target, View source) {
    this.target = target;

    // Every lookup here is required: a missing id or a view of another class throws during
    // binding, and the message names the field given as the third argument.
    target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.ll_emergencies = Utils.findRequiredViewAsType(source, R.id.ll_emergencies, "field 'll_emergencies'", LinearLayout.class);
    target.ll_warning = Utils.findRequiredViewAsType(source, R.id.ll_warning, "field 'll_warning'", LinearLayout.class);
    target.tv_mtitle = Utils.findRequiredViewAsType(source, R.id.tv_mtitle, "field 'tv_mtitle'", TextView.class);
    target.tv_ftime = Utils.findRequiredViewAsType(source, R.id.tv_ftime, "field 'tv_ftime'", TextView.class);
    target.tv_place = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tv_place'", TextView.class);
    target.tv_ruser = Utils.findRequiredViewAsType(source, R.id.tv_ruser, "field 'tv_ruser'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_descript = Utils.findRequiredViewAsType(source, R.id.tv_descript, "field 'tv_descript'", TextView.class);
    target.iv_related_arrow = Utils.findRequiredViewAsType(source, R.id.iv_related_arrow, "field 'iv_related_arrow'", ImageView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.tv_warn_type = Utils.findRequiredViewAsType(source, R.id.tv_warn_type, "field 'tv_warn_type'", TextView.class);
    target.tv_warn_place = Utils.findRequiredViewAsType(source, R.id.tv_warn_place, "field 'tv_warn_place'", TextView.class);
    target.tv_warn_level = Utils.findRequiredViewAsType(source, R.id.tv_warn_level, "field 'tv_warn_level'", TextView.class);
    target.tv_warn_descript = Utils.findRequiredViewAsType(source, R.id.tv_warn_descript, "field 'tv_warn_descript'", TextView.class);
    target.tv_report_user = Utils.findRequiredViewAsType(source, R.id.tv_report_user, "field 'tv_report_user'", TextView.class);
    target.tv_report_time = Utils.findRequiredViewAsType(source, R.id.tv_report_time, "field 'tv_report_time'", TextView.class);
    target.tv_main_user = Utils.findRequiredViewAsType(source, R.id.tv_main_user, "field 'tv_main_user'", TextView.class);
    target.tv_responsible_user = Utils.findRequiredViewAsType(source, R.id.tv_responsible_user, "field 'tv_responsible_user'", TextView.class);
    target.tv_record_user = Utils.findRequiredViewAsType(source, R.id.tv_record_user, "field 'tv_record_user'", TextView.class);
    target.ll_record_members = Utils.findRequiredViewAsType(source, R.id.ll_record_members, "field 'll_record_members'", LinearLayout.class);
    target.ll_detail_info = Utils.findRequiredViewAsType(source, R.id.ll_detail_info, "field 'll_detail_info'", LinearLayout.class);
    target.iv_extend = Utils.findRequiredViewAsType(source, R.id.iv_extend, "field 'iv_extend'", ImageView.class);
    target.ll_pic_layout = Utils.findRequiredViewAsType(source, R.id.ll_pic_layout, "field 'll_pic_layout'", LinearLayout.class);
    target.ll_img_gallery = Utils.findRequiredViewAsType(source, R.id.ll_img_gallery, "field 'll_img_gallery'", LinearLayout.class);
    // A view that is both a field and a click source is found once, cast for the field, stored for
    // unbind and then given a listener; the description names both the field and the method, so a
    // failure points at either.
    View view = Utils.findRequiredView(source, R.id.tv_more_comment, "field 'tv_more_comment' and method 'onClickEvent'");
    target.tv_more_comment = Utils.castView(view, R.id.tv_more_comment, "field 'tv_more_comment'", TextView.class);
    tvMoreCommentView = view;
    // DebouncingOnClickListener ignores a click that arrives soon after another until it
    // re-enables itself on the main thread, so rapid taps reach onClickEvent once; the handler
    // receives the clicked view and must tell the sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // Lookups are independent of each other, so their order here has no effect.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // btn_confirm follows the same find, cast, store and listen steps as tv_more_comment.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onClickEvent'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.ll_handle_layout = Utils.findRequiredViewAsType(source, R.id.ll_handle_layout, "field 'll_handle_layout'", LinearLayout.class);
    target.ll_reply_layout = Utils.findRequiredViewAsType(source, R.id.ll_reply_layout, "field 'll_reply_layout'", LinearLayout.class);
    target.et_reply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'et_reply'", EditText.class);
    // The view under imgListLL must be a ScrollHorizontalListView in the layout; a view of another
    // class fails the type check.
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
    // From here on, the click views have no field in the activity, so only the listener is
    // attached and the view is stored for unbind; the message names just the method.
    view = Utils.findRequiredView(source, R.id.ll_extend, "method 'onClickEvent'");
    llExtendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_tips, "method 'onClickEvent'");
    tvMainTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_respons_tips, "method 'onClickEvent'");
    tvResponsTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_tips, "method 'onClickEvent'");
    tvRecordTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClickEvent'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reply, "method 'onClickEvent'");
    btnReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_pic, "method 'onClickEvent'");
    btnAddPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reration_member, "method 'onClickEvent'");
    llRerationMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // Last of the eleven click sources; adding another clickable id needs a stored-view field, a
    // listener block here and matching removal lines in unbind.
    view = Utils.findRequiredView(source, R.id.btn_handle, "method 'onClickEvent'");
    btnHandleView = view;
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
    EmergenciesDetailAty target = this.target;
    // The check comes before any field is touched, so a repeated unbind throws and leaves the
    // state unchanged.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets those views be released even while the activity
    // object is still referenced.
    target.iv_state = null;
    target.tv_state = null;
    target.ll_emergencies = null;
    target.ll_warning = null;
    target.tv_mtitle = null;
    target.tv_ftime = null;
    target.tv_place = null;
    target.tv_ruser = null;
    target.tv_type = null;
    target.tv_level = null;
    target.tv_descript = null;
    target.iv_related_arrow = null;
    target.tv_search = null;
    target.tv_warn_type = null;
    target.tv_warn_place = null;
    target.tv_warn_level = null;
    target.tv_warn_descript = null;
    target.tv_report_user = null;
    target.tv_report_time = null;
    target.tv_main_user = null;
    target.tv_responsible_user = null;
    target.tv_record_user = null;
    target.ll_record_members = null;
    target.ll_detail_info = null;
    target.iv_extend = null;
    target.ll_pic_layout = null;
    target.ll_img_gallery = null;
    target.tv_more_comment = null;
    target.recyclerview = null;
    target.ll_bottom = null;
    target.btn_confirm = null;
    target.ll_handle_layout = null;
    target.ll_reply_layout = null;
    target.et_reply = null;
    target.imgListLL = null;

    // Each listener is removed before its reference is dropped, because the listener holds the
    // activity through the captured target and would otherwise keep it reachable from the view.
    tvMoreCommentView.setOnClickListener(null);
    tvMoreCommentView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    llExtendView.setOnClickListener(null);
    llExtendView = null;
    tvMainTipsView.setOnClickListener(null);
    tvMainTipsView = null;
    tvResponsTipsView.setOnClickListener(null);
    tvResponsTipsView = null;
    tvRecordTipsView.setOnClickListener(null);
    tvRecordTipsView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnReplyView.setOnClickListener(null);
    btnReplyView = null;
    btnAddPicView.setOnClickListener(null);
    btnAddPicView = null;
    llRerationMemberView.setOnClickListener(null);
    llRerationMemberView = null;
    btnHandleView.setOnClickListener(null);
    btnHandleView = null;
  }
}
