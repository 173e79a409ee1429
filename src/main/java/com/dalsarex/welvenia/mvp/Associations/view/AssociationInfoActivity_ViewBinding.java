/*
 * Connects the activity's annotated fields to views under a root and routes clicks on five of them
 * to the activity's handler methods. Each clickable view is kept in a field so unbind can detach
 * its listener. unbind also sets every bound field to null and throws if it is called a second
 * time.
 */
package com.dalsarex.welvenia.mvp.Associations.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class AssociationInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind clears it, which also marks the bindings as released.
   */
  private AssociationInfoActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener later.
   */
  private View view2131296804;

  private View view2131296636;

  private View view2131296715;

  private View view2131304883;

  private View view2131298635;

  @UiThread
  public AssociationInfoActivity_ViewBinding(AssociationInfoActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssociationInfoActivity_ViewBinding(final AssociationInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if a view is missing or has another type, so a
    // field is not silently left null.
    target.iv_assoc_img = Utils.findRequiredViewAsType(source, R.id.iv_assoc_img, "field 'iv_assoc_img'", ImageView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_members = Utils.findRequiredViewAsType(source, R.id.tv_members, "field 'tv_members'", TextView.class);
    target.tv_max_members = Utils.findRequiredViewAsType(source, R.id.tv_max_members, "field 'tv_max_members'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_state, "field 'btn_state' and method 'onApplyBtnClick'");
    target.btn_state = Utils.castView(view, R.id.btn_state, "field 'btn_state'", Button.class);
    view2131296804 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap does not open two
    // apply dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyBtnClick();
      }
    });
    target.ll_change = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'll_change'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_adjustment, "field 'btn_adjustment' and method 'onAdjustmentClick'");
    target.btn_adjustment = Utils.castView(view, R.id.btn_adjustment, "field 'btn_adjustment'", Button.class);
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdjustmentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btn_exit' and method 'onExitClick'");
    target.btn_exit = Utils.castView(view, R.id.btn_exit, "field 'btn_exit'", Button.class);
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExitClick();
      }
    });
    // The editor link and the back view both go to onViewCliked, which switches on the id of the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.tv_editor, "field 'mTvEditor' and method 'onViewCliked'");
    target.mTvEditor = Utils.castView(view, R.id.tv_editor, "field 'mTvEditor'", TextView.class);
    view2131304883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_action, "field 'iv_back_action' and method 'onViewCliked'");
    // The back view is stored as a plain View, so no cast is needed.
    target.iv_back_action = view;
    view2131298635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationInfoActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_assoc_img = null;
    target.tv_desc = null;
    target.tv_members = null;
    target.tv_max_members = null;
    target.btn_state = null;
    target.ll_change = null;
    target.btn_adjustment = null;
    target.btn_exit = null;
    target.mTvEditor = null;
    target.iv_back_action = null;
    target.tv_title = null;

    // Removing the listeners stops the views from holding handlers that call into the released
    // activity.
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131304883.setOnClickListener(null);
    view2131304883 = null;
    view2131298635.setOnClickListener(null);
    view2131298635 = null;
  }
}
