/*
 * Binds the submit button, the avatar image and the picture RecyclerView of a
 * ModifyPictureActivity, and sends clicks on the first two to its onClick, which switches on the
 * view id. unbind nulls these fields, removes both listeners, and throws if called a second time.
 */
package com.dalsarex.welvenia.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.ruffian.library.widget.RImageView;

public class ModifyPictureActivity_ViewBinding implements Unbinder {
  private ModifyPictureActivity target;

  /**
   * Held so unbind can detach the submit button's listener; the next field does the same for the
   * avatar.
   */
  private View view2131302917;

  private View view2131297835;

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
    view2131302917 = view;
    // The debouncing listener ignores clicks until its posted re-enable runs, so one fast double
    // tap cannot open two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.headimg, "field 'headimg' and method 'onClick'");
    target.headimg = Utils.castView(view, R.id.headimg, "field 'headimg'", RImageView.class);
    view2131297835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The RecyclerView gets no listener; initView only hands it to the picture selector.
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

    view2131302917.setOnClickListener(null);
    view2131302917 = null;
    view2131297835.setOnClickListener(null);
    view2131297835 = null;
  }
}
