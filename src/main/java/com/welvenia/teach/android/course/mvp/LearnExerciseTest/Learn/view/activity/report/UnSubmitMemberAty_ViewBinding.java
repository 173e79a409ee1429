/*
 * Finds the single RecyclerView with id reclerview in UnSubmitMemberAty's view tree and assigns it
 * to the activity's field. By default it searches the window decor view; otherwise it searches the
 * given root. unbind clears that field and throws if it is called a second time, because the first
 * call sets target to null.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class UnSubmitMemberAty_ViewBinding implements Unbinder {
  private UnSubmitMemberAty target;

  @UiThread
  public UnSubmitMemberAty_ViewBinding(UnSubmitMemberAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnSubmitMemberAty_ViewBinding(UnSubmitMemberAty target, View source) {
    this.target = target;

    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnSubmitMemberAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
  }
}
