// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class IndividualBasisActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills; unbind sets it to null, and a null value marks
   * the binding as already cleared.
   */
  private IndividualBasisActivity target;

  /**
   * Keeps the kl_teacher_family view so unbind can remove the click listener that was attached to
   * it.
   */
  private View view2131691001;

  @UiThread
  public IndividualBasisActivity_ViewBinding(IndividualBasisActivity target) {
    // Uses the window's decor view as the search root, so the activity must have called
    // setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndividualBasisActivity_ViewBinding(final IndividualBasisActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view is not a
    // KeyValueView, so every one of these ids must exist in the inflated layout.
    target.kl_teacher_Native = Utils.findRequiredViewAsType(source, R.id.kl_teacher_Native, "field 'kl_teacher_Native'", KeyValueView.class);
    target.kl_teacher_title_external = Utils.findRequiredViewAsType(source, R.id.kl_teacher_title_external, "field 'kl_teacher_title_external'", KeyValueView.class);
    target.kl_teacher_title_internal = Utils.findRequiredViewAsType(source, R.id.kl_teacher_title_internal, "field 'kl_teacher_title_internal'", KeyValueView.class);
    target.kl_teacher_induction_time = Utils.findRequiredViewAsType(source, R.id.kl_teacher_induction_time, "field 'kl_teacher_induction_time'", KeyValueView.class);
    target.kl_teacher_Job_role = Utils.findRequiredViewAsType(source, R.id.kl_teacher_Job_role, "field 'kl_teacher_Job_role'", KeyValueView.class);
    target.kl_teacher_residence = Utils.findRequiredViewAsType(source, R.id.kl_teacher_residence, "field 'kl_teacher_residence'", KeyValueView.class);
    // The family row is fetched as a plain View first because the same reference is needed both
    // for the typed field and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.kl_teacher_family, "field 'kl_teacher_family' and method 'onClick'");
    target.kl_teacher_family = Utils.castView(view, R.id.kl_teacher_family, "field 'kl_teacher_family'", KeyValueView.class);
    view2131691001 = view;
    // Butter Knife's debouncing listener ignores further clicks until a re-enable posted to the
    // main thread runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so the activity's onClick can tell which view was tapped by
        // its id.
        target.onClick(p0);
      }
    });
    target.kl_teacher_number = Utils.findRequiredViewAsType(source, R.id.kl_teacher_number, "field 'kl_teacher_number'", KeyValueView.class);
    target.kl_teacher_management = Utils.findRequiredViewAsType(source, R.id.kl_teacher_management, "field 'kl_teacher_management'", KeyValueView.class);
    target.kl_teacher_department = Utils.findRequiredViewAsType(source, R.id.kl_teacher_department, "field 'kl_teacher_department'", KeyValueView.class);
    target.kl_teacher_position_height = Utils.findRequiredViewAsType(source, R.id.kl_teacher_position_height, "field 'kl_teacher_position_height'", KeyValueView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndividualBasisActivity target = this.target;
    // A second unbind call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding on to its views after unbinding.
    target.kl_teacher_Native = null;
    target.kl_teacher_title_external = null;
    target.kl_teacher_title_internal = null;
    target.kl_teacher_induction_time = null;
    target.kl_teacher_Job_role = null;
    target.kl_teacher_residence = null;
    target.kl_teacher_family = null;
    target.kl_teacher_number = null;
    target.kl_teacher_management = null;
    target.kl_teacher_department = null;
    target.kl_teacher_position_height = null;

    // The anonymous listener captures target, so removing it breaks the view's reference back to
    // the activity.
    view2131691001.setOnClickListener(null);
    view2131691001 = null;
  }
}
