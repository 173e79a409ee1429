/*
 * Connects the views of an OnLineSequenceDetailsAty layout to the activity's fields, using
 * ButterKnife's lookup helpers. Four views also get debounced listeners that call
 * target.onViewClicked: the guidelines button, the editor and cancel buttons, and the
 * not-participating header. The constructor must run before initView touches any field. unbind can
 * run only once: it clears every field and removes the four listeners.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class OnLineSequenceDetailsAty_ViewBinding implements Unbinder {
  private OnLineSequenceDetailsAty target;

  /**
   * These four views are kept only so unbind can remove their click listeners; the target's fields
   * are cleared separately.
   */
  private View ibIssueGuidelinesView;

  private View rbEditorView;

  private View rbCancelView;

  private View rlNotParticipateView;

  @UiThread
  public OnLineSequenceDetailsAty_ViewBinding(OnLineSequenceDetailsAty target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLineSequenceDetailsAty_ViewBinding(final OnLineSequenceDetailsAty target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes findRequiredViewAsType throw, with the quoted
    // description in the message.
    target.mTvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'mTvContentTitle'", TextView.class);
    target.mTvTitleConten = Utils.findRequiredViewAsType(source, R.id.tv_title_conten, "field 'mTvTitleConten'", TextView.class);
    target.mTvPlacesNum = Utils.findRequiredViewAsType(source, R.id.tv_places_num, "field 'mTvPlacesNum'", TextView.class);
    // Clickable views are found once, cast for the field, and kept locally for unbinding, so the
    // field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.ib_issue_guidelines, "field 'mIbIssueGuidelines' and method 'onViewClicked'");
    target.mIbIssueGuidelines = Utils.castView(view, R.id.ib_issue_guidelines, "field 'mIbIssueGuidelines'", ImageButton.class);
    ibIssueGuidelinesView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap cannot submit twice through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClNotParticipate = Utils.findRequiredViewAsType(source, R.id.cl_not_participate, "field 'mClNotParticipate'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_editor, "field 'mRbEditor' and method 'onViewClicked'");
    target.mRbEditor = Utils.castView(view, R.id.rb_editor, "field 'mRbEditor'", RadioButton.class);
    rbEditorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The message box has no click route here; its text watcher and editor-action listener are
    // attached in initView.
    target.mEtLeaveMessage = Utils.findRequiredViewAsType(source, R.id.et_leave_message, "field 'mEtLeaveMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rb_cancel, "field 'mRbCancel' and method 'onViewClicked'");
    target.mRbCancel = Utils.castView(view, R.id.rb_cancel, "field 'mRbCancel'", RadioButton.class);
    rbCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicking the whole header row, rather than the arrow checkbox alone, is what toggles the
    // non-participating list.
    view = Utils.findRequiredView(source, R.id.rl_not_participate, "field 'mRlNotParticipate' and method 'onViewClicked'");
    target.mRlNotParticipate = Utils.castView(view, R.id.rl_not_participate, "field 'mRlNotParticipate'", RelativeLayout.class);
    rlNotParticipateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here on are bound without click listeners, so unbind only nulls their fields.
    target.mCvBtOperation = Utils.findRequiredViewAsType(source, R.id.cd_button_operation, "field 'mCvBtOperation'", CardView.class);
    target.mRvSpSt = Utils.findRequiredViewAsType(source, R.id.rv_sp_st, "field 'mRvSpSt'", RecyclerView.class);
    target.mRvSequenceMembers = Utils.findRequiredViewAsType(source, R.id.rv_sequence_members, "field 'mRvSequenceMembers'", RecyclerView.class);
    target.mRvNonParticipatingMember = Utils.findRequiredViewAsType(source, R.id.rv_non_participating_member, "field 'mRvNonParticipatingMember'", RecyclerView.class);
    target.mCbArrow = Utils.findRequiredViewAsType(source, R.id.cb_arrow, "field 'mCbArrow'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLineSequenceDetailsAty target = this.target;
    // target is cleared right after this check, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContentTitle = null;
    target.mTvTitleConten = null;
    target.mTvPlacesNum = null;
    target.mIbIssueGuidelines = null;
    target.mClNotParticipate = null;
    target.mRbEditor = null;
    target.mEtLeaveMessage = null;
    target.mRbCancel = null;
    target.mRlNotParticipate = null;
    target.mCvBtOperation = null;
    target.mRvSpSt = null;
    target.mRvSequenceMembers = null;
    target.mRvNonParticipatingMember = null;
    target.mCbArrow = null;

    // The listeners capture target, so removing them keeps the views from holding the activity
    // after unbind.
    ibIssueGuidelinesView.setOnClickListener(null);
    ibIssueGuidelinesView = null;
    rbEditorView.setOnClickListener(null);
    rbEditorView = null;
    rbCancelView.setOnClickListener(null);
    rbCancelView = null;
    rlNotParticipateView.setOnClickListener(null);
    rlNotParticipateView = null;
  }
}
