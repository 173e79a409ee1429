/*
 * Connects RandomAllocationAty to its layout. Five views are looked up by id and stored in the
 * activity's fields. The minus, plus, cancel and confirm buttons are wired to onClickEvent through
 * DebouncingOnClickListener. The button views are kept in fields so unbind can detach their
 * listeners. unbind then clears every field it set, after which the activity's views are null.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.CheckItemView;
import com.welvenia.teach.android.teachmanage.R;

public class RandomAllocationAty_ViewBinding implements Unbinder {

  private RandomAllocationAty target;

  /**
   * Held only so unbind can remove each button's listener; each field keeps one button.
   */
  private View view2131493301;
  private View view2131493323;
  private View view2131493236;
  private View view2131493351;

  @UiThread
  public RandomAllocationAty_ViewBinding(RandomAllocationAty target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RandomAllocationAty_ViewBinding(final RandomAllocationAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name when an id is missing or the view
    // has another type, so the layout must contain all five of these views.
    target.tvStudentCount = Utils.findRequiredViewAsType(source, R.id.tv_student_count, "field 'tvStudentCount'", TextView.class);
    target.tvGroupCount = Utils.findRequiredViewAsType(source, R.id.tv_group_count, "field 'tvGroupCount'", TextView.class);
    target.itemGroupLeader = Utils.findRequiredViewAsType(source, R.id.item_group_leader, "field 'itemGroupLeader'", CheckItemView.class);
    target.llGroupList = Utils.findRequiredViewAsType(source, R.id.ll_group_list, "field 'llGroupList'", LinearLayout.class);
    target.rvGroupLeader = Utils.findRequiredViewAsType(source, R.id.rv_group_leader, "field 'rvGroupLeader'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_minus_group, "method 'onClickEvent'");
    view2131493301 = view;
    // DebouncingOnClickListener drops a click that follows another too closely. This is on top of
    // the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_plus_group, "method 'onClickEvent'");
    view2131493323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClickEvent'");
    view2131493236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClickEvent'");
    view2131493351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RandomAllocationAty target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStudentCount = null;
    target.tvGroupCount = null;
    target.itemGroupLeader = null;
    target.llGroupList = null;
    target.rvGroupLeader = null;

    // Listeners are detached before the references are dropped, so the buttons no longer call into
    // the activity.
    view2131493301.setOnClickListener(null);
    view2131493301 = null;
    view2131493323.setOnClickListener(null);
    view2131493323 = null;
    view2131493236.setOnClickListener(null);
    view2131493236 = null;
    view2131493351.setOnClickListener(null);
    view2131493351 = null;
  }
}
