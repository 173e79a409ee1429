/*
 * Connects ExaminationFragment's annotated fields to views in an inflated layout. The constructor
 * looks up each id in source, casts the view to the field's type and stores it on target. dowm_ico
 * also gets a debouncing click listener that forwards to target.onClick. unbind reverses this: it
 * nulls every field, detaches that listener and clears target, so a second call throws
 * IllegalStateException.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.fragment;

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

import com.welvenia.teach.android.course.R;
import com.ruffian.library.widget.RImageView;

public class ExaminationFragment_ViewBinding implements Unbinder {
  private ExaminationFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View view7f0c0378;

  @UiThread
  public ExaminationFragment_ViewBinding(final ExaminationFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of the wrong type ends in an exception
    // whose message uses the quoted field description.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dowm_ico, "field 'dowm_ico' and method 'onClick'");
    target.dowm_ico = Utils.castView(view, R.id.dowm_ico, "field 'dowm_ico'", LinearLayout.class);
    view7f0c0378 = view;
    // DebouncingOnClickListener drops taps that arrive before the previous click has been handled,
    // so a fast double tap reaches onClick once.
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
    // The field third_im takes the view with id third_im1.
    target.third_im = Utils.findRequiredViewAsType(source, R.id.third_im1, "field 'third_im'", RImageView.class);
    target.secord_im = Utils.findRequiredViewAsType(source, R.id.secord_im, "field 'secord_im'", RImageView.class);
    target.rname_2 = Utils.findRequiredViewAsType(source, R.id.rname_2, "field 'rname_2'", TextView.class);
    target.rname_3 = Utils.findRequiredViewAsType(source, R.id.rname_3, "field 'rname_3'", TextView.class);
    target.rname_1 = Utils.findRequiredViewAsType(source, R.id.rname_1, "field 'rname_1'", TextView.class);
    target.lop = Utils.findRequiredViewAsType(source, R.id.lop, "field 'lop'", FrameLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linearLayout'", LinearLayout.class);
    // view1 is a plain View, so the lookup needs no cast.
    target.view1 = Utils.findRequiredView(source, R.id.vi, "field 'view1'");
    target.li = Utils.findRequiredViewAsType(source, R.id.li, "field 'li'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationFragment target = this.target;
    // target is cleared before the fields, so any repeated unbind trips this check.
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

    // Detaching the listener drops the view's reference to the fragment held through the
    // forwarding callback.
    view7f0c0378.setOnClickListener(null);
    view7f0c0378 = null;
  }
}
