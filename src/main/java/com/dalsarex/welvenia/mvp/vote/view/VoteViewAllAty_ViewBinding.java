/*
 * Connects VoteViewAllAty's view_container field to the layout view with that id, and releases it
 * again. The one-argument constructor looks the view up in the window's decor view. unbind nulls
 * the field and its target, so unbind can succeed only once.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class VoteViewAllAty_ViewBinding implements Unbinder {
  private VoteViewAllAty target;

  @UiThread
  public VoteViewAllAty_ViewBinding(VoteViewAllAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteViewAllAty_ViewBinding(VoteViewAllAty target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a LinearLayout.
    target.view_container = Utils.findRequiredViewAsType(source, R.id.view_container, "field 'view_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteViewAllAty target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_container = null;
  }
}
