/*
 * Connects VoteViewAllAty's view_container field to its LinearLayout under a root view, which is
 * the window's decor view by default, and unbind sets the field back to null.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class VoteViewAllAty_ViewBinding implements Unbinder {
  private VoteViewAllAty target;

  @UiThread
  public VoteViewAllAty_ViewBinding(VoteViewAllAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteViewAllAty_ViewBinding(VoteViewAllAty target, View source) {
    this.target = target;

    // Fails with the quoted field name if view_container is missing or is not a LinearLayout.
    target.view_container = Utils.findRequiredViewAsType(source, R.id.view_container, "field 'view_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteViewAllAty target = this.target;
    // A second unbind call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_container = null;
  }
}
