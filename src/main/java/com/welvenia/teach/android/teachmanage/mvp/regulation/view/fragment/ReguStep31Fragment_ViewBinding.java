/*
 * Wires a ReguStep31Fragment to its view: the constructor finds the img view, stores it in the
 * fragment and routes its clicks to onViewClicked, and unbind clears both and may run just once.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ReguStep31Fragment_ViewBinding implements Unbinder {
  private ReguStep31Fragment target;

  /**
   * Kept here because unbind nulls the fragment's img first and still needs this view to remove
   * the listener.
   */
  private View imgView;

  @UiThread
  public ReguStep31Fragment_ViewBinding(final ReguStep31Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    // Throws if the view found under img is not an ImageView.
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReguStep31Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;

    // Removing the listener stops later clicks from reaching a fragment that has let go of its
    // views.
    imgView.setOnClickListener(null);
    imgView = null;
  }
}
