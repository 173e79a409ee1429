/*
 * Binds the image view of REHomeStep2Image2Fragment and routes its clicks to clickView. unbind
 * sets the field to null and removes the listener, and it throws if called twice.
 */
package com.welvenia.homeschool.mvp.result_entering.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class REHomeStep2Image2Fragment_ViewBinding implements Unbinder {
  private REHomeStep2Image2Fragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View view2131495209;

  @UiThread
  public REHomeStep2Image2Fragment_ViewBinding(final REHomeStep2Image2Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_resultEntering_step2_image2, "field 'iv_resultEntering_step2_image2' and method 'clickView'");
    target.iv_resultEntering_step2_image2 = Utils.castView(view, R.id.iv_resultEntering_step2_image2, "field 'iv_resultEntering_step2_image2'", ImageView.class);
    view2131495209 = view;
    // DebouncingOnClickListener collapses rapid repeat taps into one clickView call. target is
    // final so the anonymous listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    REHomeStep2Image2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_resultEntering_step2_image2 = null;

    view2131495209.setOnClickListener(null);
    view2131495209 = null;
  }
}
