/*
 * Connects LearnTaskListAty's title bar, tab radio group and add-task button to its fields by id,
 * looked up in a root view that defaults to the window's decor view, and clears those fields in
 * unbind. After unbind, target is null, so a second call throws IllegalStateException.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.course.R;

public class LearnTaskListAty_ViewBinding implements Unbinder {
  private LearnTaskListAty target;

  @UiThread
  public LearnTaskListAty_ViewBinding(LearnTaskListAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearnTaskListAty_ViewBinding(LearnTaskListAty target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the declared type, so the
    // layout must provide all three.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
    target.radgoup_rp = Utils.findRequiredViewAsType(source, R.id.radgoup_rp, "field 'radgoup_rp'", RadioGroup.class);
    target.ivAddTask = Utils.findRequiredViewAsType(source, R.id.ivAddTask, "field 'ivAddTask'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnTaskListAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.radgoup_rp = null;
    target.ivAddTask = null;
  }
}
