/*
 * Wires ExaminationFragment's annotated fields to views found by id under the inflated root. It
 * also routes clicks on dowm_ico through a debouncing listener to the fragment's onClick. unbind
 * nulls every bound field and detaches that listener, and it may run only once.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class ExaminationFragment_ViewBinding implements Unbinder {
  private ExaminationFragment target;

  /**
   * Kept so unbind can remove the click listener from this exact view.
   */
  private View dowmIcoView;

  @UiThread
  public ExaminationFragment_ViewBinding(final ExaminationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // message names the field.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dowm_ico, "field 'dowm_ico' and method 'onClick'");
    target.dowm_ico = Utils.castView(view, R.id.dowm_ico, "field 'dowm_ico'", LinearLayout.class);
    dowmIcoView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.average = Utils.findRequiredViewAsType(source, R.id.average, "field 'average'", TextView.class);
    target.recy_report = Utils.findRequiredViewAsType(source, R.id.recy_report, "field 'recy_report'", RecyclerView.class);
    target.mean = Utils.findRequiredViewAsType(source, R.id.mean, "field 'mean'", TextView.class);
    target.first_im = Utils.findRequiredViewAsType(source, R.id.first_im, "field 'first_im'", RImageView.class);
    // The third podium image comes from the id third_im1, not third_im.
    target.third_im = Utils.findRequiredViewAsType(source, R.id.third_im1, "field 'third_im'", RImageView.class);
    target.secord_im = Utils.findRequiredViewAsType(source, R.id.secord_im, "field 'secord_im'", RImageView.class);
    target.rname_2 = Utils.findRequiredViewAsType(source, R.id.rname_2, "field 'rname_2'", TextView.class);
    target.rname_3 = Utils.findRequiredViewAsType(source, R.id.rname_3, "field 'rname_3'", TextView.class);
    target.rname_1 = Utils.findRequiredViewAsType(source, R.id.rname_1, "field 'rname_1'", TextView.class);
    target.lop = Utils.findRequiredViewAsType(source, R.id.lop, "field 'lop'", FrameLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linearLayout'", LinearLayout.class);
    // view1 is bound as a plain View, so no type check or cast is applied.
    target.view1 = Utils.findRequiredView(source, R.id.vi, "field 'view1'");
    target.li = Utils.findRequiredViewAsType(source, R.id.li, "field 'li'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationFragment target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.dowm_ico = null;
    target.average = null;
    target.recy_report = null;
    target.mean = null;
    target.first_im = null;
    target.third_im = null;
    target.secord_im = null;
    target.rname_2 = null;
    target.rname_3 = null;
    target.rname_1 = null;
    target.lop = null;
    target.linearLayout = null;
    target.view1 = null;
    target.li = null;

    // Detaching the listener stops the view from holding a reference to the fragment.
    dowmIcoView.setOnClickListener(null);
    dowmIcoView = null;
  }
}
