/*
 * Connects ChooseConformMeImgFragment to views found under a root view. Both image views are
 * assigned to the fragment's fields and route taps through a debouncing listener to its click
 * method, while the two frames are only looked up and cast. unbind undoes all of this once,
 * clearing the fields and listeners; a second call throws IllegalStateException.
 */
package com.welvenia.homeschool.mvp.characterTest.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class ChooseConformMeImgFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null. null is how a later unbind detects that the bindings
   * were already cleared.
   */
  private ChooseConformMeImgFragment target;

  /**
   * Kept only so unbind can detach the click listeners from these two views.
   */
  private View topClickView;
  private View bottomClickView;

  @UiThread
  public ChooseConformMeImgFragment_ViewBinding(final ChooseConformMeImgFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The text names the field and method
    // so that error points at what failed to bind.
    view = Utils.findRequiredView(source, R.id.iv_chooseConformMeImg_fragment_top, "field 'iv_chooseConformMeImg_fragment_top' and method 'click'");
    target.iv_chooseConformMeImg_fragment_top = Utils.castView(view, R.id.iv_chooseConformMeImg_fragment_top, "field 'iv_chooseConformMeImg_fragment_top'", ImageView.class);
    topClickView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to click, so quick double
    // taps do not post duplicate events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chooseConformMeImg_fragment_bottom, "field 'iv_chooseConformMeImg_fragment_bottom' and method 'click'");
    target.iv_chooseConformMeImg_fragment_bottom = Utils.castView(view, R.id.iv_chooseConformMeImg_fragment_bottom, "field 'iv_chooseConformMeImg_fragment_bottom'", ImageView.class);
    bottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The frames get no listener, since only the images react to taps.
    target.ll_chooseConformMeImg_fragment_top = Utils.findRequiredViewAsType(source, R.id.ll_chooseConformMeImg_fragment_top, "field 'll_chooseConformMeImg_fragment_top'", LinearLayout.class);
    target.ll_chooseConformMeImg_fragment_bottom = Utils.findRequiredViewAsType(source, R.id.ll_chooseConformMeImg_fragment_bottom, "field 'll_chooseConformMeImg_fragment_bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseConformMeImgFragment target = this.target;
    // The check and the nulling come first, so a repeated unbind fails fast instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_chooseConformMeImg_fragment_top = null;
    target.iv_chooseConformMeImg_fragment_bottom = null;
    target.ll_chooseConformMeImg_fragment_top = null;
    target.ll_chooseConformMeImg_fragment_bottom = null;

    // Detaching the listeners stops the views from holding anonymous listeners that reference the
    // fragment.
    topClickView.setOnClickListener(null);
    topClickView = null;
    bottomClickView.setOnClickListener(null);
    bottomClickView = null;
  }
}
