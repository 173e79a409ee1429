/*
 * Connects the views of a reimbursement application screen to fields of SendReimburseApplyAty and
 * routes taps on six views to its onViewClicked. Views are found by id under a root view and cast
 * to the type of each field. Clickable views are also kept privately so unbind can remove their
 * listeners. rel_Accessory gets a listener but no field. unbind should run once, after binding,
 * and clears both; a second call throws.
 */
package com.dalsarex.welvenia.UI.FinancialManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.ScrolGridView;
import com.dalsarex.welvenia.Widget.ScrolListView;

public class SendReimburseApplyAty_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is nulled by unbind, which is how a second unbind is rejected.
   */
  private SendReimburseApplyAty target;

  /**
   * Saved only so unbind can remove the btnSubmit listener. The other view fields serve their own
   * clickable view the same way.
   */
  private View view2131757132;

  private View view2131757845;

  private View view2131755601;

  private View view2131755607;

  private View view2131757281;

  private View view2131757283;

  @UiThread
  public SendReimburseApplyAty_ViewBinding(SendReimburseApplyAty target) {
    // Uses the decor view as the root, so the content view must already be set and must contain
    // every bound id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendReimburseApplyAty_ViewBinding(final SendReimburseApplyAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing or,
    // here, if the view is not a TextView.
    target.tvPaymentH = Utils.findRequiredViewAsType(source, R.id.tvPaymentH, "field 'tvPaymentH'", TextView.class);
    target.tvPaymentCost = Utils.findRequiredViewAsType(source, R.id.tvPaymentCost, "field 'tvPaymentCost'", TextView.class);
    target.tvConversion = Utils.findRequiredViewAsType(source, R.id.tvConversion, "field 'tvConversion'", TextView.class);
    target.scListView = Utils.findRequiredViewAsType(source, R.id.scroll_list_view, "field 'scListView'", ScrolListView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view2131757132 = view;
    // The listener captures target, so the view keeps the activity reachable until unbind removes
    // the listener. Debouncing ignores a click that comes right after another debounced click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call this one method. onViewClicked gets the tapped view and
        // must branch on it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relAddDetail, "field 'relAddDetail' and method 'onViewClicked'");
    target.relAddDetail = Utils.castView(view, R.id.relAddDetail, "field 'relAddDetail'", RelativeLayout.class);
    view2131757845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
    target.mScrolListView = Utils.findRequiredViewAsType(source, R.id.lv_approver, "field 'mScrolListView'", ScrolListView.class);
    target.mScrolGridView = Utils.findRequiredViewAsType(source, R.id.gv_report, "field 'mScrolGridView'", ScrolGridView.class);
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'onViewClicked'");
    target.img_add = Utils.castView(view, R.id.img_add, "field 'img_add'", ImageView.class);
    view2131755601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add_report, "field 'img_add_report' and method 'onViewClicked'");
    target.img_add_report = Utils.castView(view, R.id.img_add_report, "field 'img_add_report'", ImageView.class);
    view2131755607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baobei = Utils.findRequiredViewAsType(source, R.id.baobei, "field 'baobei'", TextView.class);
    target.shenpiren = Utils.findRequiredViewAsType(source, R.id.shenpiren, "field 'shenpiren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relSelPic, "field 'relSelPic' and method 'onViewClicked'");
    target.relSelPic = Utils.castView(view, R.id.relSelPic, "field 'relSelPic'", RelativeLayout.class);
    view2131757281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgPic, "field 'imgPic'", ImageView.class);
    // Only a listener is set here. rel_Accessory has no activity field, so this saved view is the
    // only reference unbind uses to remove the listener.
    view = Utils.findRequiredView(source, R.id.rel_Accessory, "method 'onViewClicked'");
    view2131757283 = view;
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
    // this.target is cleared before any field. A repeated unbind then hits the null check and
    // throws.
    SendReimburseApplyAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from reaching views of a torn-down layout. Later
    // access sees null.
    target.tvPaymentH = null;
    target.tvPaymentCost = null;
    target.tvConversion = null;
    target.scListView = null;
    target.btnSubmit = null;
    target.relAddDetail = null;
    target.imgListLL = null;
    target.mScrolListView = null;
    target.mScrolGridView = null;
    target.accessory = null;
    target.img_add = null;
    target.img_add_report = null;
    target.baobei = null;
    target.shenpiren = null;
    target.relSelPic = null;
    target.imgPic = null;

    // Removing each listener drops the activity reference it captured. Clearing the saved view
    // leaves this binding holding no views.
    view2131757132.setOnClickListener(null);
    view2131757132 = null;
    view2131757845.setOnClickListener(null);
    view2131757845 = null;
    view2131755601.setOnClickListener(null);
    view2131755601 = null;
    view2131755607.setOnClickListener(null);
    view2131755607 = null;
    view2131757281.setOnClickListener(null);
    view2131757281 = null;
    view2131757283.setOnClickListener(null);
    view2131757283 = null;
  }
}
