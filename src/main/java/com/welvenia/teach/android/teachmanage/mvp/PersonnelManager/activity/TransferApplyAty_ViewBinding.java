/*
 * Connects a TransferApplyAty's views to its fields and its click handler using ButterKnife. The
 * constructor looks up each required id under a root view and casts it into the matching field.
 * For six views it also installs a debouncing listener that forwards to target.onViewClicked, and
 * it keeps each such view so unbind can later detach it. unbind is meant to run once after
 * construction: it nulls the activity's view fields, then removes every listener, and a second
 * call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class TransferApplyAty_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private TransferApplyAty target;

  /**
   * These keep only the views that got listeners, so unbind can remove them; img_q has one here
   * but no field on the activity.
   */
  private View btnSubmitClick;
  private View keyIdentityClick;
  private View keyPostClick;
  private View keyUpManClick;
  private View keyDateClick;
  private View imgQClick;

  @UiThread
  public TransferApplyAty_ViewBinding(TransferApplyAty target) {
    // Searches from the window's decor view, so the activity's content must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferApplyAty_ViewBinding(final TransferApplyAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitClick = view;
    // The debouncing listener drops a click that arrives before the previous one has finished
    // being handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call this one method with the clicked view, so onViewClicked must tell
        // them apart, for example by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyIdentity, "field 'keyIdentity' and method 'onViewClicked'");
    target.keyIdentity = Utils.castView(view, R.id.keyIdentity, "field 'keyIdentity'", KeyValueView.class);
    keyIdentityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The KeyEditTextView fields, the checkbox and the title view only need a field, so each is
    // looked up and cast in one call with no listener.
    target.keyEt11 = Utils.findRequiredViewAsType(source, R.id.keyEt11, "field 'keyEt11'", KeyEditTextView.class);
    target.keyEt12 = Utils.findRequiredViewAsType(source, R.id.keyEt12, "field 'keyEt12'", KeyEditTextView.class);
    target.keyEt13 = Utils.findRequiredViewAsType(source, R.id.keyEt13, "field 'keyEt13'", KeyEditTextView.class);
    target.keyEt14 = Utils.findRequiredViewAsType(source, R.id.keyEt14, "field 'keyEt14'", KeyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.keyPost, "field 'keyPost' and method 'onViewClicked'");
    target.keyPost = Utils.castView(view, R.id.keyPost, "field 'keyPost'", KeyValueView.class);
    keyPostClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyUpMan, "field 'keyUpMan' and method 'onViewClicked'");
    target.keyUpMan = Utils.castView(view, R.id.keyUpMan, "field 'keyUpMan'", KeyValueView.class);
    keyUpManClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.keyEt21 = Utils.findRequiredViewAsType(source, R.id.keyEt21, "field 'keyEt21'", KeyEditTextView.class);
    target.keyEt22 = Utils.findRequiredViewAsType(source, R.id.keyEt22, "field 'keyEt22'", KeyEditTextView.class);
    target.keyEt23 = Utils.findRequiredViewAsType(source, R.id.keyEt23, "field 'keyEt23'", KeyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.keyDate, "field 'keyDate' and method 'onViewClicked'");
    target.keyDate = Utils.castView(view, R.id.keyDate, "field 'keyDate'", KeyValueView.class);
    keyDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scbReport = Utils.findRequiredViewAsType(source, R.id.scb_report, "field 'scbReport'", SCheckBox.class);
    target.keyEt31 = Utils.findRequiredViewAsType(source, R.id.keyEt31, "field 'keyEt31'", KeyEditTextView.class);
    target.keyEt32 = Utils.findRequiredViewAsType(source, R.id.keyEt32, "field 'keyEt32'", KeyEditTextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
    view = Utils.findRequiredView(source, R.id.img_q, "method 'onViewClicked'");
    imgQClick = view;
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
    TransferApplyAty target = this.target;
    // Because target is cleared on the next line, a second unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.keyIdentity = null;
    target.keyEt11 = null;
    target.keyEt12 = null;
    target.keyEt13 = null;
    target.keyEt14 = null;
    target.keyPost = null;
    target.keyUpMan = null;
    target.keyEt21 = null;
    target.keyEt22 = null;
    target.keyEt23 = null;
    target.keyDate = null;
    target.scbReport = null;
    target.keyEt31 = null;
    target.keyEt32 = null;
    target.mTitleView = null;

    // The anonymous listeners reference the activity, so each is detached before its view is
    // dropped to avoid keeping the activity reachable from the views.
    btnSubmitClick.setOnClickListener(null);
    btnSubmitClick = null;
    keyIdentityClick.setOnClickListener(null);
    keyIdentityClick = null;
    keyPostClick.setOnClickListener(null);
    keyPostClick = null;
    keyUpManClick.setOnClickListener(null);
    keyUpManClick = null;
    keyDateClick.setOnClickListener(null);
    keyDateClick = null;
    imgQClick.setOnClickListener(null);
    imgQClick = null;
  }
}
