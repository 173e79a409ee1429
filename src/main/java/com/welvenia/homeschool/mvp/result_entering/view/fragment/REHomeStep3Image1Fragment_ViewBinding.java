/*
 * Connects REHomeStep3Image1Fragment to its inflated layout. The constructor looks up the image
 * view, stores it in the fragment's field and sends its clicks to clickView, and unbind undoes all
 * three.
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

public class REHomeStep3Image1Fragment_ViewBinding implements Unbinder {
  private REHomeStep3Image1Fragment target;

  /**
   * Held apart from the fragment field so unbind can still remove the click listener after that
   * field is nulled.
   */
  private View iv_resultEntering_step3_image1View;

  @UiThread
  public REHomeStep3Image1Fragment_ViewBinding(final REHomeStep3Image1Fragment target,
      View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_resultEntering_step3_image1, "field 'iv_resultEntering_step3_image1' and method 'clickView'");
    target.iv_resultEntering_step3_image1 = Utils.castView(view, R.id.iv_resultEntering_step3_image1, "field 'iv_resultEntering_step3_image1'", ImageView.class);
    iv_resultEntering_step3_image1View = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, which keeps a double tap from
    // opening the preview twice.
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
    REHomeStep3Image1Fragment target = this.target;
    // A second unbind on the same binding throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_resultEntering_step3_image1 = null;

    iv_resultEntering_step3_image1View.setOnClickListener(null);
    iv_resultEntering_step3_image1View = null;
  }
}
