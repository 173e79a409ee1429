/*
 * Binds the activity's two RecyclerView fields by id, looking them up in the window's decor view
 * unless a source view is given, and clears them again in unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SinglePolicyMoreTeachersAty_ViewBinding implements Unbinder {
  private SinglePolicyMoreTeachersAty target;

  @UiThread
  public SinglePolicyMoreTeachersAty_ViewBinding(SinglePolicyMoreTeachersAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SinglePolicyMoreTeachersAty_ViewBinding(SinglePolicyMoreTeachersAty target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if either id is missing from the layout or belongs to a view
    // that is not a RecyclerView.
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    target.rvArrow = Utils.findRequiredViewAsType(source, R.id.rvArrow, "field 'rvArrow'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SinglePolicyMoreTeachersAty target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
    target.rvArrow = null;
  }
}
