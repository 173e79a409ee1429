/*
 * Binds the image view to the fragment's img field and routes its clicks to onViewClicked. unbind
 * clears the field and detaches the listener.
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

public class ReguStep21Fragment_ViewBinding implements Unbinder {
  private ReguStep21Fragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view2131494324;

  @UiThread
  public ReguStep21Fragment_ViewBinding(final ReguStep21Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    view2131494324 = view;
    // The debouncing listener ignores rapid repeat taps, so one burst does not open the preview
    // twice.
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
    ReguStep21Fragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;

    view2131494324.setOnClickListener(null);
    view2131494324 = null;
  }
}
