/*
 * Looks up the two RecyclerViews that MorePolicyTestRankAty declares with @BindView and assigns
 * them to its fields. When no root view is given, it uses the window's decor view. unbind clears
 * both fields and the stored activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class MorePolicyTestRankAty_ViewBinding implements Unbinder {
  private MorePolicyTestRankAty target;

  @UiThread
  public MorePolicyTestRankAty_ViewBinding(MorePolicyTestRankAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MorePolicyTestRankAty_ViewBinding(MorePolicyTestRankAty target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, so a layout
    // without both lists cannot be bound.
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    target.rvArrow = Utils.findRequiredViewAsType(source, R.id.rvArrow, "field 'rvArrow'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MorePolicyTestRankAty target = this.target;
    // unbind works only once: it nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
    target.rvArrow = null;
  }
}
