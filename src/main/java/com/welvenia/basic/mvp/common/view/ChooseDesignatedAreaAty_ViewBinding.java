/*
 * Binds ChooseDesignatedAreaAty's list, selected-count text and confirm button from a root view
 * and sends confirm clicks to its onViewCliked method. Binding happens once in the constructor;
 * unbind clears the three fields and the click listener and throws if called again.
 */
package com.welvenia.basic.mvp.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class ChooseDesignatedAreaAty_ViewBinding implements Unbinder {
  private ChooseDesignatedAreaAty target;

  /**
   * Holds the confirm button only so unbind can remove its listener later.
   */
  private View view2131493180;

  @UiThread
  public ChooseDesignatedAreaAty_ViewBinding(ChooseDesignatedAreaAty target) {
    // The one-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDesignatedAreaAty_ViewBinding(final ChooseDesignatedAreaAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the layout lacks that id or
    // the view has another type, so layout mismatches show up at bind time.
    target.mRvChooseDesignateArea = Utils.findRequiredViewAsType(source, R.id.rv_choose_designate_area, "field 'mRvChooseDesignateArea'", RecyclerView.class);
    target.mTvSelectedPerson = Utils.findRequiredViewAsType(source, R.id.tv_selected_person, "field 'mTvSelectedPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_selected_confirm, "field 'mBtSelectedConfirm' and method 'onViewCliked'");
    target.mBtSelectedConfirm = Utils.castView(view, R.id.bt_selected_confirm, "field 'mBtSelectedConfirm'", Button.class);
    view2131493180 = view;
    // The debouncing listener ignores clicks fired in rapid succession, so one tap yields one
    // onViewCliked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDesignatedAreaAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above.
    this.target = null;

    target.mRvChooseDesignateArea = null;
    target.mTvSelectedPerson = null;
    target.mBtSelectedConfirm = null;

    view2131493180.setOnClickListener(null);
    view2131493180 = null;
  }
}
