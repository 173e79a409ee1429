/*
 * Connects the views of a payment application screen to fields of SendPaymentApplyAty and sends
 * taps on eight views to its onViewClicked. Each view is looked up by id under a root view and
 * cast to the type of its field. Clickable views are also saved privately so unbind can remove
 * their listeners. Two of them, btnSubmit and rel_Accessory, get a listener but no activity field.
 * unbind is meant to run once, after the constructor, and undoes the setup; calling it again
 * throws.
 */
package com.dalsarex.welvenia.UI.FinancialManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.ScrolGridView;
import com.dalsarex.welvenia.Widget.ScrolListView;

public class SendPaymentApplyAty_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null and uses that null to refuse a second call.
   */
  private SendPaymentApplyAty target;

  /**
   * Saved only so unbind can remove the key_type listener. Each other view field does the same for
   * its own clickable view.
   */
  private View view2131757133;

  private View view2131755601;

  private View view2131755607;

  private View view2131757281;

  private View view2131757845;

  private View view2131757134;

  private View view2131757132;

  private View view2131757283;

  @UiThread
  public SendPaymentApplyAty_ViewBinding(SendPaymentApplyAty target) {
    // Searches the whole window through the decor view, so the layout must already be set and must
    // contain every id bound below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendPaymentApplyAty_ViewBinding(final SendPaymentApplyAty target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description in its message if key_type is not under
    // source.
    view = Utils.findRequiredView(source, R.id.key_type, "field 'keyType' and method 'onViewClicked'");
    // The found view must be a KeyValueView. castView throws if the layout holds another class.
    target.keyType = Utils.castView(view, R.id.key_type, "field 'keyType'", KeyValueView.class);
    view2131757133 = view;
    // The anonymous listener captures target, which keeps the activity reachable from the view
    // until unbind removes the listener. The debouncing base ignores a click that comes right
    // after another debounced click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls the same method. onViewClicked gets the tapped view and
        // has to branch on it to act.
        target.onViewClicked(p0);
      }
    });
    // The plain field bindings that follow get no listener, so no view is saved for them.
    target.tvConversion = Utils.findRequiredViewAsType(source, R.id.tvConversion, "field 'tvConversion'", TextView.class);
    target.tvTitleH = Utils.findRequiredViewAsType(source, R.id.tvTitleH, "field 'tvTitleH'", TextView.class);
    target.tvPaymentH = Utils.findRequiredViewAsType(source, R.id.tvPaymentH, "field 'tvPaymentH'", TextView.class);
    // findRequiredViewAsType also checks the type, so the etTitle view in this layout must be an
    // EditText or a subclass of it.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.tvBankH = Utils.findRequiredViewAsType(source, R.id.tvBankH, "field 'tvBankH'", TextView.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.etBank, "field 'etBank'", EditText.class);
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
    target.tvAccountNameH = Utils.findRequiredViewAsType(source, R.id.tvAccountNameH, "field 'tvAccountNameH'", TextView.class);
    target.etAccountName = Utils.findRequiredViewAsType(source, R.id.etAccountName, "field 'etAccountName'", EditText.class);
    target.tvAccountNumH = Utils.findRequiredViewAsType(source, R.id.tvAccountNumH, "field 'tvAccountNumH'", TextView.class);
    target.etAccountNum = Utils.findRequiredViewAsType(source, R.id.etAccountNum, "field 'etAccountNum'", EditText.class);
    target.linPayType = Utils.findRequiredViewAsType(source, R.id.linPayType, "field 'linPayType'", LinearLayout.class);
    target.linBank = Utils.findRequiredViewAsType(source, R.id.linBank, "field 'linBank'", LinearLayout.class);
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
    target.tvPaymentCost = Utils.findRequiredViewAsType(source, R.id.tvPaymentCost, "field 'tvPaymentCost'", TextView.class);
    target.scListView = Utils.findRequiredViewAsType(source, R.id.scroll_list_view, "field 'scListView'", ScrolListView.class);
    view = Utils.findRequiredView(source, R.id.relAddDetail, "field 'relAddDetail' and method 'onViewClicked'");
    target.relAddDetail = Utils.castView(view, R.id.relAddDetail, "field 'relAddDetail'", RelativeLayout.class);
    view2131757845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // key_date is bound both as a field and to the click handler, in the same way as key_type
    // above.
    view = Utils.findRequiredView(source, R.id.key_date, "field 'keyDate' and method 'onViewClicked'");
    target.keyDate = Utils.castView(view, R.id.key_date, "field 'keyDate'", KeyValueView.class);
    view2131757134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.tvPayTypeTips = Utils.findRequiredViewAsType(source, R.id.tvPayTypeTips, "field 'tvPayTypeTips'", TextView.class);
    // The description names only the method, because btnSubmit has no field in this activity. The
    // view is still required, so a layout without btnSubmit fails binding.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    view2131757132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same applies to rel_Accessory: only a listener is set, and the saved view is the only
    // way unbind can reach it later.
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
    // this.target is cleared before the fields are touched. A repeated unbind then throws at the
    // null check.
    SendPaymentApplyAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields set in the constructor are cleared here. btnSubmit and rel_Accessory have no
    // activity field, so they are missing from this list.
    target.keyType = null;
    target.tvConversion = null;
    target.tvTitleH = null;
    target.tvPaymentH = null;
    target.etTitle = null;
    target.tvBankH = null;
    target.etBank = null;
    target.imgListLL = null;
    target.tvAccountNameH = null;
    target.etAccountName = null;
    target.tvAccountNumH = null;
    target.etAccountNum = null;
    target.linPayType = null;
    target.linBank = null;
    target.mScrolListView = null;
    target.mScrolGridView = null;
    target.accessory = null;
    target.img_add = null;
    target.img_add_report = null;
    target.baobei = null;
    target.shenpiren = null;
    target.tvPaymentCost = null;
    target.scListView = null;
    target.relAddDetail = null;
    target.keyDate = null;
    target.relSelPic = null;
    target.imgPic = null;
    target.tvPayTypeTips = null;

    // Removing each listener drops its captured reference to the activity before the saved view is
    // cleared. For btnSubmit and rel_Accessory, these saved fields are the only references this
    // binding holds.
    view2131757133.setOnClickListener(null);
    view2131757133 = null;
    view2131755601.setOnClickListener(null);
    view2131755601 = null;
    view2131755607.setOnClickListener(null);
    view2131755607 = null;
    view2131757845.setOnClickListener(null);
    view2131757845 = null;
    view2131757134.setOnClickListener(null);
    view2131757134 = null;
    view2131757281.setOnClickListener(null);
    view2131757281 = null;
    view2131757132.setOnClickListener(null);
    view2131757132 = null;
    view2131757283.setOnClickListener(null);
    view2131757283 = null;
  }
}
