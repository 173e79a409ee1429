/*
 * Binds the activity's annotated fields and its click handler to views found under a root view, as
 * a ButterKnife Unbinder. The one-argument constructor uses the activity's decor view as that
 * root. The two-argument constructor finds each required view by id, puts it into the target
 * field, and sends clicks on tvSubmit and rel_null to onViewClicked through debouncing listeners.
 * unbind clears all of this and may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class AdminSendCarsDetailsTeacherStaffAty_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private AdminSendCarsDetailsTeacherStaffAty target;

  /**
   * Kept so that unbind can detach the rel_null click listener.
   */
  private View view2131497467;

  /**
   * Kept so that unbind can detach the tvSubmit click listener.
   */
  private View view2131499322;

  @UiThread
  public AdminSendCarsDetailsTeacherStaffAty_ViewBinding(
      AdminSendCarsDetailsTeacherStaffAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminSendCarsDetailsTeacherStaffAty_ViewBinding(
      final AdminSendCarsDetailsTeacherStaffAty target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is missing from the root.
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.tvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view2131499322 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap cannot submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tip'", TextView.class);
    // rel_null has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.rel_null, "method 'onViewClicked'");
    view2131497467 = view;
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
    AdminSendCarsDetailsTeacherStaffAty target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearch = null;
    target.tvSelPerson = null;
    target.tvSubmit = null;
    target.linBottom = null;
    target.tv_tip = null;

    view2131499322.setOnClickListener(null);
    view2131499322 = null;
    view2131497467.setOnClickListener(null);
    view2131497467 = null;
  }
}
