/*
 * Binds ClassAutoAty's list and floating button fields to views found by id, and clears them again
 * on unbind.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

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
    // With no view given, lookups run from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassAutoAty_ViewBinding(ClassAutoAty target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another type, naming the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.info_list, "field 'recyclerView'", ListView.class);
    target.imgFab = Utils.findRequiredViewAsType(source, R.id.imgFab, "field 'imgFab'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassAutoAty target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgFab = null;
  }
}
