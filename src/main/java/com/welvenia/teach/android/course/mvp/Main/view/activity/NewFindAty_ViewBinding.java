/*
 * Assigns NewFindAty's recyclerView from the view with id recycleview in a source hierarchy, which
 * by default is the activity's decor view. Unbind clears it again. A second unbind throws
 * IllegalStateException, because the first one nulls the target reference.
 */
package com.welvenia.teach.android.course.mvp.Main.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class NewFindAty_ViewBinding implements Unbinder {
  private NewFindAty target;

  @UiThread
  public NewFindAty_ViewBinding(NewFindAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFindAty_ViewBinding(NewFindAty target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFindAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
