/*
 * Fills the fragment's search box and list fields with views looked up by id, and clears them
 * again on unbind. A missing view, or one of the wrong type, fails when binding with a message
 * naming the field.
 */
package com.dalsarex.welvenia_student.mvp.discipline_result.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ClearEditText;
import com.dalsarex.welvenia_student.R;

public class StuScoreQueryLeftFragment_ViewBinding implements Unbinder {
  private StuScoreQueryLeftFragment target;

  @UiThread
  public StuScoreQueryLeftFragment_ViewBinding(StuScoreQueryLeftFragment target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuScoreQueryLeftFragment target = this.target;
    // unbind may run only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.mRecycleView = null;
  }
}
