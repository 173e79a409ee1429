/*
 * Connects SchoolOfInformationFragment's annotated fields and its click handler to the views under
 * a given root. The constructor looks up each required id, checks its type and assigns it to the
 * fragment, then attaches a debouncing listener to kl_teacher_Job_role that forwards to onCLick.
 * unbind reverses this by clearing every field and the listener. A second call to unbind throws
 * because target is already null.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.NullDataRelative;
import com.welvenia.teach.android.teachmanage.R;

public class SchoolOfInformationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private SchoolOfInformationFragment target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View view7f0c09ae;

  @UiThread
  public SchoolOfInformationFragment_ViewBinding(final SchoolOfInformationFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with the given field description if the id is missing or the view has a
    // different type, so the layout and these field types must change together.
    target.Teachinsystem_1 = Utils.findRequiredViewAsType(source, R.id.Teachinsystem_1, "field 'Teachinsystem_1'", TextView.class);
    target.Teachinsystem_2 = Utils.findRequiredViewAsType(source, R.id.Teachinsystem_2, "field 'Teachinsystem_2'", TextView.class);
    target.lin_ba = Utils.findRequiredViewAsType(source, R.id.lin_ba, "field 'lin_ba'", LinearLayout.class);
    target.kl_teacher_number = Utils.findRequiredViewAsType(source, R.id.kl_teacher_number, "field 'kl_teacher_number'", KeyValueView.class);
    target.kl_teacher_induction_time = Utils.findRequiredViewAsType(source, R.id.kl_teacher_induction_time, "field 'kl_teacher_induction_time'", KeyValueView.class);
    target.kl_teacher_management = Utils.findRequiredViewAsType(source, R.id.kl_teacher_management, "field 'kl_teacher_management'", KeyValueView.class);
    target.kl_teacher_department = Utils.findRequiredViewAsType(source, R.id.kl_teacher_department, "field 'kl_teacher_department'", KeyValueView.class);
    target.kl_teacher_position_height = Utils.findRequiredViewAsType(source, R.id.kl_teacher_position_height, "field 'kl_teacher_position_height'", KeyValueView.class);
    target.kl_teacher_title_external = Utils.findRequiredViewAsType(source, R.id.kl_teacher_title_external, "field 'kl_teacher_title_external'", KeyValueView.class);
    target.kl_teacher_title_internal = Utils.findRequiredViewAsType(source, R.id.kl_teacher_title_internal, "field 'kl_teacher_title_internal'", KeyValueView.class);
    target.lin_bas = Utils.findRequiredViewAsType(source, R.id.lin_bas, "field 'lin_bas'", LinearLayout.class);
    target.recy_1 = Utils.findRequiredViewAsType(source, R.id.recy_1, "field 'recy_1'", RecyclerView.class);
    target.recy_2 = Utils.findRequiredViewAsType(source, R.id.recy_2, "field 'recy_2'", RecyclerView.class);
    target.nulldata = Utils.findRequiredViewAsType(source, R.id.nulldata, "field 'nulldata'", NullDataRelative.class);
    // DebouncingOnClickListener ignores a click that arrives right after another before its reset
    // runs, so a quick double tap calls onCLick once.
    view = Utils.findRequiredView(source, R.id.kl_teacher_Job_role, "method 'onCLick'");
    view7f0c09ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolOfInformationFragment target = this.target;
    // target is checked and cleared before any field is touched, so a repeated unbind fails here
    // instead of on the nulled view reference below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Teachinsystem_1 = null;
    target.Teachinsystem_2 = null;
    target.lin_ba = null;
    target.kl_teacher_number = null;
    target.kl_teacher_induction_time = null;
    target.kl_teacher_management = null;
    target.kl_teacher_department = null;
    target.kl_teacher_position_height = null;
    target.kl_teacher_title_external = null;
    target.kl_teacher_title_internal = null;
    target.lin_bas = null;
    target.recy_1 = null;
    target.recy_2 = null;
    target.nulldata = null;

    view7f0c09ae.setOnClickListener(null);
    view7f0c09ae = null;
  }
}
