/*
 * Connects the department selector activity's views to its fields and sends clicks on the search
 * row, the selected-person text and the confirm button to its single onViewClicked method, passing
 * the clicked view. The constructor finds each view by id under the given root and stores it on
 * the activity. It also keeps its own reference to each clickable view so that unbind can later
 * clear the activity's fields and detach those listeners. unbind may run only once.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class DepartmentTenLevelSelectorAty_ViewBinding implements Unbinder {
  private DepartmentTenLevelSelectorAty target;

  private View rlSearchView;

  private View tv_selected_personView;

  private View bt_selected_confirmView;

  @UiThread
  public DepartmentTenLevelSelectorAty_ViewBinding(DepartmentTenLevelSelectorAty target) {
    // Uses the window's decor view as the root, so the activity's content view has to be set
    // before this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepartmentTenLevelSelectorAty_ViewBinding(final DepartmentTenLevelSelectorAty target,
      View source) {
    this.target = target;

    target.rv_department_ten_level_selector = Utils.findRequiredViewAsType(source, R.id.rv_department_ten_level_selector, "field 'rv_department_ten_level_selector'", RecyclerView.class);
    View view;
    // The quoted description only appears in the exception thrown when the id is missing. The view
    // is stored both as the typed mRlSearch field and as rlSearchView, so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'mRlSearch' and method 'onViewClicked'");
    target.mRlSearch = Utils.castView(view, R.id.rl_search, "field 'mRlSearch'", RelativeLayout.class);
    rlSearchView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so onViewClicked is not entered twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSearchTips = Utils.findRequiredViewAsType(source, R.id.tv_search_tips, "field 'mTvSearchTips'", TextView.class);

    target.ll_choose_persion = Utils.findRequiredViewAsType(source, R.id.ll_choose_persion, "field 'll_choose_persion'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_selected_person, "field 'mTvSelectedPerson' and method 'onViewClicked'");
    target.mTvSelectedPerson = Utils.castView(view, R.id.tv_selected_person, "field 'mTvSelectedPerson'", TextView.class);
    tv_selected_personView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The confirm button has no field on the activity; only this binding holds it, for its
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_selected_confirm, "method 'onViewClicked'");

    bt_selected_confirmView = view;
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
    DepartmentTenLevelSelectorAty target = this.target;
    // target is nulled right after this check, so a second unbind throws here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_department_ten_level_selector = null;
    target.mRlSearch = null;
    target.mTvSearchTips = null;

    target.ll_choose_persion = null;
    target.mTvSelectedPerson = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity they captured.
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;

    tv_selected_personView.setOnClickListener(null);
    tv_selected_personView = null;

    bt_selected_confirmView.setOnClickListener(null);
    bt_selected_confirmView = null;
  }
}
