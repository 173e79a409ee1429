/*
 * Connects CareerDevelopSearchAty's view fields and click handlers to its layout, and later
 * releases them, as ButterKnife's Unbinder. The two-argument constructor looks up each view by id
 * and stores it in the activity's fields. It also attaches debouncing click listeners that route
 * the clear and cancel views to the activity's handlers. unbind must then be called once to null
 * those fields and detach the listeners.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class CareerDevelopSearchAty_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind. A null value marks the bindings as already released, so a second unbind
   * throws.
   */
  private CareerDevelopSearchAty target;

  /**
   * These fields are kept only so that unbind can remove the click listeners installed on these
   * views.
   */
  private View imgSearchCleanView;
  private View tvCancleView;

  @UiThread
  public CareerDevelopSearchAty_ViewBinding(CareerDevelopSearchAty target) {
    // Uses the window's decor view as the lookup root, so every view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CareerDevelopSearchAty_ViewBinding(final CareerDevelopSearchAty target, View source) {
    this.target = target;

    View view;
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    // One lookup serves both the field and the click handler. The description names both, so the
    // error raised for a missing view identifies each.
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClearSearch'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    imgSearchCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClearSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_searcg, "field 'mRecyclerview'", RecyclerView.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareerDevelopSearchAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.imgSearchClean = null;
    target.tvCancle = null;
    target.mRecyclerview = null;
    target.mNoDataView = null;

    // Listeners are detached before the references are dropped, so these views can no longer call
    // back into a released activity.
    imgSearchCleanView.setOnClickListener(null);
    imgSearchCleanView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
  }
}
