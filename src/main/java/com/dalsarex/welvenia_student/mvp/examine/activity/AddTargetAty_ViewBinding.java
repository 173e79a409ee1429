/*
 * Binds AddTargetAty's views and click handlers in the style of Butter Knife. The constructor
 * finds each view by id under a root view and writes it into the activity's field. It attaches
 * debouncing click listeners to the cancel text and the clear icon that forward to onViewClicked.
 * unbind() nulls the fields, detaches those listeners, and throws if called a second time.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class AddTargetAty_ViewBinding implements Unbinder {
  private AddTargetAty target;

  /**
   * The clicked views are kept so unbind() can remove their listeners.
   */
  private View tvCancleView;

  private View imgSearchCleanView;

  @UiThread
  public AddTargetAty_ViewBinding(AddTargetAty target) {
    // Uses the window's decor view as the root, so it needs the activity's content view set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTargetAty_ViewBinding(final AddTargetAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout and uses the description text
    // in its message.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    imgSearchCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_target, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTargetAty target = this.target;
    // target is nulled right after this check, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.editText = null;
    target.imgSearchClean = null;
    target.mRecyclerView = null;

    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    imgSearchCleanView.setOnClickListener(null);
    imgSearchCleanView = null;
  }
}
