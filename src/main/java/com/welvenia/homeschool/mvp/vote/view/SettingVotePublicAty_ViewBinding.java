/*
 * Connects the vote-publishing settings screen's views to fields of SettingVotePublicAty and sends
 * clicks on nine of those views to the activity's single onViewClicked method. The two-argument
 * constructor looks up every view by id under the given root and stores it on the activity,
 * casting it to the field's declared type. The one-argument form uses the activity window's decor
 * view as that root. Each view that gets a click listener is also kept in a field of this binding,
 * so unbind can detach the listener later. unbind clears everything it set and may run only once
 * per binding.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.commonFormExt.FormSelectView;
import com.welvenia.homeschool.R;

public class SettingVotePublicAty_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and a second unbind detects that null and
   * throws.
   */
  private SettingVotePublicAty target;

  /**
   * Views that received click listeners. Some of them are also stored on the activity, while
   * others are held only here, purely so unbind can remove their listeners.
   */
  private View llNoticeView;
  private View llUserView;
  private View imgObjQView;
  private View llEndTimeView;
  private View imgAnonymousVoteView;
  private View imgOpenQView;
  private View imgTeacherLookQView;
  private View imgTeacherHelpView;
  private View tvPublicView;

  @UiThread
  public SettingVotePublicAty_ViewBinding(SettingVotePublicAty target) {
    // Binds against the whole window, so every id must exist somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingVotePublicAty_ViewBinding(final SettingVotePublicAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mCbRand = Utils.findRequiredViewAsType(source, R.id.cb_rand, "field 'mCbRand'", SCheckBox.class);
    target.mCbAnonymousVoting = Utils.findRequiredViewAsType(source, R.id.cb_anonymous_voting, "field 'mCbAnonymousVoting'", SCheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_notice, "field 'mLlNotice' and method 'onViewClicked'");
    target.mLlNotice = Utils.castView(view, R.id.ll_notice, "field 'mLlNotice'", LinearLayout.class);
    llNoticeView = view;
    // ButterKnife's debouncing listener drops further clicks until it re-enables itself on the
    // main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method with the clicked view, so the activity has to
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.mCbTvOpenVoting = Utils.findRequiredViewAsType(source, R.id.cb_tv_open_voting, "field 'mCbTvOpenVoting'", SCheckBox.class);
    target.mCbTeacherLook = Utils.findRequiredViewAsType(source, R.id.cb_teacher_look, "field 'mCbTeacherLook'", SCheckBox.class);
    target.mCbTeacherHelp = Utils.findRequiredViewAsType(source, R.id.cb_teacher_help, "field 'mCbTeacherHelp'", SCheckBox.class);
    target.tvVoteEndTime = Utils.findRequiredViewAsType(source, R.id.tv_vote_end_time, "field 'tvVoteEndTime'", TextView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user, "field 'llUser' and method 'onViewClicked'");
    target.llUser = Utils.castView(view, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    llUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.ll_detail_content = Utils.findRequiredViewAsType(source, R.id.ll_detail_content, "field 'll_detail_content'", LinearLayout.class);
    target.cl_check = Utils.findRequiredViewAsType(source, R.id.cl_check, "field 'cl_check'", ConstraintLayout.class);
    target.cl_help_commit = Utils.findRequiredViewAsType(source, R.id.cl_help_commit, "field 'cl_help_commit'", ConstraintLayout.class);
    // view_07 and view_08 are bound as plain View, so no type check is made for them.
    target.view_07 = Utils.findRequiredView(source, R.id.view_07, "field 'view_07'");
    target.view_08 = Utils.findRequiredView(source, R.id.view_08, "field 'view_08'");
    target.formSelView = Utils.findRequiredViewAsType(source, R.id.formSelView, "field 'formSelView'", FormSelectView.class);
    // From here on the views only need click handling, so they are looked up and kept locally but
    // never stored on the activity.
    view = Utils.findRequiredView(source, R.id.img_obj_q, "method 'onViewClicked'");
    imgObjQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onViewClicked'");
    llEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_anonymous_vote, "method 'onViewClicked'");
    imgAnonymousVoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_open_q, "method 'onViewClicked'");
    imgOpenQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_teacher_look_q, "method 'onViewClicked'");
    imgTeacherLookQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_teacher_help, "method 'onViewClicked'");
    imgTeacherHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_public, "method 'onViewClicked'");
    tvPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingVotePublicAty target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.mCbRand = null;
    target.mCbAnonymousVoting = null;
    target.mLlNotice = null;
    target.mCbTvOpenVoting = null;
    target.mCbTeacherLook = null;
    target.mCbTeacherHelp = null;
    target.tvVoteEndTime = null;
    target.tv_notice = null;
    target.llUser = null;
    target.tvUser = null;
    target.ll_detail_content = null;
    target.cl_check = null;
    target.cl_help_commit = null;
    target.view_07 = null;
    target.view_08 = null;
    target.formSelView = null;

    // Each listener is an anonymous class holding the activity, so it is detached before the
    // binding forgets the view.
    llNoticeView.setOnClickListener(null);
    llNoticeView = null;
    llUserView.setOnClickListener(null);
    llUserView = null;
    imgObjQView.setOnClickListener(null);
    imgObjQView = null;
    llEndTimeView.setOnClickListener(null);
    llEndTimeView = null;
    imgAnonymousVoteView.setOnClickListener(null);
    imgAnonymousVoteView = null;
    imgOpenQView.setOnClickListener(null);
    imgOpenQView = null;
    imgTeacherLookQView.setOnClickListener(null);
    imgTeacherLookQView = null;
    imgTeacherHelpView.setOnClickListener(null);
    imgTeacherHelpView = null;
    tvPublicView.setOnClickListener(null);
    tvPublicView = null;
  }
}
