// Generated code from Butter Knife. Do not modify!
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsarex.welvenia_student.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds two lists and four clickable controls of ExamineSchDetailAty to its fields. All four
 * controls share one click handler, and unbind clears the fields and detaches the listeners.
 */
public class ExamineSchDetailAty_ViewBinding implements Unbinder {
  private ExamineSchDetailAty target;

  /**
   * Each view field holds a clickable view, named after its numeric id, so unbind can detach its
   * listener later.
   */
  private View view2131692317;

  private View view2131692318;

  private View view2131692145;

  private View view2131690922;

  @UiThread
  public ExamineSchDetailAty_ViewBinding(ExamineSchDetailAty target) {
    // Looks up every view under the window's decor view. The activity's layout must already be
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineSchDetailAty_ViewBinding(final ExamineSchDetailAty target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when its id is absent or the view is not the given type. The quoted name
    // is used only in that error message.
    target.lvTargetType = Utils.findRequiredViewAsType(source, R.id.lv_target_type, "field 'lvTargetType'", ListView.class);
    target.lvClass = Utils.findRequiredViewAsType(source, R.id.lv_class, "field 'lvClass'", ListView.class);
    // btnDate is both an activity field and a click source, so it is found once and then cast with
    // the same id.
    view = Utils.findRequiredView(source, R.id.btn_date, "field 'btnDate' and method 'onViewClicked'");
    target.btnDate = Utils.castView(view, R.id.btn_date, "field 'btnDate'", Button.class);
    view2131692317 = view;
    // Each debounced listener forwards the clicked view, so onViewClicked has to switch on the
    // view's id to tell the date, time, grade and submit controls apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_time, "field 'btnTime' and method 'onViewClicked'");
    target.btnTime = Utils.castView(view, R.id.btn_time, "field 'btnTime'", Button.class);
    view2131692318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_grade, "field 'btnGrade' and method 'onViewClicked'");
    target.btnGrade = Utils.castView(view, R.id.btn_grade, "field 'btnGrade'", Button.class);
    view2131692145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131690922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineSchDetailAty target = this.target;
    // A repeated unbind throws instead of passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvTargetType = null;
    target.lvClass = null;
    target.btnDate = null;
    target.btnTime = null;
    target.btnGrade = null;
    target.tvSubmit = null;

    // The listeners are removed before each view reference is dropped, so these views stop calling
    // back into the activity.
    view2131692317.setOnClickListener(null);
    view2131692317 = null;
    view2131692318.setOnClickListener(null);
    view2131692318 = null;
    view2131692145.setOnClickListener(null);
    view2131692145 = null;
    view2131690922.setOnClickListener(null);
    view2131690922 = null;
  }
}
