/*
 * Binds the widgets of a TeachApproveProcessView layout to the target's fields using ButterKnife
 * lookups. Clicks on the two add-person images are routed to the target's onClickedADD and
 * onClickedReport methods. The constructor finds each view inside source and casts it to its
 * widget type. A later unbind clears every bound field and detaches both listeners, and it may run
 * only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.VerticallyAndHorizontallyNestedRecyclerview;
import com.welvenia.teach.android.teachmanage.R;

public class TeachApproveProcessView_ViewBinding implements Unbinder {
  private TeachApproveProcessView target;

  /**
   * Kept so unbind can remove the click listener from the approver add image, since the target
   * field for that image is set to null before the listeners are detached.
   */
  private View imgAddView;

  private View imgAddReportView;

  @UiThread
  public TeachApproveProcessView_ViewBinding(TeachApproveProcessView target) {
    // The target itself is used as the root to search, which fits when the target is a View that
    // contains the layout.
    this(target, target);
  }

  @UiThread
  public TeachApproveProcessView_ViewBinding(final TeachApproveProcessView target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent or the view has the wrong type, and the
    // quoted string names the field in that error.
    target.tv_approveProcess_title = Utils.findRequiredViewAsType(source, R.id.tv_approveProcess_title, "field 'tv_approveProcess_title'", TextView.class);
    target.tv_approveProcess_star = Utils.findRequiredViewAsType(source, R.id.tv_approveProcess_star, "field 'tv_approveProcess_star'", TextView.class);
    target.mTvHintApprove = Utils.findRequiredViewAsType(source, R.id.tv_approveProcess_add_approvePerson, "field 'mTvHintApprove'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBtn_approveProcess_add_approvePerson, "field 'img_add' and method 'onClickedADD'");
    target.img_add = Utils.castView(view, R.id.imgBtn_approveProcess_add_approvePerson, "field 'img_add'", ImageView.class);
    imgAddView = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so a
    // rapid double tap calls onClickedADD once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedADD();
      }
    });
    target.rl_recycleview = Utils.findRequiredViewAsType(source, R.id.rl_approveProcess_add_approvePerson_list, "field 'rl_recycleview'", RelativeLayout.class);
    target.mApproverRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_approveProcess_add_approvePerson, "field 'mApproverRecyclerview'", RecyclerView.class);
    target.mTvHintReporter = Utils.findRequiredViewAsType(source, R.id.tv_approveProcess_add_reportPerson, "field 'mTvHintReporter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBtn_approveProcess_add_reportPerson, "field 'img_add_report' and method 'onClickedReport'");
    target.img_add_report = Utils.castView(view, R.id.imgBtn_approveProcess_add_reportPerson, "field 'img_add_report'", ImageView.class);
    imgAddReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedReport();
      }
    });
    target.mDeclarantRecycleview = Utils.findRequiredViewAsType(source, R.id.gv_approveProcess_add_reportPerson, "field 'mDeclarantRecycleview'", VerticallyAndHorizontallyNestedRecyclerview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachApproveProcessView target = this.target;
    // A second unbind call fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_approveProcess_title = null;
    target.tv_approveProcess_star = null;
    target.mTvHintApprove = null;
    target.img_add = null;
    target.rl_recycleview = null;
    target.mApproverRecyclerview = null;
    target.mTvHintReporter = null;
    target.img_add_report = null;
    target.mDeclarantRecycleview = null;

    // The anonymous listeners capture the target, so detaching them releases the views' reference
    // to it.
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    imgAddReportView.setOnClickListener(null);
    imgAddReportView = null;
  }
}
