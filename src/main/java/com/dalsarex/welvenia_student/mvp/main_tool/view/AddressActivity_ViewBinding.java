/*
 * Connects AddressActivity's annotated fields to views found by id under a root view, and routes
 * clicks on the clear-search icon to the activity's onClick. The one-argument constructor uses the
 * window's decor view as that root. unbind clears the fields and the listener, and it may be
 * called only once.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  /**
   * Holds the clear-search view so that unbind can remove its click listener.
   */
  private View view2131494495;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    target.address_recylist = Utils.findRequiredViewAsType(source, R.id.address_recylist, "field 'address_recylist'", RecyclerView.class);
    target.edtext_text = Utils.findRequiredViewAsType(source, R.id.edtext_text, "field 'edtext_text'", EditText.class);
    // The clear icon is looked up once and kept both as the typed field and as the click target.
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onClick'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    view2131494495 = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so
    // rapid taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recy_item_1 = Utils.findRequiredViewAsType(source, R.id.recy_item_1, "field 'recy_item_1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address_recylist = null;
    target.edtext_text = null;
    target.imgSearchClean = null;
    target.recy_item_1 = null;

    // The listener is removed so the view no longer refers back to the activity.
    view2131494495.setOnClickListener(null);
    view2131494495 = null;
  }
}
