/*
 * Connects VoteSearchTeacherAty to its views: it looks up rl_search and reclerview in the given
 * root view and sends debounced clicks on rl_search to onSearchClick. unbind removes that listener
 * and clears the activity's fields, so afterwards the views no longer hold a reference to the
 * activity.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class VoteSearchTeacherAty_ViewBinding implements Unbinder {
  private VoteSearchTeacherAty target;

  private View view2131756424;

  @UiThread
  public VoteSearchTeacherAty_ViewBinding(VoteSearchTeacherAty target) {
    // With no root view given, the window's decor view is searched instead.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteSearchTeacherAty_ViewBinding(final VoteSearchTeacherAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'onSearchClick'");
    target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    view2131756424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteSearchTeacherAty target = this.target;
    // A second unbind call throws, because the first call has already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_search = null;
    target.reclerview = null;

    view2131756424.setOnClickListener(null);
    view2131756424 = null;
  }
}
