/*
 * Binds the activity's views the way ButterKnife generates it: the constructor finds each required
 * view by id, casts it and assigns the activity field. Four views get debouncing click listeners
 * that forward to onClickEvent, and each of those views is kept in a field so unbind can detach
 * its listener. unbind nulls every bound field and listener and can run only once.
 */
package com.dalsarex.welvenia.UI.AdministrationManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MettingNotice.ScrollEditText;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.ScrolListView;
import com.dalsarex.welvenia.Widget.SingleCheckView;

public class BusinessTripDeclarationAty_ViewBinding implements Unbinder {
  private BusinessTripDeclarationAty target;

  /**
   * The four clickable views are held here only so unbind can remove their listeners.
   */
  private View view2131755570;

  private View view2131755577;

  private View view2131755574;

  private View view2131755569;

  @UiThread
  public BusinessTripDeclarationAty_ViewBinding(BusinessTripDeclarationAty target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessTripDeclarationAty_ViewBinding(final BusinessTripDeclarationAty target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no such id, naming the field and method in its
    // message.
    view = Utils.findRequiredView(source, R.id.keyIdentity, "field 'keyIdentity' and method 'onClickEvent'");
    target.keyIdentity = Utils.castView(view, R.id.keyIdentity, "field 'keyIdentity'", KeyValueView.class);
    view2131755570 = view;
    // DebouncingOnClickListener ignores a second click arriving before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.et_reason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'et_reason'", ScrollEditText.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", SingleCheckView.class);
    target.tv_total_fee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tv_total_fee'", TextView.class);
    target.scrollListView = Utils.findRequiredViewAsType(source, R.id.scroll_list_view, "field 'scrollListView'", ScrolListView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_file, "field 'll_add_file' and method 'onClickEvent'");
    target.ll_add_file = Utils.castView(view, R.id.ll_add_file, "field 'll_add_file'", RelativeLayout.class);
    view2131755577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.iv_add_file = Utils.findRequiredViewAsType(source, R.id.iv_add_file, "field 'iv_add_file'", ImageView.class);
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
    // ll_add_item and btn_submit have no activity field; they are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.ll_add_item, "method 'onClickEvent'");
    view2131755574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickEvent'");
    view2131755569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessTripDeclarationAty target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyIdentity = null;
    target.et_reason = null;
    target.radio_group = null;
    target.tv_total_fee = null;
    target.scrollListView = null;
    target.ll_add_file = null;
    target.iv_add_file = null;
    target.accessory = null;

    view2131755570.setOnClickListener(null);
    view2131755570 = null;
    view2131755577.setOnClickListener(null);
    view2131755577 = null;
    view2131755574.setOnClickListener(null);
    view2131755574 = null;
    view2131755569.setOnClickListener(null);
    view2131755569 = null;
  }
}
