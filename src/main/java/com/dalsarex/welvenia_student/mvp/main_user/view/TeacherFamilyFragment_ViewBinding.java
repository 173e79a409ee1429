/*
 * Binds the views of TeacherFamilyFragment's layout to its fields with ButterKnife's helpers,
 * wires seven KeyValueView rows to one click handler, and releases all of it in unbind. The
 * constructor runs on the UI thread against the inflated root view. Each required lookup throws if
 * its id is absent, and the description string is quoted in the message. Every clickable row is
 * also kept in a field of this class so unbind can detach its listener, and unbind may succeed
 * only once per instance.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.view.NullDataRelative;

public class TeacherFamilyFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private TeacherFamilyFragment target;

  /**
   * Each of these seven fields keeps one clickable row so unbind can remove its listener later.
   */
  private View view2131496290;

  private View view2131496284;

  private View view2131496286;

  private View view2131496285;

  private View view2131496288;

  private View view2131496289;

  private View view2131496287;

  @UiThread
  public TeacherFamilyFragment_ViewBinding(final TeacherFamilyFragment target, View source) {
    this.target = target;

    // Reused for every clickable lookup: found, cast into the target field, remembered here, then
    // given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.kl_teacher_number, "field 'kl_teacher_number' and method 'OnClick'");
    target.kl_teacher_number = Utils.castView(view, R.id.kl_teacher_number, "field 'kl_teacher_number'", KeyValueView.class);
    view2131496290 = view;
    // The listener captures the final target, so the view keeps the fragment reachable until
    // unbind clears it; the clicked view is passed on so a single OnClick serves all seven rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.kl_teacher_induction_time, "field 'kl_teacher_induction_time' and method 'OnClick'");
    target.kl_teacher_induction_time = Utils.castView(view, R.id.kl_teacher_induction_time, "field 'kl_teacher_induction_time'", KeyValueView.class);
    view2131496284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.kl_teacher_management, "field 'kl_teacher_management' and method 'OnClick'");
    target.kl_teacher_management = Utils.castView(view, R.id.kl_teacher_management, "field 'kl_teacher_management'", KeyValueView.class);
    view2131496286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.kl_teacher_department, "field 'kl_teacher_department' and method 'OnClick'");
    target.kl_teacher_department = Utils.castView(view, R.id.kl_teacher_department, "field 'kl_teacher_department'", KeyValueView.class);
    view2131496285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.kl_teacher_position_height, "field 'kl_teacher_position_height' and method 'OnClick'");
    target.kl_teacher_position_height = Utils.castView(view, R.id.kl_teacher_position_height, "field 'kl_teacher_position_height'", KeyValueView.class);
    view2131496288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.kl_teacher_title_external, "field 'kl_teacher_title_external' and method 'OnClick'");
    target.kl_teacher_title_external = Utils.castView(view, R.id.kl_teacher_title_external, "field 'kl_teacher_title_external'", KeyValueView.class);
    view2131496289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.kl_teacher_title_internal, "field 'kl_teacher_title_internal' and method 'OnClick'");
    target.kl_teacher_title_internal = Utils.castView(view, R.id.kl_teacher_title_internal, "field 'kl_teacher_title_internal'", KeyValueView.class);
    view2131496287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // These last two views get no listener, so they are looked up and cast by type in one step and
    // need no field here.
    target.lin_bas = Utils.findRequiredViewAsType(source, R.id.lin_bas, "field 'lin_bas'", LinearLayout.class);
    target.rael = Utils.findRequiredViewAsType(source, R.id.relklklklklklkl, "field 'rael'", NullDataRelative.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherFamilyFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to every bound view.
    target.kl_teacher_number = null;
    target.kl_teacher_induction_time = null;
    target.kl_teacher_management = null;
    target.kl_teacher_department = null;
    target.kl_teacher_position_height = null;
    target.kl_teacher_title_external = null;
    target.kl_teacher_title_internal = null;
    target.lin_bas = null;
    target.rael = null;

    // Removing each listener also drops the view's reference back to the fragment held by the
    // anonymous listener.
    view2131496290.setOnClickListener(null);
    view2131496290 = null;
    view2131496284.setOnClickListener(null);
    view2131496284 = null;
    view2131496286.setOnClickListener(null);
    view2131496286 = null;
    view2131496285.setOnClickListener(null);
    view2131496285 = null;
    view2131496288.setOnClickListener(null);
    view2131496288 = null;
    view2131496289.setOnClickListener(null);
    view2131496289 = null;
    view2131496287.setOnClickListener(null);
    view2131496287 = null;
  }
}
