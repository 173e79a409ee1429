// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.NullDataRelative;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires nine views of the fragment's layout into its fields. Seven KeyValueView rows also forward
 * clicks to the fragment's single OnClick method; the LinearLayout and the NullDataRelative get no
 * listener. The seven clickable views are kept in their own fields so unbind can detach their
 * listeners.
 */
public class TeacherFamilyFragment_ViewBinding implements Unbinder {
  private TeacherFamilyFragment target;

  /**
   * Holds the clickable kl_teacher_number view until unbind. The numeric field names follow
   * resource ids, and each of the seven such fields pairs with one clickable row.
   */
  private View view2131690991;

  private View view2131690992;

  private View view2131690993;

  private View view2131690994;

  private View view2131690995;

  private View view2131690996;

  private View view2131690997;

  @UiThread
  public TeacherFamilyFragment_ViewBinding(final TeacherFamilyFragment target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split here, unlike the two plain fields below, because the raw view is
    // also needed to attach the listener and to save for unbind.
    view = Utils.findRequiredView(source, R.id.kl_teacher_number, "field 'kl_teacher_number' and method 'OnClick'");
    target.kl_teacher_number = Utils.castView(view, R.id.kl_teacher_number, "field 'kl_teacher_number'", KeyValueView.class);
    view2131690991 = view;
    // The debouncing listener ignores further clicks until the first has been handled, then
    // forwards the clicked view. All seven rows call the same OnClick, which must tell them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kl_teacher_induction_time, "field 'kl_teacher_induction_time' and method 'OnClick'");
    target.kl_teacher_induction_time = Utils.castView(view, R.id.kl_teacher_induction_time, "field 'kl_teacher_induction_time'", KeyValueView.class);
    view2131690992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kl_teacher_management, "field 'kl_teacher_management' and method 'OnClick'");
    target.kl_teacher_management = Utils.castView(view, R.id.kl_teacher_management, "field 'kl_teacher_management'", KeyValueView.class);
    view2131690993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kl_teacher_department, "field 'kl_teacher_department' and method 'OnClick'");
    target.kl_teacher_department = Utils.castView(view, R.id.kl_teacher_department, "field 'kl_teacher_department'", KeyValueView.class);
    view2131690994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kl_teacher_position_height, "field 'kl_teacher_position_height' and method 'OnClick'");
    target.kl_teacher_position_height = Utils.castView(view, R.id.kl_teacher_position_height, "field 'kl_teacher_position_height'", KeyValueView.class);
    view2131690995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kl_teacher_title_external, "field 'kl_teacher_title_external' and method 'OnClick'");
    target.kl_teacher_title_external = Utils.castView(view, R.id.kl_teacher_title_external, "field 'kl_teacher_title_external'", KeyValueView.class);
    view2131690996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kl_teacher_title_internal, "field 'kl_teacher_title_internal' and method 'OnClick'");
    target.kl_teacher_title_internal = Utils.castView(view, R.id.kl_teacher_title_internal, "field 'kl_teacher_title_internal'", KeyValueView.class);
    view2131690997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These two views take no listener, so no saved view field is needed for them.
    target.lin_bas = Utils.findRequiredViewAsType(source, R.id.lin_bas, "field 'lin_bas'", LinearLayout.class);
    target.rael = Utils.findRequiredViewAsType(source, R.id.rael, "field 'rael'", NullDataRelative.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherFamilyFragment target = this.target;
    // Clearing this.target before touching the fields makes a repeated unbind throw here instead
    // of clearing the fragment twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment keeps no views from a destroyed layout.
    target.kl_teacher_number = null;
    target.kl_teacher_induction_time = null;
    target.kl_teacher_management = null;
    target.kl_teacher_department = null;
    target.kl_teacher_position_height = null;
    target.kl_teacher_title_external = null;
    target.kl_teacher_title_internal = null;
    target.lin_bas = null;
    target.rael = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so the old
    // view tree no longer keeps the fragment reachable.
    view2131690991.setOnClickListener(null);
    view2131690991 = null;
    view2131690992.setOnClickListener(null);
    view2131690992 = null;
    view2131690993.setOnClickListener(null);
    view2131690993 = null;
    view2131690994.setOnClickListener(null);
    view2131690994 = null;
    view2131690995.setOnClickListener(null);
    view2131690995 = null;
    view2131690996.setOnClickListener(null);
    view2131690996 = null;
    view2131690997.setOnClickListener(null);
    view2131690997 = null;
  }
}
