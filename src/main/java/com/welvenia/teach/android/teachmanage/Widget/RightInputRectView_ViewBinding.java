/*
 * Implements ButterKnife's Unbinder for RightInputRectView. The constructor assigns the five
 * TextViews found by id under source to the target's fields. unbind clears them and the target
 * reference.
 */
package com.welvenia.teach.android.teachmanage.Widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

/**
 * View Binder
 */
public class RightInputRectView_ViewBinding implements Unbinder {
  private RightInputRectView target;

  @UiThread
  public RightInputRectView_ViewBinding(RightInputRectView target) {
    // Searches the view's own hierarchy, which contains the bound views once initView has added
    // rootView as a child.
    this(target, target);
  }

  @UiThread
  public RightInputRectView_ViewBinding(RightInputRectView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view is not a TextView.
    target.tv1h = Utils.findRequiredViewAsType(source, R.id.tv1h, "field 'tv1h'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tvStar, "field 'tvStar'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
    target.tvInput = Utils.findRequiredViewAsType(source, R.id.tvInput, "field 'tvInput'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
  }

  @java.lang.Override
  @CallSuper
  public void unbind() {
    RightInputRectView target = this.target;
    // Guards against a second unbind, since the reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1h = null;
    target.tvStar = null;
    target.tvLine = null;
    target.tvInput = null;
    target.tvRight = null;
  }
}
