/*
 * Connects the eighteen @BindView fields of SendCostApplyAty to views found under a root view.
 * Clicks on six of them are routed to the activity's onViewClicked: keyDepart, keyType,
 * relAccessory, btnSubmit, relSelPic and imgPic. Each clickable view is also held in one of the
 * six view fields so that unbind can take its listener off. unbind nulls every bound field and may
 * be called only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity;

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

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.basic.Widget.commonFormExt.ApproveProcessView;
import com.welvenia.basic.Widget.commonFormExt.IdentitySelectView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class SendCostApplyAty_ViewBinding implements Unbinder {
  private SendCostApplyAty target;

  /**
   * Each of these six fields keeps a clickable view after binding, and unbind relies on them being
   * set when it removes the listeners.
   */
  private View view2131495786;

  private View view2131495790;

  private View view2131496081;

  private View view2131492964;

  private View view2131495794;

  private View view2131495131;

  @UiThread
  public SendCostApplyAty_ViewBinding(SendCostApplyAty target) {
    // The one-argument form uses the activity window's decor view as the root, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCostApplyAty_ViewBinding(final SendCostApplyAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and castView throws when the
    // view is not the declared widget type; the quoted text names the field and method in that
    // message.
    view = Utils.findRequiredView(source, R.id.key_depart, "field 'keyDepart' and method 'onViewClicked'");
    target.keyDepart = Utils.castView(view, R.id.key_depart, "field 'keyDepart'", KeyValueView.class);
    view2131495786 = view;
    // All six listeners forward to the same onViewClicked, which has to tell the sources apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_type, "field 'keyType' and method 'onViewClicked'");
    target.keyType = Utils.castView(view, R.id.key_type, "field 'keyType'", KeyValueView.class);
    view2131495790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so each is found and cast in one call and nothing extra is
    // stored.
    target.tvTitleH = Utils.findRequiredViewAsType(source, R.id.tvTitleH, "field 'tvTitleH'", TextView.class);
    target.tvPlanH = Utils.findRequiredViewAsType(source, R.id.tvPlanH, "field 'tvPlanH'", TextView.class);
    target.tvCostH = Utils.findRequiredViewAsType(source, R.id.tvCostH, "field 'tvCostH'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", ScrollEditText.class);
    target.etPlan = Utils.findRequiredViewAsType(source, R.id.etPlan, "field 'etPlan'", ScrollEditText.class);
    target.etCost = Utils.findRequiredViewAsType(source, R.id.etCost, "field 'etCost'", ScrollEditText.class);
    target.tvConversion = Utils.findRequiredViewAsType(source, R.id.tvConversion, "field 'tvConversion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_Accessory, "field 'relAccessory' and method 'onViewClicked'");
    target.relAccessory = Utils.castView(view, R.id.rel_Accessory, "field 'relAccessory'", RelativeLayout.class);
    view2131496081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
    // The submit button also uses a debouncing listener, so a second tap that arrives before the
    // first has cleared is not forwarded.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view2131492964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Custom widgets are bound the same way; a layout that holds a different class at these ids
    // fails while binding.
    target.keyIdentity = Utils.findRequiredViewAsType(source, R.id.keyIdentity, "field 'keyIdentity'", IdentitySelectView.class);
    target.approveView = Utils.findRequiredViewAsType(source, R.id.approveView, "field 'approveView'", ApproveProcessView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
    view = Utils.findRequiredView(source, R.id.relSelPic, "field 'relSelPic' and method 'onViewClicked'");
    target.relSelPic = Utils.castView(view, R.id.relSelPic, "field 'relSelPic'", RelativeLayout.class);
    view2131495794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPic, "field 'imgPic' and method 'onViewClicked'");
    target.imgPic = Utils.castView(view, R.id.imgPic, "field 'imgPic'", ImageView.class);
    view2131495131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing required view stops binding partway through, after the earlier fields have already
    // been assigned.
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendCostApplyAty target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views, and clearing target
    // drops this object's reference to the activity.
    target.keyDepart = null;
    target.keyType = null;
    target.tvTitleH = null;
    target.tvPlanH = null;
    target.tvCostH = null;
    target.etTitle = null;
    target.etPlan = null;
    target.etCost = null;
    target.tvConversion = null;
    target.relAccessory = null;
    target.accessory = null;
    target.btnSubmit = null;
    target.keyIdentity = null;
    target.approveView = null;
    target.mTitleView = null;
    target.relSelPic = null;
    target.imgPic = null;
    target.recycler_picture = null;

    // Listeners are removed in the same order they were set, and each stored view is released
    // right after its listener is removed.
    view2131495786.setOnClickListener(null);
    view2131495786 = null;
    view2131495790.setOnClickListener(null);
    view2131495790 = null;
    view2131496081.setOnClickListener(null);
    view2131496081 = null;
    view2131492964.setOnClickListener(null);
    view2131492964 = null;
    view2131495794.setOnClickListener(null);
    view2131495794 = null;
    view2131495131.setOnClickListener(null);
    view2131495131 = null;
  }
}
