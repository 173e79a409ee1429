/*
 * Binds and clears the single reclerview field of UnfinishMemberAty. Construction fails if the
 * layout lacks a RecyclerView with that id, and unbind can succeed only once.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class UnfinishMemberAty_ViewBinding implements Unbinder {
  private UnfinishMemberAty target;

  @UiThread
  public UnfinishMemberAty_ViewBinding(UnfinishMemberAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnfinishMemberAty_ViewBinding(UnfinishMemberAty target, View source) {
    this.target = target;

    // Throws if R.id.reclerview is missing under source or is not a RecyclerView.
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnfinishMemberAty target = this.target;
    // A repeated unbind throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
  }
}
