/*
 * Binds MoreWorkErrorActivity's annotated view fields to views found by id. The views are looked
 * up in the activity's decor view or in a given root. It also connects the four "more" buttons to
 * the activity's load-more methods through debouncing click listeners. unbind nulls every bound
 * field and removes the listeners. It works only once: a second call throws IllegalStateException.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class MoreWorkErrorActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, so the click listeners can reach it. Null means the bindings
   * were already cleared.
   */
  private MoreWorkErrorActivity target;

  /**
   * The four "more" buttons are kept so unbind can remove their click listeners.
   */
  private View viewMoreComplaint;
  private View viewMoreAppeal;
  private View viewMoreRespon;
  private View viewMoreMistake;

  @UiThread
  public MoreWorkErrorActivity_ViewBinding(MoreWorkErrorActivity target) {
    // With only an activity given, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreWorkErrorActivity_ViewBinding(final MoreWorkErrorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type. The quoted
    // description names the field in that error.
    target.tv_complainCount = Utils.findRequiredViewAsType(source, R.id.tv_complainCount, "field 'tv_complainCount'", TextView.class);
    target.tv_apealCount = Utils.findRequiredViewAsType(source, R.id.tv_apealCount, "field 'tv_apealCount'", TextView.class);
    target.tv_responCount = Utils.findRequiredViewAsType(source, R.id.tv_responCount, "field 'tv_responCount'", TextView.class);
    target.tv_mistakeCount = Utils.findRequiredViewAsType(source, R.id.tv_mistakeCount, "field 'tv_mistakeCount'", TextView.class);
    target.ll_more_complain = Utils.findRequiredViewAsType(source, R.id.ll_more_complain, "field 'll_more_complain'", LinearLayout.class);
    target.ll_more_appeal = Utils.findRequiredViewAsType(source, R.id.ll_more_appeal, "field 'll_more_appeal'", LinearLayout.class);
    target.ll_more_respon = Utils.findRequiredViewAsType(source, R.id.ll_more_respon, "field 'll_more_respon'", LinearLayout.class);
    target.ll_more_mistake = Utils.findRequiredViewAsType(source, R.id.ll_more_mistake, "field 'll_more_mistake'", LinearLayout.class);
    target.recycler_complaint = Utils.findRequiredViewAsType(source, R.id.recycler_complaint, "field 'recycler_complaint'", RecyclerView.class);
    target.recycler_appeal = Utils.findRequiredViewAsType(source, R.id.recycler_appeal, "field 'recycler_appeal'", RecyclerView.class);
    target.recycler_respon = Utils.findRequiredViewAsType(source, R.id.recycler_respon, "field 'recycler_respon'", RecyclerView.class);
    target.recycler_mistake = Utils.findRequiredViewAsType(source, R.id.recycler_mistake, "field 'recycler_mistake'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_moreComplaint, "method 'onLoadMoreComplaintData'");
    viewMoreComplaint = view;
    // DebouncingOnClickListener drops a click that closely follows another. This keeps a fast
    // double tap from raising a page counter twice before the first request is sent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoadMoreComplaintData();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_moreAppeal, "method 'onLoadMoreAppealData'");
    viewMoreAppeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoadMoreAppealData();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_respon, "method 'onLoadMoreResponData'");
    viewMoreRespon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoadMoreResponData();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_mistake, "method 'onLoadMoreMistakeData'");
    viewMoreMistake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoadMoreMistakeData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local and nulls the field first. A second call then finds null and
    // throws.
    MoreWorkErrorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_complainCount = null;
    target.tv_apealCount = null;
    target.tv_responCount = null;
    target.tv_mistakeCount = null;
    target.ll_more_complain = null;
    target.ll_more_appeal = null;
    target.ll_more_respon = null;
    target.ll_more_mistake = null;
    target.recycler_complaint = null;
    target.recycler_appeal = null;
    target.recycler_respon = null;
    target.recycler_mistake = null;

    // Removing the listeners drops their references to the activity held by these buttons.
    viewMoreComplaint.setOnClickListener(null);
    viewMoreComplaint = null;
    viewMoreAppeal.setOnClickListener(null);
    viewMoreAppeal = null;
    viewMoreRespon.setOnClickListener(null);
    viewMoreRespon = null;
    viewMoreMistake.setOnClickListener(null);
    viewMoreMistake = null;
  }
}
