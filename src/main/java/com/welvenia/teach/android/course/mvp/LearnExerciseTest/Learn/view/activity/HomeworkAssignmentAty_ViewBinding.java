/*
 * Binds the homework-type screen's two panels, four labels and course grid into
 * HomeworkAssignmentAty. Clicks on both panels and on the Next button go to the single
 * onViewClick(View), which tells them apart by id. Next gets a listener but no field, so only its
 * View is kept for unbind.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class HomeworkAssignmentAty_ViewBinding implements Unbinder {
  private HomeworkAssignmentAty target;

  /**
   * The three clickable views, held so that unbind can detach their listeners.
   */
  private View view2131497176;

  private View view2131497054;

  private View view2131493288;

  @UiThread
  public HomeworkAssignmentAty_ViewBinding(HomeworkAssignmentAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeworkAssignmentAty_ViewBinding(final HomeworkAssignmentAty target, View source) {
    this.target = target;

    View view;
    // If no view has this id, the lookup throws with the quoted message, naming both the field and
    // the handler tied to it.
    view = Utils.findRequiredView(source, R.id.rl_topic, "field 'rl_topic' and method 'onViewClick'");
    target.rl_topic = Utils.castView(view, R.id.rl_topic, "field 'rl_topic'", RelativeLayout.class);
    view2131497176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so that the handler can switch on its id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_custom, "field 'rl_custom' and method 'onViewClick'");
    target.rl_custom = Utils.castView(view, R.id.rl_custom, "field 'rl_custom'", RelativeLayout.class);
    view2131497054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    target.tv_topic_desc = Utils.findRequiredViewAsType(source, R.id.tv_topic_desc, "field 'tv_topic_desc'", TextView.class);
    target.tv_custom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tv_custom'", TextView.class);
    target.tv_custom_desc = Utils.findRequiredViewAsType(source, R.id.tv_custom_desc, "field 'tv_custom_desc'", TextView.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    // Next is looked up only to attach the listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClick'");
    view2131493288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkAssignmentAty target = this.target;
    // A second unbind throws here, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_topic = null;
    target.rl_custom = null;
    target.tv_topic = null;
    target.tv_topic_desc = null;
    target.tv_custom = null;
    target.tv_custom_desc = null;
    target.reclerview = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    view2131497176.setOnClickListener(null);
    view2131497176 = null;
    view2131497054.setOnClickListener(null);
    view2131497054 = null;
    view2131493288.setOnClickListener(null);
    view2131493288 = null;
  }
}
