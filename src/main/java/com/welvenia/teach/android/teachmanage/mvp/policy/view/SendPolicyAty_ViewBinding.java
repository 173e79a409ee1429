/*
 * Binds the send-policy form's views to the activity's fields and routes clicks on eleven of them
 * to the activity's single `onViewClicked(View)` handler. The constructor looks up each view by
 * its ID inside a root view, casts it, and assigns it to the matching field of `target`. For each
 * clickable view it also keeps the view in its own field here, so that `unbind` can later remove
 * the listener. `unbind` reverses both steps and may be called only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.CheckBoxView;
import com.welvenia.basic.Widget.commonFormExt.FileChooseView;
import com.welvenia.basic.Widget.commonFormExt.FormSelectView;
import com.welvenia.basic.Widget.commonFormExt.IdentitySelectView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.RightInputRectView;
import com.welvenia.teach.android.teachmanage.Widget.ShareContentView;

public class SendPolicyAty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. `unbind` sets it to null, which is how a second `unbind`
   * call is detected.
   */
  private SendPolicyAty target;

  /**
   * This field and the ten that follow each hold one clickable view, kept so `unbind` can clear
   * its listener. Each field is paired with exactly one lookup in the constructor and one reset in
   * `unbind`, so adding or removing a clickable view means touching all three places.
   */
  private View view7f090316;

  private View view7f0902c3;

  private View view7f0906f5;

  private View view7f0906c2;

  private View view7f0906d7;

  private View view7f0906ca;

  private View view7f0906cf;

  private View view7f0906ed;

  private View view7f0906ee;

  private View view7f090715;

  private View view7f0c095a;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs, or every required lookup fails.
   */
  @UiThread
  public SendPolicyAty_ViewBinding(SendPolicyAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the ID is missing from `source` or the view has the wrong type; the
   * quoted description names the field, so a layout mismatch fails here rather than later as a
   * null field.
   */
  @UiThread
  public SendPolicyAty_ViewBinding(final SendPolicyAty target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup, its cast and its
    // listener setup.
    View view;
    // `findRequiredViewAsType` combines the lookup and the cast for views that need no listener.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.mTitleView, "field 'mTitleView'", TitleHeadView.class);
    // Clickable views are looked up and cast in two steps because the same uncast `View` is also
    // stored in a field and given a listener.
    view = Utils.findRequiredView(source, R.id.btnPreview, "field 'btnPreview' and method 'onViewClicked'");
    target.btnPreview = Utils.castView(view, R.id.btnPreview, "field 'btnPreview'", TextView.class);
    view7f090316 = view;
    // `DebouncingOnClickListener` drops a click that follows another too quickly, so a double tap
    // on preview does not call `onViewClicked` twice. All eleven listeners call the same method
    // with the clicked view, so the activity must tell the views apart by their IDs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view7f0902c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only with `findRequiredViewAsType`, like this one, get no listener from this
    // class.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.keyReName = Utils.findRequiredViewAsType(source, R.id.keyReName, "field 'keyReName'", KeyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.keyAssortType, "field 'keyAssortType' and method 'onViewClicked'");
    target.keyAssortType = Utils.castView(view, R.id.keyAssortType, "field 'keyAssortType'", KeyValueView.class);
    view7f0906f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.keyPerson = Utils.findRequiredViewAsType(source, R.id.keyPerson, "field 'keyPerson'", IdentitySelectView.class);
    target.keyDepart = Utils.findRequiredViewAsType(source, R.id.keyDepart, "field 'keyDepart'", KeyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.keyType, "field 'keyType' and method 'onViewClicked'");
    target.keyType = Utils.castView(view, R.id.keyType, "field 'keyType'", KeyValueView.class);
    view7f0906c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyTypeDate, "field 'keyTypeDate' and method 'onViewClicked'");
    target.keyTypeDate = Utils.castView(view, R.id.keyTypeDate, "field 'keyTypeDate'", KeyValueView.class);
    view7f0906d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyInsepar, "field 'keyInsepar' and method 'onViewClicked'");
    target.keyInsepar = Utils.castView(view, R.id.keyInsepar, "field 'keyInsepar'", KeyValueView.class);
    view7f0906ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyUrgent, "field 'keyUrgent' and method 'onViewClicked'");
    target.keyUrgent = Utils.castView(view, R.id.keyUrgent, "field 'keyUrgent'", KeyValueView.class);
    view7f0906cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyImportant, "field 'keyImportant' and method 'onViewClicked'");
    target.keyImportant = Utils.castView(view, R.id.keyImportant, "field 'keyImportant'", KeyValueView.class);
    view7f0906ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.keyAgency = Utils.findRequiredViewAsType(source, R.id.keyAgency, "field 'keyAgency'", KeyEditTextView.class);
    target.keyNumber = Utils.findRequiredViewAsType(source, R.id.keyNumber, "field 'keyNumber'", KeyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.keyIssueDate, "field 'keyIssueDate' and method 'onViewClicked'");
    target.keyIssueDate = Utils.castView(view, R.id.keyIssueDate, "field 'keyIssueDate'", KeyValueView.class);
    view7f0906ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyEffectDate, "field 'keyEffectDate' and method 'onViewClicked'");
    target.keyEffectDate = Utils.castView(view, R.id.keyEffectDate, "field 'keyEffectDate'", KeyValueView.class);
    view7f090715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining form widgets, from the picture and file pickers through the check boxes and
    // input boxes, are plain field bindings. The only exception is `keyLookArea` further down.
    target.picView = Utils.findRequiredViewAsType(source, R.id.picView, "field 'picView'", PicView.class);
    target.fileChooseView = Utils.findRequiredViewAsType(source, R.id.fileChooseView, "field 'fileChooseView'", FileChooseView.class);
    target.formSelView = Utils.findRequiredViewAsType(source, R.id.form_select_view, "field 'formSelView'", FormSelectView.class);
    target.ckReadTime = Utils.findRequiredViewAsType(source, R.id.ckReadTime, "field 'ckReadTime'", CheckBoxView.class);
    target.tvReadTimeHint = Utils.findRequiredViewAsType(source, R.id.tvReadTimeHint, "field 'tvReadTimeHint'", TextView.class);
    target.riGetPolicyView = Utils.findRequiredViewAsType(source, R.id.riGetPolicyView, "field 'riGetPolicyView'", RightInputRectView.class);
    target.ckSendTestTips = Utils.findRequiredViewAsType(source, R.id.ckSendTestTips, "field 'ckSendTestTips'", CheckBoxView.class);
    target.riTestTipsView = Utils.findRequiredViewAsType(source, R.id.riTestTipsView, "field 'riTestTipsView'", RightInputRectView.class);
    target.ckOnlyRegulatPush = Utils.findRequiredViewAsType(source, R.id.ckOnlyRegulatPush, "field 'ckOnlyRegulatPush'", CheckBoxView.class);
    target.ckRegulatAndTestPush = Utils.findRequiredViewAsType(source, R.id.ckRegulatAndTestPush, "field 'ckRegulatAndTestPush'", CheckBoxView.class);
    target.ckSubExper = Utils.findRequiredViewAsType(source, R.id.ckSubExper, "field 'ckSubExper'", CheckBoxView.class);
    target.riSubTimeView = Utils.findRequiredViewAsType(source, R.id.riSubTimeView, "field 'riSubTimeView'", RightInputRectView.class);
    // Last clickable view; its stored view field is also the last one cleared in `unbind`.
    view = Utils.findRequiredView(source, R.id.keyLookArea, "field 'keyLookArea' and method 'onViewClicked'");
    target.keyLookArea = Utils.castView(view, R.id.keyLookArea, "field 'keyLookArea'", KeyValueView.class);
    view7f0c095a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.keyReason = Utils.findRequiredViewAsType(source, R.id.keyReason, "field 'keyReason'", KeyEditTextView.class);
    target.shareContentView = Utils.findRequiredViewAsType(source, R.id.shareContentView, "field 'shareContentView'", ShareContentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendPolicyAty target = this.target;
    // A second call finds `target` already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the activity.
    this.target = null;

    // Nulling the activity's fields releases its references to the view tree.
    target.mTitleView = null;
    target.btnPreview = null;
    target.tvSubmit = null;
    target.llBottom = null;
    target.keyReName = null;
    target.keyAssortType = null;
    target.keyPerson = null;
    target.keyDepart = null;
    target.keyType = null;
    target.keyTypeDate = null;
    target.keyInsepar = null;
    target.keyUrgent = null;
    target.keyImportant = null;
    target.keyAgency = null;
    target.keyNumber = null;
    target.keyIssueDate = null;
    target.keyEffectDate = null;
    target.picView = null;
    target.fileChooseView = null;
    target.formSelView = null;
    target.ckReadTime = null;
    target.tvReadTimeHint = null;
    target.riGetPolicyView = null;
    target.ckSendTestTips = null;
    target.riTestTipsView = null;
    target.ckOnlyRegulatPush = null;
    target.ckRegulatAndTestPush = null;
    target.ckSubExper = null;
    target.riSubTimeView = null;
    target.keyLookArea = null;
    target.keyReason = null;
    target.shareContentView = null;

    // Listeners are removed before the stored views are dropped, so no click that arrives later
    // can reach the activity. These fields are non-null here because the constructor throws before
    // finishing if any required view is missing.
    view7f090316.setOnClickListener(null);
    view7f090316 = null;
    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
    view7f0906f5.setOnClickListener(null);
    view7f0906f5 = null;
    view7f0906c2.setOnClickListener(null);
    view7f0906c2 = null;
    view7f0906d7.setOnClickListener(null);
    view7f0906d7 = null;
    view7f0906ca.setOnClickListener(null);
    view7f0906ca = null;
    view7f0906cf.setOnClickListener(null);
    view7f0906cf = null;
    view7f0906ed.setOnClickListener(null);
    view7f0906ed = null;
    view7f0906ee.setOnClickListener(null);
    view7f0906ee = null;
    view7f090715.setOnClickListener(null);
    view7f090715 = null;
    view7f0c095a.setOnClickListener(null);
    view7f0c095a = null;
  }
}
