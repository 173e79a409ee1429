/*
 * ButterKnife view binding for DepartmentAnalysisFrag. The constructor looks up eight views in the
 * given root and assigns them to the fragment's fields. Four of them also get debounced click
 * listeners that all call onViewClicked, which switches on the view id. The clickable views are
 * kept in this object so unbind can remove their listeners and clear the fields exactly once.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class DepartmentAnalysisFrag_ViewBinding implements Unbinder {
  private DepartmentAnalysisFrag target;

  /**
   * Kept only so unbind can detach the click listeners from the same views.
   */
  private View relNullView;
  private View tvCancelView;
  private View llEdtView;
  private View ivSortView;

  @UiThread
  public DepartmentAnalysisFrag_ViewBinding(final DepartmentAnalysisFrag target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or has the wrong type, so the
    // layout must contain all eight ids.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.imgCc = Utils.findRequiredViewAsType(source, R.id.img_cc, "field 'imgCc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_null, "field 'relNull' and method 'onViewClicked'");
    target.relNull = Utils.castView(view, R.id.rel_null, "field 'relNull'", RelativeLayout.class);
    relNullView = view;
    // Debouncing drops rapid repeat taps, and the view is handed on so onViewClicked can branch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edt, "field 'llEdt' and method 'onViewClicked'");
    target.llEdt = Utils.castView(view, R.id.ll_edt, "field 'llEdt'", LinearLayout.class);
    llEdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'ivSort' and method 'onViewClicked'");
    target.ivSort = Utils.castView(view, R.id.iv_sort, "field 'ivSort'", ImageView.class);
    ivSortView = view;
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
    DepartmentAnalysisFrag target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after the layout is released.
    target.tvTips = null;
    target.imgCc = null;
    target.relNull = null;
    target.recycleview = null;
    target.edtSearch = null;
    target.tvCancel = null;
    target.llEdt = null;
    target.ivSort = null;

    // Removing the listeners drops their reference to the fragment.
    relNullView.setOnClickListener(null);
    relNullView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    llEdtView.setOnClickListener(null);
    llEdtView = null;
    ivSortView.setOnClickListener(null);
    ivSortView = null;
  }
}
