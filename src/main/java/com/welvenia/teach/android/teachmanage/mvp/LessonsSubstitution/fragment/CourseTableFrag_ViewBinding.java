/*
 * Binds CourseTableFrag's two view fields from its inflated layout and clears them again on
 * unbind, in the form that ButterKnife.bind uses.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class CourseTableFrag_ViewBinding implements Unbinder {
  private CourseTableFrag target;

  @UiThread
  public CourseTableFrag_ViewBinding(CourseTableFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in its message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.linear_2 = Utils.findRequiredViewAsType(source, R.id.liner_2, "field 'linear_2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTableFrag target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.linear_2 = null;
  }
}
