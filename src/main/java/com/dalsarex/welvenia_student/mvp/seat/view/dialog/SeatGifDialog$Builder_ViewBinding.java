/*
 * Attaches the seat GIF dialog's views to the fields of SeatGifDialog.Builder and sends clicks on
 * tv_content and tv_sure to its onViewClicked method. There is no one-argument constructor, so the
 * caller must pass the root view to search. unbind clears the four fields and both listeners, and
 * it throws if it is called a second time.
 */
package com.dalsarex.welvenia_student.mvp.seat.view.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public final class SeatGifDialog$Builder_ViewBinding implements Unbinder {
  private SeatGifDialog.Builder target;

  /**
   * This field and the next keep the two clickable views so that unbind can remove their
   * listeners.
   */
  private View view2131756385;

  private View view2131756387;

  @UiThread
  public SeatGifDialog$Builder_ViewBinding(final SeatGifDialog.Builder target, View source) {
    this.target = target;

    View view;
    // The title and the GIF image are bound as fields only; they get no click handling.
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'onViewClicked'");
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    view2131756385 = view;
    // Debouncing means a quick double tap gives a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131756387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
  }

  @Override
  public void unbind() {
    SeatGifDialog.Builder target = this.target;
    // A repeated unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitle = null;
    target.tvContent = null;
    target.tvSure = null;
    target.ivGif = null;

    // Detaching the listeners keeps the views from calling back into the builder after unbinding.
    view2131756385.setOnClickListener(null);
    view2131756385 = null;
    view2131756387.setOnClickListener(null);
    view2131756387 = null;
  }
}
