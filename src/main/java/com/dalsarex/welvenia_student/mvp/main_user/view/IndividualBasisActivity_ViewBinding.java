/*
 * Connects the profile activity to its layout: it looks up each required view under a root view,
 * stores it in the activity's matching field, and routes clicks on the family row to the
 * activity's onClick. unbind reverses this by clearing every field and the listener, and it may
 * run only once per binding.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.dalsarex.welvenia_student.R;

public class IndividualBasisActivity_ViewBinding implements Unbinder {
  private IndividualBasisActivity target;

  /**
   * Keeps the family row so unbind can detach its listener after the target's fields are cleared.
   */
  private View view2131495222;

  @UiThread
  public IndividualBasisActivity_ViewBinding(IndividualBasisActivity target) {
    // With no root given, the activity's window decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndividualBasisActivity_ViewBinding(final IndividualBasisActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not a
    // KeyValueView; the message text names the field.
    target.kl_teacher_number = Utils.findRequiredViewAsType(source, R.id.kl_teacher_number, "field 'kl_teacher_number'", KeyValueView.class);
    target.kl_teacher_induction_time = Utils.findRequiredViewAsType(source, R.id.kl_teacher_induction_time, "field 'kl_teacher_induction_time'", KeyValueView.class);
    target.kl_teacher_management = Utils.findRequiredViewAsType(source, R.id.kl_teacher_management, "field 'kl_teacher_management'", KeyValueView.class);
    target.kl_teacher_department = Utils.findRequiredViewAsType(source, R.id.kl_teacher_department, "field 'kl_teacher_department'", KeyValueView.class);
    target.kl_teacher_position_height = Utils.findRequiredViewAsType(source, R.id.kl_teacher_position_height, "field 'kl_teacher_position_height'", KeyValueView.class);
    target.kl_teacher_title_external = Utils.findRequiredViewAsType(source, R.id.kl_teacher_title_external, "field 'kl_teacher_title_external'", KeyValueView.class);
    target.kl_teacher_title_internal = Utils.findRequiredViewAsType(source, R.id.kl_teacher_title_internal, "field 'kl_teacher_title_internal'", KeyValueView.class);
    target.kl_teacher_Job_role = Utils.findRequiredViewAsType(source, R.id.kl_teacher_Job_role, "field 'kl_teacher_Job_role'", KeyValueView.class);
    target.kl_teacher_Native = Utils.findRequiredViewAsType(source, R.id.kl_teacher_Native, "field 'kl_teacher_Native'", KeyValueView.class);
    target.kl_teacher_residence = Utils.findRequiredViewAsType(source, R.id.kl_teacher_residence, "field 'kl_teacher_residence'", KeyValueView.class);
    // The family row is looked up as a plain View first, so the same reference can be cast into
    // the field and also get the click listener.
    view = Utils.findRequiredView(source, R.id.kl_teacher_family, "field 'kl_teacher_family' and method 'onClick'");
    target.kl_teacher_family = Utils.castView(view, R.id.kl_teacher_family, "field 'kl_teacher_family'", KeyValueView.class);
    view2131495222 = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndividualBasisActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kl_teacher_number = null;
    target.kl_teacher_induction_time = null;
    target.kl_teacher_management = null;
    target.kl_teacher_department = null;
    target.kl_teacher_position_height = null;
    target.kl_teacher_title_external = null;
    target.kl_teacher_title_internal = null;
    target.kl_teacher_Job_role = null;
    target.kl_teacher_Native = null;
    target.kl_teacher_residence = null;
    target.kl_teacher_family = null;

    // Removing the listener stops the row from calling back into the activity once the binding is
    // cleared.
    view2131495222.setOnClickListener(null);
    view2131495222 = null;
  }
}
