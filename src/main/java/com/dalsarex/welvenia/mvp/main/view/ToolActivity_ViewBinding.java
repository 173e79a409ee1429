/*
 * Binds ToolActivity's five view fields from a source view and attaches a debounced click on the
 * search icon that calls onSearchClick. unbind clears those fields and the listener, and throws if
 * called a second time.
 */
package com.dalsarex.welvenia.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.HeaderListView;
import com.dalsarex.welvenia.R;

public class ToolActivity_ViewBinding implements Unbinder {
  private ToolActivity target;

  private View view2131299032;

  @UiThread
  public ToolActivity_ViewBinding(ToolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolActivity_ViewBinding(final ToolActivity target, View source) {
    this.target = target;

    View view;
    target.numerousTotalLL = Utils.findRequiredViewAsType(source, R.id.numerous_total_ll, "field 'numerousTotalLL'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ExtendedViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
    target.singleTotalLL = Utils.findRequiredViewAsType(source, R.id.single_total_ll, "field 'singleTotalLL'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.info_list, "field 'mRecyclerView'", HeaderListView.class);
    // The search icon has no field on the target; only its listener is bound, and the view is kept
    // here so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.iv_search_menu, "method 'onSearchClick'");
    view2131299032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolActivity target = this.target;
    // A null target means unbind already ran, so a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numerousTotalLL = null;
    target.mViewPager = null;
    target.tabLayout = null;
    target.singleTotalLL = null;
    target.mRecyclerView = null;

    view2131299032.setOnClickListener(null);
    view2131299032 = null;
  }
}
