/*
 * ButterKnife binder that finds the required view_container LinearLayout under the activity's
 * decor view, or a given root, and assigns it to the activity; lookup fails if the view is missing
 * or of the wrong type, and unbind clears the field and may run only once.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class VoteViewAllAty_ViewBinding implements Unbinder {
  private VoteViewAllAty target;

  @UiThread
  public VoteViewAllAty_ViewBinding(VoteViewAllAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteViewAllAty_ViewBinding(VoteViewAllAty target, View source) {
    this.target = target;

    target.view_container = Utils.findRequiredViewAsType(source, R.id.view_container, "field 'view_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteViewAllAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_container = null;
  }
}
