/*
 * Connects the course-and-type selection screen to its layout. It finds the two option cards,
 * their texts and labels, and the course grid under a root view. Each of the two cards and the
 * Next button gets one debounced click handler, and all three forward the clicked view to
 * onViewClick, which switches on its id. The one-argument constructor uses the window's decor view
 * as root. unbind nulls the fields and detaches the three listeners, and a second call throws.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class HomeworkAssignmentAty_ViewBinding implements Unbinder {
  private HomeworkAssignmentAty target;

  /**
   * The three clickable views are held here, apart from the target's fields, so unbind can detach
   * their listeners; Next has no field on the target, only this reference.
   */
  private View rlTopicView;
  private View rlCustomView;
  private View btnNextView;

  @UiThread
  public HomeworkAssignmentAty_ViewBinding(HomeworkAssignmentAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeworkAssignmentAty_ViewBinding(final HomeworkAssignmentAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_topic, "field 'rl_topic' and method 'onViewClick'");
    target.rl_topic = Utils.castView(view, R.id.rl_topic, "field 'rl_topic'", RelativeLayout.class);
    rlTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_custom, "field 'rl_custom' and method 'onViewClick'");
    target.rl_custom = Utils.castView(view, R.id.rl_custom, "field 'rl_custom'", RelativeLayout.class);
    rlCustomView = view;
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
    target.label_topic = Utils.findRequiredViewAsType(source, R.id.label_topic, "field 'label_topic'", ImageView.class);
    target.label_custom = Utils.findRequiredViewAsType(source, R.id.label_custom, "field 'label_custom'", ImageView.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    // Next is looked up only to receive clicks, yet the lookup is still required, so a layout
    // without btn_next makes binding throw.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClick'");
    btnNextView = view;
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
    // target is cleared right after this check, so any repeat unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_topic = null;
    target.rl_custom = null;
    target.tv_topic = null;
    target.tv_topic_desc = null;
    target.tv_custom = null;
    target.tv_custom_desc = null;
    target.label_topic = null;
    target.label_custom = null;
    target.reclerview = null;

    // Listener removal uses these saved references rather than the target's fields, so it still
    // works after those fields were nulled above.
    rlTopicView.setOnClickListener(null);
    rlTopicView = null;
    rlCustomView.setOnClickListener(null);
    rlCustomView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
