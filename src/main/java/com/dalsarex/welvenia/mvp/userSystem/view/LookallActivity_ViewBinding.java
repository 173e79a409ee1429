// Generated code from Butter Knife. Do not modify!
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsarex.welvenia.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills LookallActivity.recyclerView from the view with id recycler and clears it in unbind; the
 * lookup throws if that view is missing or is not a RecyclerView.
 */
public class LookallActivity_ViewBinding implements Unbinder {
  private LookallActivity target;

  @UiThread
  public LookallActivity_ViewBinding(LookallActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookallActivity_ViewBinding(LookallActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookallActivity target = this.target;
    // Calling unbind twice throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
