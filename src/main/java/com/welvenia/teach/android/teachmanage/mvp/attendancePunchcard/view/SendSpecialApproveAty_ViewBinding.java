/*
 * Binds the form views of the special approval request screen into a SendSpecialApproveAty with
 * ButterKnife and wires click handling. Five views get a debounced click listener that forwards to
 * the target's single onClick(View), passing the tapped view so the target can tell them apart:
 * submit, type, person, start time and end time. The other form fields are only looked up and
 * assigned. Each clickable view is also stored in a field of its own so unbind() can detach its
 * listener after nulling all target fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.IdentitySelectView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.SelectItemView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class SendSpecialApproveAty_ViewBinding implements Unbinder {
  private SendSpecialApproveAty target;

  /**
   * These five fields keep the clickable views that unbind() later detaches; each is assigned in
   * the same step as its listener.
   */
  private View view2131501348;

  private View view2131500669;

  private View view2131500673;

  private View view2131500671;

  private View view2131500670;

  @UiThread
  public SendSpecialApproveAty_ViewBinding(SendSpecialApproveAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendSpecialApproveAty_ViewBinding(final SendSpecialApproveAty target, View source) {
    // The reference is kept so unbind() can clear the same activity's fields.
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
    // findRequiredView is used instead of the typed lookup because the raw view is needed both for
    // the field cast and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view2131501348 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on submit reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view passed through is the tapped view, which is what lets one handler serve all
        // five clickable views.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyType, "field 'keyType' and method 'onClick'");
    target.keyType = Utils.castView(view, R.id.keyType, "field 'keyType'", KeyValueView.class);
    view2131500669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These fields are only bound and get no listener; their own widget classes handle any input.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.sel_item_view, "field 'itemView'", SelectItemView.class);
    target.picView = Utils.findRequiredViewAsType(source, R.id.picView, "field 'picView'", PicView.class);
    target.keyReason = Utils.findRequiredViewAsType(source, R.id.keyReason, "field 'keyReason'", KeyEditTextView.class);
    target.keyIdentity = Utils.findRequiredViewAsType(source, R.id.keyIdentity, "field 'keyIdentity'", IdentitySelectView.class);
    target.keyDepart = Utils.findRequiredViewAsType(source, R.id.keyDepart, "field 'keyDepart'", KeyEditTextView.class);
    // The person field opens via the shared onClick handler, like the type, start time and end
    // time fields.
    view = Utils.findRequiredView(source, R.id.keyPerson, "field 'keyPerson' and method 'onClick'");
    target.keyPerson = Utils.castView(view, R.id.keyPerson, "field 'keyPerson'", KeyValueView.class);
    view2131500673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    // Start time and end time both forward to onClick, so the handler must branch on the view's id
    // to tell them apart.
    view = Utils.findRequiredView(source, R.id.keyStartTime, "field 'keyStartTime' and method 'onClick'");
    target.keyStartTime = Utils.castView(view, R.id.keyStartTime, "field 'keyStartTime'", KeyValueView.class);
    view2131500671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyEndTime, "field 'keyEndTime' and method 'onClick'");
    target.keyEndTime = Utils.castView(view, R.id.keyEndTime, "field 'keyEndTime'", KeyValueView.class);
    view2131500670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.keyDuration = Utils.findRequiredViewAsType(source, R.id.keyDuration, "field 'keyDuration'", KeyEditTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendSpecialApproveAty target = this.target;
    // A second unbind() call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.tvSubmit = null;
    target.keyType = null;
    target.itemView = null;
    target.picView = null;
    target.keyReason = null;
    target.keyIdentity = null;
    target.keyDepart = null;
    target.keyPerson = null;
    target.tvTips = null;
    target.keyStartTime = null;
    target.keyEndTime = null;
    target.keyDuration = null;

    // Listeners are removed from all five stored views so none still references the activity after
    // unbinding.
    view2131501348.setOnClickListener(null);
    view2131501348 = null;
    view2131500669.setOnClickListener(null);
    view2131500669 = null;
    view2131500673.setOnClickListener(null);
    view2131500673 = null;
    view2131500671.setOnClickListener(null);
    view2131500671 = null;
    view2131500670.setOnClickListener(null);
    view2131500670 = null;
  }
}
