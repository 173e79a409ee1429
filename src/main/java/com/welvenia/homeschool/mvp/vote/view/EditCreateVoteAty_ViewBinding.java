/*
 * Connects EditCreateVoteAty to its layout: the recycler view field is filled, and the btn_left
 * and btn_right buttons are routed to target.onViewClicked. The lookups need the activity's layout
 * to be in place when the constructor runs. unbind releases every reference the constructor took.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class EditCreateVoteAty_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks the binding as already released.
   */
  private EditCreateVoteAty target;

  /**
   * Kept so unbind can detach the listener.
   */
  private View view2131493305;

  private View view2131493351;

  @UiThread
  public EditCreateVoteAty_ViewBinding(EditCreateVoteAty target) {
    // The decor view is the window's root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCreateVoteAty_ViewBinding(final EditCreateVoteAty target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a RecyclerView; the string names the field in
    // that error.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onViewClicked'");
    view2131493305 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onViewClicked'");
    view2131493351 = view;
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
    EditCreateVoteAty target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    view2131493305.setOnClickListener(null);
    view2131493305 = null;
    view2131493351.setOnClickListener(null);
    view2131493351 = null;
  }
}
