/*
 * Wires the use-car approval detail screen's views into the activity's fields and routes clicks on
 * its four action buttons to the activity's clickEvent method. The constructor looks up every view
 * by id under a root view, which is the window's decor view by default, and assigns each view to
 * the activity. It also keeps the four button views so their listeners can be removed later.
 * unbind then clears those references and listeners; it works once and throws if called again.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class UseCarApprovalDetailAty_ViewBinding implements Unbinder
{
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private UseCarApprovalDetailAty target;
  /**
   * The button views are kept apart from the target's typed fields, so unbind can still detach
   * their click listeners after clearing those fields.
   */
  private View btnTurnView;
  private View btnWithdrawView;
  private View btnRefuseView;
  private View btnConsentView;
  
  @UiThread
  public UseCarApprovalDetailAty_ViewBinding(UseCarApprovalDetailAty aty)
  {
    // Searches under the whole window's decor view, so the activity's content view must already be
    // set when this runs.
    this(aty, aty.getWindow().getDecorView());
  }
  
  @UiThread
  public UseCarApprovalDetailAty_ViewBinding(final UseCarApprovalDetailAty target, View view)
  {
    this.target = target;
    // Each lookup throws if the id is absent under view or the view is not of the given class; the
    // quoted text names the field in that error.
    target.iv_head_img = Utils.findRequiredViewAsType(view, R.id.iv_head_img, "field 'iv_head_img'", RImageView.class);
    target.tv_user = Utils.findRequiredViewAsType(view, R.id.tv_user, "field 'tv_user'", TextView.class);
    target.iv_state = Utils.findRequiredViewAsType(view, R.id.iv_state, "field 'iv_state'", ImageView.class);
    target.tv_state = Utils.findRequiredViewAsType(view, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.ll_spst_container = Utils.findRequiredViewAsType(view, R.id.ll_spst_container, "field 'll_spst_container'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(view, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // The view is found as a plain View and then cast, so the same object serves as the Button
    // field and as the listener host.
    View turnView = Utils.findRequiredView(view, R.id.btn_turn, "field 'btn_turn' and method 'clickEvent'");
    target.btn_turn = Utils.castView(turnView, R.id.btn_turn, "field 'btn_turn'", Button.class);
    this.btnTurnView = turnView;
    // ButterKnife's debouncing listener suppresses a second click that arrives in quick
    // succession, so a double tap does not run clickEvent twice.
    turnView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.clickEvent(clicked);
      }
    });
    // All four buttons call the same clickEvent, so the activity must tell them apart by the
    // clicked view's id.
    View withdrawView = Utils.findRequiredView(view, R.id.btn_withdraw, "field 'btn_withdraw' and method 'clickEvent'");
    target.btn_withdraw = Utils.castView(withdrawView, R.id.btn_withdraw, "field 'btn_withdraw'", Button.class);
    this.btnWithdrawView = withdrawView;
    withdrawView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.clickEvent(clicked);
      }
    });
    View refuseView = Utils.findRequiredView(view, R.id.btn_refuse, "field 'btn_refuse' and method 'clickEvent'");
    target.btn_refuse = Utils.castView(refuseView, R.id.btn_refuse, "field 'btn_refuse'", Button.class);
    this.btnRefuseView = refuseView;
    refuseView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.clickEvent(clicked);
      }
    });
    View consentView = Utils.findRequiredView(view, R.id.btn_consent, "field 'btn_consent' and method 'clickEvent'");
    target.btn_consent = Utils.castView(consentView, R.id.btn_consent, "field 'btn_consent'", Button.class);
    this.btnConsentView = consentView;
    consentView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.clickEvent(clicked);
      }
    });
    // Bound without a listener; only the four buttons are clickable here.
    target.reviewProgressHlv = Utils.findRequiredViewAsType(view, R.id.review_progress_hlv, "field 'reviewProgressHlv'", HeaderListView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    // The target is copied to a local and the field is nulled before clearing, so any later call
    // hits the exception.
    UseCarApprovalDetailAty target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.iv_head_img = null;
    target.tv_user = null;
    target.iv_state = null;
    target.tv_state = null;
    target.ll_spst_container = null;
    target.ll_bottom = null;
    target.btn_turn = null;
    target.btn_withdraw = null;
    target.btn_refuse = null;
    target.btn_consent = null;
    target.reviewProgressHlv = null;
    // Removing the listeners stops the button views from holding the anonymous listeners, which
    // still reference the activity.
    this.btnTurnView.setOnClickListener(null);
    this.btnTurnView = null;
    this.btnWithdrawView.setOnClickListener(null);
    this.btnWithdrawView = null;
    this.btnRefuseView.setOnClickListener(null);
    this.btnRefuseView = null;
    this.btnConsentView.setOnClickListener(null);
    this.btnConsentView = null;
  }
}
