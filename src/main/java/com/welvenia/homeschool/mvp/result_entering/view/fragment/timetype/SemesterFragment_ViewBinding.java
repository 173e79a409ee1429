/*
 * Looks up the RecyclerView field for SemesterFragment by id, failing with the field name if it is
 * missing or of the wrong type; unbind clears it and throws if called again.
 */
package com.welvenia.homeschool.mvp.result_entering.view.fragment.timetype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class SemesterFragment_ViewBinding implements Unbinder {
  private SemesterFragment target;

  @UiThread
  public SemesterFragment_ViewBinding(SemesterFragment target, View source) {
    this.target = target;

    target.recyclerView_REStatisticsSummarizing_timetypeSemester = Utils.findRequiredViewAsType(source, R.id.recyclerView_REStatisticsSummarizing_timetypeSemester, "field 'recyclerView_REStatisticsSummarizing_timetypeSemester'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SemesterFragment target = this.target;
    // A cleared target means unbind already ran, so this second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_REStatisticsSummarizing_timetypeSemester = null;
  }
}
