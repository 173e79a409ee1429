/*
 * Connects the overtime application screen's layout to its activity's fields, and later undoes
 * that link. The two-argument constructor looks up each required view under the given root, casts
 * it to the field's widget class and stores it on the target. Four of those views (submit, person,
 * start time and end time) also get click listeners that forward to the target's single onClick.
 * unbind may run once, after construction: it clears every field the constructor set and detaches
 * the four listeners.
 */
package com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.IdentitySelectView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.view.TeachApproveProcessView;

/**
 * Holds the bound activity until unbind, plus the four clickable views so that their listeners can
 * be removed later.
 */
public class SendOverTimeApplyAty_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind; that null is how a second unbind call is detected.
   */
  private SendOverTimeApplyAty target;

  /**
   * The submit view, kept only so that unbind can detach its click listener.
   */
  private View view2131499322;

  /**
   * The person view, kept for listener removal in unbind.
   */
  private View view2131495266;

  /**
   * The start-time view, kept for listener removal in unbind.
   */
  private View view2131495282;

  /**
   * The end-time view, kept for listener removal in unbind.
   */
  private View view2131495203;

  @UiThread
  public SendOverTimeApplyAty_ViewBinding(SendOverTimeApplyAty target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendOverTimeApplyAty_ViewBinding(final SendOverTimeApplyAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, quoting the description string, when the
    // id is absent under source or the view has another class. A layout change that drops or
    // retypes a view therefore fails here rather than later.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
    // Clickable views are first found as plain View and then cast, so the same instance is both
    // stored in the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view2131499322 = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before doClick runs. All four
    // listeners route into one onClick, which has to branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.picView = Utils.findRequiredViewAsType(source, R.id.picView, "field 'picView'", PicView.class);
    target.keyReason = Utils.findRequiredViewAsType(source, R.id.keyReason, "field 'keyReason'", KeyEditTextView.class);
    target.keyIdentity = Utils.findRequiredViewAsType(source, R.id.keyIdentity, "field 'keyIdentity'", IdentitySelectView.class);
    target.keyDepart = Utils.findRequiredViewAsType(source, R.id.keyDepart, "field 'keyDepart'", KeyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.keyPerson, "field 'keyPerson' and method 'onClick'");
    // Here keyPerson is cast to KeyValueView, so the target field must be declared with a
    // compatible type or castView throws.
    target.keyPerson = Utils.castView(view, R.id.keyPerson, "field 'keyPerson'", KeyValueView.class);
    view2131495266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyStartTime, "field 'keyStartTime' and method 'onClick'");
    target.keyStartTime = Utils.castView(view, R.id.keyStartTime, "field 'keyStartTime'", KeyValueView.class);
    view2131495282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyEndTime, "field 'keyEndTime' and method 'onClick'");
    target.keyEndTime = Utils.castView(view, R.id.keyEndTime, "field 'keyEndTime'", KeyValueView.class);
    view2131495203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.keyDuration = Utils.findRequiredViewAsType(source, R.id.keyDuration, "field 'keyDuration'", KeyEditTextView.class);
    target.keySpecialReason = Utils.findRequiredViewAsType(source, R.id.keySpecialReason, "field 'keySpecialReason'", KeyEditTextView.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tvTips2, "field 'tvTips2'", TextView.class);
    target.llOpenRestTime = Utils.findRequiredViewAsType(source, R.id.ll_open_rest_time, "field 'llOpenRestTime'", LinearLayout.class);
    target.approveView = Utils.findRequiredViewAsType(source, R.id.approveView, "field 'approveView'", TeachApproveProcessView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before clearing this.target lets the fields still be nulled after the
    // marker is reset.
    SendOverTimeApplyAty target = this.target;
    // A second unbind is rejected with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of the old layout.
    target.mTitleView = null;
    target.tvSubmit = null;
    target.picView = null;
    target.keyReason = null;
    target.keyIdentity = null;
    target.keyDepart = null;
    target.keyPerson = null;
    target.keyStartTime = null;
    target.keyEndTime = null;
    target.keyDuration = null;
    target.keySpecialReason = null;
    target.tvTips2 = null;
    target.llOpenRestTime = null;
    target.approveView = null;

    // Detaching the listeners stops these views from holding the anonymous classes, which capture
    // the target activity.
    view2131499322.setOnClickListener(null);
    view2131499322 = null;
    view2131495266.setOnClickListener(null);
    view2131495266 = null;
    view2131495282.setOnClickListener(null);
    view2131495282 = null;
    view2131495203.setOnClickListener(null);
    view2131495203 = null;
  }
}
