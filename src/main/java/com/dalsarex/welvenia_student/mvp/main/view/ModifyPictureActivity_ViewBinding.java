/*
 * Wires ModifyPictureActivity's three fields to their views, routes clicks on the submit button
 * and the avatar to its onClick, and undoes all of this on unbind. Both clickable views are kept
 * in fields so unbind can still remove their listeners after target is released. A missing
 * required view throws during construction.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class ModifyPictureActivity_ViewBinding implements Unbinder {
  private ModifyPictureActivity target;

  private View view2131497970;

  private View view2131494185;

  @UiThread
  public ModifyPictureActivity_ViewBinding(ModifyPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPictureActivity_ViewBinding(final ModifyPictureActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.submit_imgae, "field 'SUBMIT_img' and method 'onClick'");
    target.SUBMIT_img = Utils.castView(view, R.id.submit_imgae, "field 'SUBMIT_img'", Button.class);
    view2131497970 = view;
    // DebouncingOnClickListener forwards the click to onClick but drops further clicks until its
    // re-enable, posted to the main thread, has run, so a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.headimg, "field 'headimg' and method 'onClick'");
    target.headimg = Utils.castView(view, R.id.headimg, "field 'headimg'", RImageView.class);
    view2131494185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPictureActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SUBMIT_img = null;
    target.headimg = null;
    target.recycler_picture = null;

    // The listeners hold a reference to target, so they are removed to stop clicks from reaching
    // it after unbind.
    view2131497970.setOnClickListener(null);
    view2131497970 = null;
    view2131494185.setOnClickListener(null);
    view2131494185 = null;
  }
}
