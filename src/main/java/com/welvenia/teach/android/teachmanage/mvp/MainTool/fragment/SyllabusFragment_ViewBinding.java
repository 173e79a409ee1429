/*
 * Looks up the fragment's recycler_view and liner_2 views inside a source view and assigns them to
 * its recyclerView and linear_2 fields. unbind() clears both fields and drops the fragment, and a
 * second unbind throws IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SyllabusFragment_ViewBinding implements Unbinder {
  private SyllabusFragment target;

  @UiThread
  public SyllabusFragment_ViewBinding(SyllabusFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view is not of the requested class, naming the
    // field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.linear_2 = Utils.findRequiredViewAsType(source, R.id.liner_2, "field 'linear_2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SyllabusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.linear_2 = null;
  }
}
