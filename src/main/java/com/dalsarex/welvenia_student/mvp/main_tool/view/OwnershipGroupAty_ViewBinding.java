/*
 * Connects OwnershipGroupAty to its layout by finding the RecyclerView and the count TextView by
 * id and setting them on the activity. Clicks on the confirm button reach onViewClicked through a
 * debouncing listener. unbind nulls those fields and detaches that listener.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class OwnershipGroupAty_ViewBinding implements Unbinder {
  private OwnershipGroupAty target;

  /**
   * Kept so that unbind can remove the click listener attached here.
   */
  private View sureBtnView;

  @UiThread
  public OwnershipGroupAty_ViewBinding(OwnershipGroupAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnershipGroupAty_ViewBinding(final OwnershipGroupAty target, View source) {
    this.target = target;

    View view;
    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
    target.mTvPerson = Utils.findRequiredViewAsType(source, R.id.select_data, "field 'mTvPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "method 'onViewClicked'");
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnershipGroupAty target = this.target;
    // The first unbind sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSearch = null;
    target.mTvPerson = null;

    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
