// Generated code from Butter Knife. Do not modify!
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsarex.welvenia_student.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds two fields of the activity, a RecyclerView and a submit Button, by id, and clears them
 * again in unbind. No click listeners are installed here.
 */
public class EvaHaveSeleAty_ViewBinding implements Unbinder {
  private EvaHaveSeleAty target;

  @UiThread
  public EvaHaveSeleAty_ViewBinding(EvaHaveSeleAty target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaHaveSeleAty_ViewBinding(EvaHaveSeleAty target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaHaveSeleAty target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.btnSubmit = null;
  }
}
