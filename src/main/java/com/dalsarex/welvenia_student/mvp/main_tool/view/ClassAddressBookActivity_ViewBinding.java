/*
 * Binds the address book activity's six view fields to views found by ID under a root view, and
 * sets them back to null on unbind. Each lookup is required. A layout that lacks one of these IDs,
 * or holds a view of another type under it, fails during binding instead of leaving a null field.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class ClassAddressBookActivity_ViewBinding implements Unbinder {
  private ClassAddressBookActivity target;

  @UiThread
  public ClassAddressBookActivity_ViewBinding(ClassAddressBookActivity target) {
    // The window's decor view is the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassAddressBookActivity_ViewBinding(ClassAddressBookActivity target, View source) {
    this.target = target;

    target.ivHeadBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivHeadBack'", ImageView.class);
    target.llHeadBack = Utils.findRequiredViewAsType(source, R.id.ll_head_back, "field 'llHeadBack'", LinearLayout.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.ivSearchClean = Utils.findRequiredViewAsType(source, R.id.iv_search_clean, "field 'ivSearchClean'", ImageView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassAddressBookActivity target = this.target;
    // Unbinding twice is an error. target is cleared before the fields are nulled, so a second
    // call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadBack = null;
    target.llHeadBack = null;
    target.et = null;
    target.ivSearchClean = null;
    target.rvAddress = null;
    target.rvSearch = null;
  }
}
