/*
 * Binds the emergency and warning detail screen's views to fields of EmergenciesDetailAty by
 * resource ID, and sends clicks from ten views to the activity's onClickEvent. Most bindings only
 * fill fields. Two views are both fields and click sources, and eight others get a listener but no
 * field. The constructor fills the fields and attaches debouncing listeners in one pass. unbind
 * may run once: it nulls the fields, then detaches every listener through the views saved here.
 */
package com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.weight.ReplyView;

public class EmergenciesDetailAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private EmergenciesDetailAty target;

  /**
   * One saved view per click source, kept so that unbind can detach listeners, including on views
   * the activity holds no field for.
   */
  private View tvMoreCommentClickView;
  private View btnConfirmClickView;
  private View llExtendClickView;
  private View tvMainTipsClickView;
  private View tvResponsTipsClickView;
  private View tvRecordTipsClickView;
  private View btnCloseClickView;
  private View btnReplyClickView;
  private View llRerationMemberClickView;
  private View btnHandleClickView;

  @UiThread
  public EmergenciesDetailAty_ViewBinding(EmergenciesDetailAty target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergenciesDetailAty_ViewBinding(final EmergenciesDetailAty target, View source) {
    this.target = target;

    // Reused for each click source: it holds the found view until the view is cast, saved and
    // given its listener.
    View view;
    // Each findRequiredViewAsType finds the view and casts it to the given class, throwing when
    // the ID is missing or the type does not match; the quoted text names the field in that error.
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
    // Found untyped first, because the same view is needed both for the cast field and for the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_more_comment, "field 'tv_more_comment' and method 'onClickEvent'");
    target.tv_more_comment = Utils.castView(view, R.id.tv_more_comment, "field 'tv_more_comment'", TextView.class);
    tvMoreCommentClickView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view to the same handler, so onClickEvent must tell
        // the ten sources apart by the view, for example by its ID.
        target.onClickEvent(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // btn_confirm is the second view bound both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onClickEvent'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    btnConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.ll_handle_layout = Utils.findRequiredViewAsType(source, R.id.ll_handle_layout, "field 'll_handle_layout'", LinearLayout.class);
    target.ll_reply_layout = Utils.findRequiredViewAsType(source, R.id.ll_reply_layout, "field 'll_reply_layout'", LinearLayout.class);
    target.replyView = Utils.findRequiredViewAsType(source, R.id.replyView, "field 'replyView'", ReplyView.class);
    // A click-only binding: the activity gets no field for this view, only the handler call.
    view = Utils.findRequiredView(source, R.id.ll_extend, "method 'onClickEvent'");
    llExtendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // Like ll_extend, the three tip texts here and btn_close, btn_reply, ll_reration_member and
    // btn_handle below are click-only bindings to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_main_tips, "method 'onClickEvent'");
    tvMainTipsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_respons_tips, "method 'onClickEvent'");
    tvResponsTipsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_tips, "method 'onClickEvent'");
    tvRecordTipsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClickEvent'");
    btnCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reply, "method 'onClickEvent'");
    btnReplyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reration_member, "method 'onClickEvent'");
    llRerationMemberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // Last of the ten listeners; each click source needs both a saved view here and a matching
    // detach in unbind.
    view = Utils.findRequiredView(source, R.id.btn_handle, "method 'onClickEvent'");
    btnHandleClickView = view;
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
    // Throws on a second call instead of touching an activity whose bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields set in the constructor are cleared here; the eight click-only views never
    // had fields.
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
    target.replyView = null;

    // Listeners are removed through the saved views, because the fields for tv_more_comment and
    // btn_confirm are already null and the other eight views were never fields.
    tvMoreCommentClickView.setOnClickListener(null);
    tvMoreCommentClickView = null;
    btnConfirmClickView.setOnClickListener(null);
    btnConfirmClickView = null;
    llExtendClickView.setOnClickListener(null);
    llExtendClickView = null;
    tvMainTipsClickView.setOnClickListener(null);
    tvMainTipsClickView = null;
    tvResponsTipsClickView.setOnClickListener(null);
    tvResponsTipsClickView = null;
    tvRecordTipsClickView.setOnClickListener(null);
    tvRecordTipsClickView = null;
    btnCloseClickView.setOnClickListener(null);
    btnCloseClickView = null;
    btnReplyClickView.setOnClickListener(null);
    btnReplyClickView = null;
    llRerationMemberClickView.setOnClickListener(null);
    llRerationMemberClickView = null;
    // The saved views are nulled as well, so this object holds no view once unbind returns.
    btnHandleClickView.setOnClickListener(null);
    btnHandleClickView = null;
  }
}
