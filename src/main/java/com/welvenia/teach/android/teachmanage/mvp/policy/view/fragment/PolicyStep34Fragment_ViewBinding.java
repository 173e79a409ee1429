/*
 * Binds PolicyStep34Fragment's img view. The constructor finds it, assigns it to the fragment and
 * sends its clicks to onViewClicked, and unbind removes the field and the listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PolicyStep34Fragment_ViewBinding implements Unbinder {
  private PolicyStep34Fragment target;

  private View view2131494324;

  @UiThread
  public PolicyStep34Fragment_ViewBinding(final PolicyStep34Fragment target, View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id or if it is not an ImageView, naming the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    view2131494324 = view;
    // The debounced listener filters rapid repeat taps, so a quick double tap does not open the
    // preview twice.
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
    PolicyStep34Fragment target = this.target;
    // Since target is set to null just after this check, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;

    view2131494324.setOnClickListener(null);
    view2131494324 = null;
  }
}
