/*
 * ButterKnife binding for AddTargetAty. The constructor looks up the activity's four views by id
 * and stores them in its fields. It also makes clicks on the cancel text and the clear icon call
 * onViewClicked through debouncing listeners. unbind reverses this, nulling the fields and
 * detaching those listeners.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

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

import com.dalsarex.welvenia.R;

public class AddTargetAty_ViewBinding implements Unbinder {
  private AddTargetAty target;

  private View tvCancleView;
  private View imgSearchCleanView;


  @UiThread
  public AddTargetAty_ViewBinding(AddTargetAty target) {
    // Uses the window's decor view as the root for every lookup, so the layout must already be
    // set, as onCreate does before bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTargetAty_ViewBinding(final AddTargetAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    imgSearchCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_target, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTargetAty target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.editText = null;
    target.imgSearchClean = null;
    target.mRecyclerView = null;

    // Removing the listeners stops later clicks from reaching the released activity.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    imgSearchCleanView.setOnClickListener(null);
    imgSearchCleanView = null;
  }
}
