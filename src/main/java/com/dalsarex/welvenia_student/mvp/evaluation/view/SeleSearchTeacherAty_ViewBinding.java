/*
 * Looks up the views of a SeleSearchTeacherAty under a root view and stores them in the activity's
 * fields: the search EditText, the clear-search image, the result RecyclerView and the confirm
 * TextView. Clicks on the clear image, the confirm text and the back icon all go to the single
 * target.onViewClicked, wrapped in debouncing listeners. unbind reverses this by nulling the
 * activity's fields and detaching each listener, and it can run only once per binding.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class SeleSearchTeacherAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the binding has already been cleared.
   */
  private SeleSearchTeacherAty target;

  /**
   * These three fields keep the clicked views only so unbind can remove their listeners later.
   */
  private View view2131494495;

  private View view2131500319;

  private View view2131494807;

  @UiThread
  public SeleSearchTeacherAty_ViewBinding(SeleSearchTeacherAty target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeleSearchTeacherAty_ViewBinding(final SeleSearchTeacherAty target, View source) {
    this.target = target;

    View view;
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'mImgColse' and method 'onViewClicked'");
    target.mImgColse = Utils.castView(view, R.id.img_search_clean, "field 'mImgColse'", ImageView.class);
    view2131494495 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_searcg, "field 'mRvSearch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    view2131500319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon is not stored in any activity field, so only its listener and the kept view
    // reference exist.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131494807 = view;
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
    SeleSearchTeacherAty target = this.target;
    // A second unbind call fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.mImgColse = null;
    target.mRvSearch = null;
    target.mTvSure = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity.
    view2131494495.setOnClickListener(null);
    view2131494495 = null;
    view2131500319.setOnClickListener(null);
    view2131500319 = null;
    view2131494807.setOnClickListener(null);
    view2131494807 = null;
  }
}
