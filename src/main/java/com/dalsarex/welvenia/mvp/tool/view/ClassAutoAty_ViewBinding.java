/*
 * Looks up the list and the floating button of `ClassAutoAty` by id under a root view and assigns
 * them to its fields. `unbind` later sets those fields to null. The one-argument constructor uses
 * the activity window's decor view as that root.
 */
package com.dalsarex.welvenia.mvp.tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ClassAutoAty_ViewBinding implements Unbinder {
  private ClassAutoAty target;

  @UiThread
  public ClassAutoAty_ViewBinding(ClassAutoAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassAutoAty_ViewBinding(ClassAutoAty target, View source) {
    this.target = target;

    // `findRequiredViewAsType` fails when a view is missing or has another type, naming the field
    // in its message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.info_list, "field 'recyclerView'", ListView.class);
    target.imgFab = Utils.findRequiredViewAsType(source, R.id.imgFab, "field 'imgFab'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassAutoAty target = this.target;
    // A second `unbind` call throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgFab = null;
  }
}
