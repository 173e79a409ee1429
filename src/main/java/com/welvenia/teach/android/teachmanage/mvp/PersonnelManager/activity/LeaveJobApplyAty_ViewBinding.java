package com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.ApproveProcessView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class LeaveJobApplyAty_ViewBinding implements Unbinder {
  private LeaveJobApplyAty target;

  private View view7f0c015c;

  private View view7f0c0924;

  private View view7f0c0959;

  private View view7f0c0953;

  @UiThread
  public LeaveJobApplyAty_ViewBinding(LeaveJobApplyAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveJobApplyAty_ViewBinding(final LeaveJobApplyAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view7f0c015c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.keyEtMan = Utils.findRequiredViewAsType(source, R.id.keyEtMan, "field 'keyEtMan'", KeyEditTextView.class);
    target.keyEt11 = Utils.findRequiredViewAsType(source, R.id.keyEt11, "field 'keyEt11'", KeyEditTextView.class);
    target.keyEt12 = Utils.findRequiredViewAsType(source, R.id.keyEt12, "field 'keyEt12'", KeyEditTextView.class);
    target.keyEt13 = Utils.findRequiredViewAsType(source, R.id.keyEt13, "field 'keyEt13'", KeyEditTextView.class);
    target.keyEt14 = Utils.findRequiredViewAsType(source, R.id.keyEt14, "field 'keyEt14'", KeyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.keyEndWorkDay, "field 'keyEndWorkDay' and method 'onViewClicked'");
    target.keyEndWorkDay = Utils.castView(view, R.id.keyEndWorkDay, "field 'keyEndWorkDay'", KeyValueView.class);
    view7f0c0924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyLeaveReason, "field 'keyLeaveReason' and method 'onViewClicked'");
    target.keyLeaveReason = Utils.castView(view, R.id.keyLeaveReason, "field 'keyLeaveReason'", KeyValueView.class);
    view7f0c0959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.keyEtRemark = Utils.findRequiredViewAsType(source, R.id.keyEtRemark, "field 'keyEtRemark'", KeyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.keyHandover, "field 'keyHandover' and method 'onViewClicked'");
    target.keyHandover = Utils.castView(view, R.id.keyHandover, "field 'keyHandover'", KeyValueView.class);
    view7f0c0953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.approveView = Utils.findRequiredViewAsType(source, R.id.approveView, "field 'approveView'", ApproveProcessView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveJobApplyAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.keyEtMan = null;
    target.keyEt11 = null;
    target.keyEt12 = null;
    target.keyEt13 = null;
    target.keyEt14 = null;
    target.keyEndWorkDay = null;
    target.keyLeaveReason = null;
    target.keyEtRemark = null;
    target.keyHandover = null;
    target.approveView = null;
    target.mTitleView = null;

    view7f0c015c.setOnClickListener(null);
    view7f0c015c = null;
    view7f0c0924.setOnClickListener(null);
    view7f0c0924 = null;
    view7f0c0959.setOnClickListener(null);
    view7f0c0959 = null;
    view7f0c0953.setOnClickListener(null);
    view7f0c0953 = null;
  }
}
