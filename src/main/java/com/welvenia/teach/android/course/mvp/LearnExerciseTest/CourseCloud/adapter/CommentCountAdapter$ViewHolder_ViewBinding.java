/*
 * Looks up the two views of a CommentCountAdapter row holder in the given root view and stores
 * them on the holder. Binding fails with a message naming the field if either id is missing or the
 * view has another type.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class CommentCountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentCountAdapter.ViewHolder target;

  @UiThread
  public CommentCountAdapter$ViewHolder_ViewBinding(CommentCountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.relContent = Utils.findRequiredViewAsType(source, R.id.relContent, "field 'relContent'", RelativeLayout.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentCountAdapter.ViewHolder target = this.target;
    // A null target marks an earlier unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relContent = null;
    target.tvContext = null;
  }
}
