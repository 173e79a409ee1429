/*
 * ButterKnife binding for LearnTaskListAty. On construction it assigns the title bar, radio group
 * and add-task image from the view tree to the activity, and unbind clears all three fields.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.CommonForm.TitleHeadView;
import com.dalsarex.welvenia.R;

public class LearnTaskListAty_ViewBinding implements Unbinder {
  private LearnTaskListAty target;

  @UiThread
  public LearnTaskListAty_ViewBinding(LearnTaskListAty target) {
    // Without an explicit root view, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearnTaskListAty_ViewBinding(LearnTaskListAty target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the tree or if the view has another type, so a
    // layout lacking any of these views fails at binding time.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
    target.radgoup_rp = Utils.findRequiredViewAsType(source, R.id.radgoup_rp, "field 'radgoup_rp'", RadioGroup.class);
    target.ivAddTask = Utils.findRequiredViewAsType(source, R.id.ivAddTask, "field 'ivAddTask'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnTaskListAty target = this.target;
    // A second unbind call throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.radgoup_rp = null;
    target.ivAddTask = null;
  }
}
