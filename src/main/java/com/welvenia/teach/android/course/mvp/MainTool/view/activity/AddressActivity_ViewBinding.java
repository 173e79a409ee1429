/*
 * Links AddressActivity's four view fields to views in a layout and sends taps on the search clear
 * button to its onClick. unbind undoes this and may run only once.
 */
package com.welvenia.teach.android.course.mvp.MainTool.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View view2131494413;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // The window's decor view is used as the search root, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    target.address_recylist = Utils.findRequiredViewAsType(source, R.id.address_recylist, "field 'address_recylist'", RecyclerView.class);
    target.edtext_text = Utils.findRequiredViewAsType(source, R.id.edtext_text, "field 'edtext_text'", EditText.class);
    // One lookup serves both the field and the click listener. The view is also kept in a field so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onClick'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    view2131494413 = view;
    // DebouncingOnClickListener filters out quick repeated taps before it calls onClick.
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
    // The first unbind clears target, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address_recylist = null;
    target.edtext_text = null;
    target.imgSearchClean = null;
    target.recy_item_1 = null;

    view2131494413.setOnClickListener(null);
    view2131494413 = null;
  }
}
