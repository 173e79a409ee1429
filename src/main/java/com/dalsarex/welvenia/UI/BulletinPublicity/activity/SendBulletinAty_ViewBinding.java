/*
 * Binds the bulletin-sending screen's views into SendBulletinAty's fields and wires six of them to
 * click handling. The submit button, the range row, three KeyValueView rows and the accessory row
 * all call the single onViewClicked(View) with the clicked view, so that method must tell them
 * apart by the view it receives, such as by its id. The remaining views are only looked up and
 * cast to their types. unbind nulls every field and removes all six listeners. A second unbind
 * call throws.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.KeyEditTextView;
import com.dalsarex.welvenia.Widget.KeyValueView;

public class SendBulletinAty_ViewBinding implements Unbinder {
  private SendBulletinAty target;

  /**
   * References to the six clickable views, held only so unbind can remove their listeners.
   */
  private View btnSubmitView;
  private View relSelRangeView;
  private View keyEt13View;
  private View keyEt14View;
  private View keyEt15View;
  private View relAccessoryView;

  @UiThread
  public SendBulletinAty_ViewBinding(SendBulletinAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendBulletinAty_ViewBinding(final SendBulletinAty target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class raises an exception carrying this description
    // rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous debounced
    // click's re-enable step has run on the main thread. A fast double tap on submit therefore
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.keyEt11 = Utils.findRequiredViewAsType(source, R.id.keyEt11, "field 'keyEt11'", KeyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.relSelRange, "field 'relSelRange' and method 'onViewClicked'");
    target.relSelRange = Utils.castView(view, R.id.relSelRange, "field 'relSelRange'", RelativeLayout.class);
    relSelRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is filled from the item_value id, not an id named after it. findViewById returns
    // the first match in the tree, so if several item_value views exist, this gets whichever comes
    // first.
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.item_value, "field 'tvRange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.keyEt13, "field 'keyEt13' and method 'onViewClicked'");
    target.keyEt13 = Utils.castView(view, R.id.keyEt13, "field 'keyEt13'", KeyValueView.class);
    keyEt13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyEt14, "field 'keyEt14' and method 'onViewClicked'");
    target.keyEt14 = Utils.castView(view, R.id.keyEt14, "field 'keyEt14'", KeyValueView.class);
    keyEt14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both views are plain lookups with no listener, so they need no saved reference for unbind.
    target.tvRdContentH = Utils.findRequiredViewAsType(source, R.id.tvRdContentH, "field 'tvRdContentH'", TextView.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.etDetail, "field 'etDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.keyEt15, "field 'keyEt15' and method 'onViewClicked'");
    target.keyEt15 = Utils.castView(view, R.id.keyEt15, "field 'keyEt15'", KeyValueView.class);
    keyEt15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.keyDuration = Utils.findRequiredViewAsType(source, R.id.keyDuration, "field 'keyDuration'", KeyValueView.class);
    target.rvBulletin = Utils.findRequiredViewAsType(source, R.id.rvBulletin, "field 'rvBulletin'", RecyclerView.class);
    // The layout id is rel_Accessory while the field is relAccessory; the description string uses
    // the field name so errors point at the Java side.
    view = Utils.findRequiredView(source, R.id.rel_Accessory, "field 'relAccessory' and method 'onViewClicked'");
    target.relAccessory = Utils.castView(view, R.id.rel_Accessory, "field 'relAccessory'", RelativeLayout.class);
    relAccessoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
    target.ll_detail_content = Utils.findRequiredViewAsType(source, R.id.ll_detail_content, "field 'll_detail_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendBulletinAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing fields makes a repeated unbind fail fast instead of
    // clearing twice.
    this.target = null;

    target.btnSubmit = null;
    target.keyEt11 = null;
    target.relSelRange = null;
    target.tvRange = null;
    target.keyEt13 = null;
    target.keyEt14 = null;
    target.tvRdContentH = null;
    target.etDetail = null;
    target.keyEt15 = null;
    target.keyDuration = null;
    target.rvBulletin = null;
    target.relAccessory = null;
    target.accessory = null;
    target.ll_detail_content = null;

    // Listeners are removed through the saved views because the activity's fields were already set
    // to null above.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    relSelRangeView.setOnClickListener(null);
    relSelRangeView = null;
    keyEt13View.setOnClickListener(null);
    keyEt13View = null;
    keyEt14View.setOnClickListener(null);
    keyEt14View = null;
    keyEt15View.setOnClickListener(null);
    keyEt15View = null;
    relAccessoryView.setOnClickListener(null);
    relAccessoryView = null;
  }
}
