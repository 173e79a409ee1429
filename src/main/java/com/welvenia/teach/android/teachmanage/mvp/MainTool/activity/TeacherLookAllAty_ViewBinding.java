// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.MainTool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds only TeacherLookAllAty's recycler field and sets no click listeners.
 */
public class TeacherLookAllAty_ViewBinding implements Unbinder {
  private TeacherLookAllAty target;

  @UiThread
  public TeacherLookAllAty_ViewBinding(TeacherLookAllAty target) {
    // Uses the activity window's decor view as the root for finding views by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherLookAllAty_ViewBinding(TeacherLookAllAty target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no RecyclerView with the id recycler.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherLookAllAty target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field drops the activity's reference to the view after unbind.
    target.recycler = null;
  }
}
