/*
 * Fills the six view fields of a TestHistoryAdp.ViewHolder from a row view and clears them again
 * on unbind. The constructor must run on the UI thread with the inflated row as source. unbind may
 * run only once, since the first call drops the target and a second call throws.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Test.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.teach.android.course.R;

public class TestHistoryAdp$ViewHolder_ViewBinding implements Unbinder {
  private TestHistoryAdp.ViewHolder target;

  @UiThread
  public TestHistoryAdp$ViewHolder_ViewBinding(TestHistoryAdp.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the row layout lacks that id or
    // holds a view of another type, so the layout and these field types must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.exLl = Utils.findRequiredViewAsType(source, R.id.ex_ll, "field 'exLl'", ExpandableLinearLayout.class);
    target.cirCleView = Utils.findRequiredViewAsType(source, R.id.cirCleView, "field 'cirCleView'", CircularProgressView.class);
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", TextView.class);
    target.tvRateName = Utils.findRequiredViewAsType(source, R.id.tv_rate_name, "field 'tvRateName'", TextView.class);
    target.rlRate = Utils.findRequiredViewAsType(source, R.id.rl_rate, "field 'rlRate'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestHistoryAdp.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.exLl = null;
    target.cirCleView = null;
    target.tvProcess = null;
    target.tvRateName = null;
    target.rlRate = null;
  }
}
