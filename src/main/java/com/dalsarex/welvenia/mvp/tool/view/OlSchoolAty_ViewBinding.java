/*
 * Binds OlSchoolAty's info_list view into mRecyclerView and clears that field again on unbind.
 */
package com.dalsarex.welvenia.mvp.tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.dalsarex.welvenia.R;

public class OlSchoolAty_ViewBinding implements Unbinder {
  private OlSchoolAty target;

  @UiThread
  public OlSchoolAty_ViewBinding(OlSchoolAty target) {
    // The activity form looks the view up inside the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OlSchoolAty_ViewBinding(OlSchoolAty target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.info_list, "field 'mRecyclerView'", HeaderListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OlSchoolAty target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
