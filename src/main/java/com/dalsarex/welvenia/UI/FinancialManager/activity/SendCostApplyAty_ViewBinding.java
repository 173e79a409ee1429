/*
 * Connects the views of a cost application screen to fields of SendCostApplyAty and sends taps on
 * seven of them to its onViewClicked. The constructor looks up each view by id under a root view
 * and stores it in the activity's field. For each clickable view it also keeps the view in a
 * private field, so unbind can remove that view's listener later. unbind is meant to run once,
 * after the constructor, and undoes both steps. A second call throws.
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
import com.dalsarex.welvenia.UI.MettingNotice.ScrollEditText;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.ScrolGridView;
import com.dalsarex.welvenia.Widget.ScrolListView;

public class SendCostApplyAty_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private SendCostApplyAty target;

  /**
   * Kept only so unbind can remove the listener set on the key_depart view. The other view fields
   * below do the same for their own clickable view.
   */
  private View view2131757826;

  private View view2131757133;

  private View view2131757283;

  private View view2131757132;

  private View view2131757281;

  private View view2131755601;

  private View view2131755607;

  @UiThread
  public SendCostApplyAty_ViewBinding(SendCostApplyAty target) {
    // Uses the window's decor view as the search root, so every id bound below must exist
    // somewhere in the activity's window. The content view must already be set, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCostApplyAty_ViewBinding(final SendCostApplyAty target, View source) {
    this.target = target;

    // One variable is reused for every clickable view. Each value is copied into its own field
    // before the next lookup overwrites it.
    View view;
    // If the id is not found under source, findRequiredView throws an IllegalStateException whose
    // message includes this description. A layout missing any bound view therefore fails at bind
    // time, not later with a null field.
    view = Utils.findRequiredView(source, R.id.key_depart, "field 'keyDepart' and method 'onViewClicked'");
    // castView checks the found view against KeyValueView and throws if the layout holds a view of
    // a different class.
    target.keyDepart = Utils.castView(view, R.id.key_depart, "field 'keyDepart'", KeyValueView.class);
    view2131757826 = view;
    // The anonymous listener captures target, so while it stays on the view, the view keeps the
    // activity reachable; unbind removes it for that reason. DebouncingOnClickListener ignores a
    // click that comes right after another debounced click, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share this one handler. onViewClicked gets the tapped view and
        // has to branch on it to know which one was pressed.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_type, "field 'keyType' and method 'onViewClicked'");
    target.keyType = Utils.castView(view, R.id.key_type, "field 'keyType'", KeyValueView.class);
    view2131757133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only as fields get no listener. They need no private copy, because unbind has
    // nothing to detach from them.
    target.tvTitleH = Utils.findRequiredViewAsType(source, R.id.tvTitleH, "field 'tvTitleH'", TextView.class);
    target.tvPlanH = Utils.findRequiredViewAsType(source, R.id.tvPlanH, "field 'tvPlanH'", TextView.class);
    target.tvCostH = Utils.findRequiredViewAsType(source, R.id.tvCostH, "field 'tvCostH'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", ScrollEditText.class);
    target.etPlan = Utils.findRequiredViewAsType(source, R.id.etPlan, "field 'etPlan'", ScrollEditText.class);
    target.etCost = Utils.findRequiredViewAsType(source, R.id.etCost, "field 'etCost'", ScrollEditText.class);
    target.tvConversion = Utils.findRequiredViewAsType(source, R.id.tvConversion, "field 'tvConversion'", TextView.class);
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
    view = Utils.findRequiredView(source, R.id.rel_Accessory, "field 'relAccessory' and method 'onViewClicked'");
    target.relAccessory = Utils.castView(view, R.id.rel_Accessory, "field 'relAccessory'", RelativeLayout.class);
    view2131757283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view2131757132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.mScrolListView = Utils.findRequiredViewAsType(source, R.id.lv_approver, "field 'mScrolListView'", ScrolListView.class);
    target.mScrolGridView = Utils.findRequiredViewAsType(source, R.id.gv_report, "field 'mScrolGridView'", ScrolGridView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local, and this.target is cleared before anything else. A second
    // unbind then throws at the null check instead of clearing the fields again.
    SendCostApplyAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from using views of a torn-down layout. Any later
    // access to them sees null.
    target.keyDepart = null;
    target.keyType = null;
    target.tvTitleH = null;
    target.tvPlanH = null;
    target.tvCostH = null;
    target.etTitle = null;
    target.etPlan = null;
    target.etCost = null;
    target.tvConversion = null;
    target.imgListLL = null;
    target.relAccessory = null;
    target.accessory = null;
    target.btnSubmit = null;
    target.img_add = null;
    target.img_add_report = null;
    target.mScrolListView = null;
    target.mScrolGridView = null;
    target.baobei = null;
    target.shenpiren = null;
    target.relSelPic = null;
    target.imgPic = null;

    // Removing each listener drops the reference it holds to the activity. The saved field is then
    // cleared too, so this binding keeps no views.
    view2131757826.setOnClickListener(null);
    view2131757826 = null;
    view2131757133.setOnClickListener(null);
    view2131757133 = null;
    view2131757283.setOnClickListener(null);
    view2131757283 = null;
    view2131757132.setOnClickListener(null);
    view2131757132 = null;
    view2131755601.setOnClickListener(null);
    view2131755601 = null;
    view2131755607.setOnClickListener(null);
    view2131755607 = null;
    view2131757281.setOnClickListener(null);
    view2131757281 = null;
  }
}
