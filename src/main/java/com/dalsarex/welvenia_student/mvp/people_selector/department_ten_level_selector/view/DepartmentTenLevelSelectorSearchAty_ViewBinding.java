/*
 * Wires the search screen's views to the search activity: cancel text, result list, search input,
 * selection area, selected-person text and confirm button. The three clickable ones (cancel,
 * selected-person and confirm) all call the activity's single onViewClicked with the clicked view.
 * Those three views are also kept in this binding so unbind can detach their listeners after
 * nulling the activity's fields.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class DepartmentTenLevelSelectorSearchAty_ViewBinding implements Unbinder {
  private DepartmentTenLevelSelectorSearchAty target;

  private View tv_cancleView;

  private View tv_selected_personView;

  private View bt_selected_confirmView;

  @UiThread
  public DepartmentTenLevelSelectorSearchAty_ViewBinding(
      DepartmentTenLevelSelectorSearchAty target) {
    // Looks views up under the window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepartmentTenLevelSelectorSearchAty_ViewBinding(
      final DepartmentTenLevelSelectorSearchAty target, View source) {
    this.target = target;

    View view;
    // A missing id throws with the quoted description in the message. The view is cast to TextView
    // for mTvCancle and also stored as tv_cancleView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = Utils.castView(view, R.id.tv_cancle, "field 'mTvCancle'", TextView.class);
    tv_cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRvSearchResult'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEtSearch'", EditText.class);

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

    // The confirm button is bound only for its click; the activity gets no field for it.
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
    DepartmentTenLevelSelectorSearchAty target = this.target;
    // target is nulled right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancle = null;
    target.mRvSearchResult = null;
    target.mEtSearch = null;

    target.ll_choose_persion = null;
    target.mTvSelectedPerson = null;

    tv_cancleView.setOnClickListener(null);
    tv_cancleView = null;

    tv_selected_personView.setOnClickListener(null);
    tv_selected_personView = null;

    bt_selected_confirmView.setOnClickListener(null);
    bt_selected_confirmView = null;
  }
}
