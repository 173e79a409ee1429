/*
 * Connects WriteIntroTargetAty's annotated fields to views in its layout and routes clicks on
 * relCheck and btnSubmit to onViewClicked, under Butter Knife's Unbinder contract. The constructor
 * looks each view up by id and writes it straight into the activity's fields. unbind later clears
 * those fields and both click listeners, and it may run only once, because a second call throws.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class WriteIntroTargetAty_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private WriteIntroTargetAty target;

  /**
   * Kept only so unbind can remove the click listener from relCheck.
   */
  private View view2131496986;

  /**
   * Kept for the same reason for btnSubmit, which has no field in the activity.
   */
  private View view2131493201;

  @UiThread
  public WriteIntroTargetAty_ViewBinding(WriteIntroTargetAty target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteIntroTargetAty_ViewBinding(final WriteIntroTargetAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails the bind if the id is missing or the view has another type,
    // naming the field in the error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.imgBlueSuc = Utils.findRequiredViewAsType(source, R.id.imgBlueSuc, "field 'imgBlueSuc'", ImageView.class);
    target.tvBlueState = Utils.findRequiredViewAsType(source, R.id.tvBlueState, "field 'tvBlueState'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMonthMeet = Utils.findRequiredViewAsType(source, R.id.tvMonthMeet, "field 'tvMonthMeet'", TextView.class);
    target.edReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'edReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.relCheck, "field 'relCheck' and method 'onViewClicked'");
    target.relCheck = Utils.castView(view, R.id.relCheck, "field 'relCheck'", RelativeLayout.class);
    view2131496986 = view;
    // Butter Knife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so checkTarget or submit is not started twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    // btnSubmit is looked up only for its click and is not stored in the activity.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    view2131493201 = view;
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
    WriteIntroTargetAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.imgBlueSuc = null;
    target.tvBlueState = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvMonthMeet = null;
    target.edReason = null;
    target.relCheck = null;
    target.recycler_picture = null;

    // Listeners are removed before the references are dropped, so these views stop calling back
    // into the activity.
    view2131496986.setOnClickListener(null);
    view2131496986 = null;
    view2131493201.setOnClickListener(null);
    view2131493201 = null;
  }
}
