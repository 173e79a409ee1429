// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class CheckMultiAty_ViewBinding implements Unbinder {
  private CheckMultiAty target;

  @UiThread
  public CheckMultiAty_ViewBinding(CheckMultiAty target) {
    // Binds against the activity window's decor view, so it must run after the content view is
    // set. Before that, the lookups below find no views and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckMultiAty_ViewBinding(CheckMultiAty target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is not a RecyclerView.
    // It writes straight into the activity's fields, which therefore must not be private.
    target.headRecy = Utils.findRequiredViewAsType(source, R.id.head, "field 'headRecy'", RecyclerView.class);
    target.bottomRecy = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottomRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckMultiAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views are released, so a second unbind call fails the null
    // check above and throws.
    this.target = null;

    target.headRecy = null;
    target.bottomRecy = null;
  }
}
