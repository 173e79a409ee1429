/*
 * Wires a HomeSchTeaDialog.Builder to its inflated layout. The constructor looks up six required
 * views by id and stores them in the builder's fields. It sends clicks on both buttons, through
 * debouncing listeners, to the builder's single onViewOnClicked handler. unbind reverses this by
 * clearing the fields and listeners, and it may run only once, because a second call throws
 * IllegalStateException.
 */
package com.welvenia.homeschool.mvp.contactsbook.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public final class HomeSchTeaDialog$Builder_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and set to null afterwards to mark the bindings as cleared.
   */
  private HomeSchTeaDialog.Builder target;

  /**
   * Kept only so unbind can detach the click listener from the left button; rightView serves the
   * same purpose for the right button.
   */
  private View leftView;

  private View rightView;

  @UiThread
  public HomeSchTeaDialog$Builder_ViewBinding(final HomeSchTeaDialog.Builder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id, so the layout must contain every id
    // bound here.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // The description names both the field and the method, and it appears in the error message if
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.bt_left, "field 'mBtLeft' and method 'onViewOnClicked'");
    target.mBtLeft = Utils.castView(view, R.id.bt_left, "field 'mBtLeft'", Button.class);
    leftView = view;
    // DebouncingOnClickListener drops rapid repeated clicks; both buttons call the same target
    // method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClicked(clicked);
      }
    });
    target.mTvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'mTvLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_right, "field 'mBtRight' and method 'onViewOnClicked'");
    target.mBtRight = Utils.castView(view, R.id.bt_right, "field 'mBtRight'", Button.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClicked(clicked);
      }
    });
    target.meditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'meditContent'", EditText.class);
  }

  @Override
  public void unbind() {
    HomeSchTeaDialog.Builder target = this.target;
    // Guard that makes a second unbind fail instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mBtLeft = null;
    target.mTvLine = null;
    target.mBtRight = null;
    target.meditContent = null;

    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
