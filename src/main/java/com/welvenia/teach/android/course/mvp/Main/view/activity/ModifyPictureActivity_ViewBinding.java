/*
 * Binds ModifyPictureActivity's avatar image, submit button and picture list fields, and sends
 * clicks on the avatar and submit button to the activity's single onClick. It keeps the two
 * clickable views so unbind can detach their listeners. Unbind nulls the fields and listeners and
 * throws if called a second time.
 */
package com.welvenia.teach.android.course.mvp.Main.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;
import com.ruffian.library.widget.RImageView;

public class ModifyPictureActivity_ViewBinding implements Unbinder {
  private ModifyPictureActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View submitImgView;

  private View headimgView;

  @UiThread
  public ModifyPictureActivity_ViewBinding(ModifyPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPictureActivity_ViewBinding(final ModifyPictureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are separate steps so the same view object is both assigned to
    // the field and given the listener; the message names the field and the method for errors.
    view = Utils.findRequiredView(source, R.id.submit_imgae, "field 'SUBMIT_img' and method 'onClick'");
    target.SUBMIT_img = Utils.castView(view, R.id.submit_imgae, "field 'SUBMIT_img'", Button.class);
    submitImgView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap does not
    // run onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.headimg, "field 'headimg' and method 'onClick'");
    target.headimg = Utils.castView(view, R.id.headimg, "field 'headimg'", RImageView.class);
    headimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SUBMIT_img = null;
    target.headimg = null;
    target.recycler_picture = null;

    submitImgView.setOnClickListener(null);
    submitImgView = null;
    headimgView.setOnClickListener(null);
    headimgView = null;
  }
}
