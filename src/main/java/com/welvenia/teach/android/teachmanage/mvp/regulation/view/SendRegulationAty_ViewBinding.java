/*
 * Binds the SendRegulationAty form to its layout with ButterKnife: the constructor looks up each
 * widget by id, stores it in the activity's fields, and attaches a click listener to eleven of
 * them. Every click listener forwards to the activity's single onClick, so that method must tell
 * the views apart by the view it receives. The references to the clickable views are kept here
 * only so unbind can detach their listeners. unbind then clears every activity field and listener,
 * and may be called only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.ApproveProcessView;
import com.welvenia.basic.Widget.commonFormExt.CheckBoxView;
import com.welvenia.basic.Widget.commonFormExt.FileChooseView;
import com.welvenia.basic.Widget.commonFormExt.FormSelectView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.RightInputRectView;

public class SendRegulationAty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, and that null is what marks the
   * binding as already cleared.
   */
  private SendRegulationAty target;

  /**
   * Each of these fields holds the clickable view whose listener was set in the constructor, so
   * unbind can remove that listener even after the activity's own field is nulled.
   */
  private View btnPreviewView;

  private View tvSubmitView;

  private View keyModeView;

  private View keyDepartView;

  private View keyPersonView;

  private View keyDrafDateView;

  private View keySpPersonView;

  private View keySpDateView;

  private View keyQpPersonView;

  private View keyQpDateView;

  private View keyEffectDateView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set;
   * otherwise the required lookups fail.
   */
  @UiThread
  public SendRegulationAty_ViewBinding(SendRegulationAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views come from source, not from the activity itself, so any root that contains all these ids
   * works. Each lookup is required: a missing id or wrong widget type fails at once with the
   * quoted field description, instead of leaving a null field.
   */
  @UiThread
  public SendRegulationAty_ViewBinding(final SendRegulationAty target, View source) {
    this.target = target;

    // One local is reused for each clickable widget: it keeps the raw View for the listener and
    // the saved field after the typed copy goes to the activity.
    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.mTitleView, "field 'mTitleView'", TitleHeadView.class);
    // Clickable views are found first as plain View and then cast, so the same object can be both
    // the typed activity field and the listener holder kept here.
    view = Utils.findRequiredView(source, R.id.btnPreview, "field 'btnPreview' and method 'onClick'");
    target.btnPreview = Utils.castView(view, R.id.btnPreview, "field 'btnPreview'", TextView.class);
    btnPreviewView = view;
    // ButterKnife's debouncing listener collapses rapid repeated clicks before doClick runs;
    // doClick passes the tapped view to the activity, which is why one onClick serves all eleven
    // views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler need only a typed lookup, so nothing is saved for them in this
    // class.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.keyReName = Utils.findRequiredViewAsType(source, R.id.keyReName, "field 'keyReName'", KeyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.keyMode, "field 'keyMode' and method 'onClick'");
    target.keyMode = Utils.castView(view, R.id.keyMode, "field 'keyMode'", KeyValueView.class);
    keyModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.keyNumber = Utils.findRequiredViewAsType(source, R.id.keyNumber, "field 'keyNumber'", KeyEditTextView.class);
    target.keyVersion = Utils.findRequiredViewAsType(source, R.id.keyVersion, "field 'keyVersion'", KeyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.keyDepart, "field 'keyDepart' and method 'onClick'");
    target.keyDepart = Utils.castView(view, R.id.keyDepart, "field 'keyDepart'", KeyValueView.class);
    keyDepartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyPerson, "field 'keyPerson' and method 'onClick'");
    target.keyPerson = Utils.castView(view, R.id.keyPerson, "field 'keyPerson'", KeyValueView.class);
    keyPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyDrafDate, "field 'keyDrafDate' and method 'onClick'");
    target.keyDrafDate = Utils.castView(view, R.id.keyDrafDate, "field 'keyDrafDate'", KeyValueView.class);
    keyDrafDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keySpPerson, "field 'keySpPerson' and method 'onClick'");
    target.keySpPerson = Utils.castView(view, R.id.keySpPerson, "field 'keySpPerson'", KeyValueView.class);
    keySpPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keySpDate, "field 'keySpDate' and method 'onClick'");
    target.keySpDate = Utils.castView(view, R.id.keySpDate, "field 'keySpDate'", KeyValueView.class);
    keySpDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyQpPerson, "field 'keyQpPerson' and method 'onClick'");
    target.keyQpPerson = Utils.castView(view, R.id.keyQpPerson, "field 'keyQpPerson'", KeyValueView.class);
    keyQpPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyQpDate, "field 'keyQpDate' and method 'onClick'");
    target.keyQpDate = Utils.castView(view, R.id.keyQpDate, "field 'keyQpDate'", KeyValueView.class);
    keyQpDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.formSelView = Utils.findRequiredViewAsType(source, R.id.form_select_view, "field 'formSelView'", FormSelectView.class);
    view = Utils.findRequiredView(source, R.id.keyEffectDate, "field 'keyEffectDate' and method 'onClick'");
    target.keyEffectDate = Utils.castView(view, R.id.keyEffectDate, "field 'keyEffectDate'", KeyValueView.class);
    keyEffectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The expected class in each lookup must match the widget declared in the layout; if it does
    // not, the cast fails here rather than later in the activity.
    target.keyReason = Utils.findRequiredViewAsType(source, R.id.keyReason, "field 'keyReason'", KeyEditTextView.class);
    target.picView = Utils.findRequiredViewAsType(source, R.id.picView, "field 'picView'", PicView.class);
    target.fileChooseView = Utils.findRequiredViewAsType(source, R.id.fileChooseView, "field 'fileChooseView'", FileChooseView.class);
    target.ckReadTime = Utils.findRequiredViewAsType(source, R.id.ckReadTime, "field 'ckReadTime'", CheckBoxView.class);
    target.riRegulationView = Utils.findRequiredViewAsType(source, R.id.riRegulationView, "field 'riRegulationView'", RightInputRectView.class);
    target.ckSendTestTips = Utils.findRequiredViewAsType(source, R.id.ckSendTestTips, "field 'ckSendTestTips'", CheckBoxView.class);
    target.riApplyView = Utils.findRequiredViewAsType(source, R.id.riApplyView, "field 'riApplyView'", RightInputRectView.class);
    target.ckOnlyRegulatPush = Utils.findRequiredViewAsType(source, R.id.ckOnlyRegulatPush, "field 'ckOnlyRegulatPush'", CheckBoxView.class);
    target.ckRegulatAndTestPush = Utils.findRequiredViewAsType(source, R.id.ckRegulatAndTestPush, "field 'ckRegulatAndTestPush'", CheckBoxView.class);
    target.approveView = Utils.findRequiredViewAsType(source, R.id.approveView, "field 'approveView'", ApproveProcessView.class);
    target.tvReadTimeHint = Utils.findRequiredViewAsType(source, R.id.tvReadTimeHint, "field 'tvReadTimeHint'", TextView.class);
    target.tvSendTestHint = Utils.findRequiredViewAsType(source, R.id.tvSendTestHint, "field 'tvSendTestHint'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, as the CallSuper annotation requires, so all
   * fields and listeners are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    SendRegulationAty target = this.target;
    // A second call sees the null target and throws rather than quietly clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else so the guard above trips on any later call.
    this.target = null;

    // Nulling the activity's fields drops its hold on the view tree after the binding is released.
    target.mTitleView = null;
    target.btnPreview = null;
    target.tvSubmit = null;
    target.llBottom = null;
    target.keyReName = null;
    target.keyMode = null;
    target.keyNumber = null;
    target.keyVersion = null;
    target.keyDepart = null;
    target.keyPerson = null;
    target.keyDrafDate = null;
    target.keySpPerson = null;
    target.keySpDate = null;
    target.keyQpPerson = null;
    target.keyQpDate = null;
    target.formSelView = null;
    target.keyEffectDate = null;
    target.keyReason = null;
    target.picView = null;
    target.fileChooseView = null;
    target.ckReadTime = null;
    target.riRegulationView = null;
    target.ckSendTestTips = null;
    target.riApplyView = null;
    target.ckOnlyRegulatPush = null;
    target.ckRegulatAndTestPush = null;
    target.approveView = null;
    target.tvReadTimeHint = null;
    target.tvSendTestHint = null;

    // Listeners are removed through the saved views, because each listener holds the activity;
    // without this, views that are still alive would keep the activity reachable.
    btnPreviewView.setOnClickListener(null);
    btnPreviewView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    keyModeView.setOnClickListener(null);
    keyModeView = null;
    keyDepartView.setOnClickListener(null);
    keyDepartView = null;
    keyPersonView.setOnClickListener(null);
    keyPersonView = null;
    keyDrafDateView.setOnClickListener(null);
    keyDrafDateView = null;
    keySpPersonView.setOnClickListener(null);
    keySpPersonView = null;
    keySpDateView.setOnClickListener(null);
    keySpDateView = null;
    keyQpPersonView.setOnClickListener(null);
    keyQpPersonView = null;
    keyQpDateView.setOnClickListener(null);
    keyQpDateView = null;
    keyEffectDateView.setOnClickListener(null);
    keyEffectDateView = null;
  }
}
