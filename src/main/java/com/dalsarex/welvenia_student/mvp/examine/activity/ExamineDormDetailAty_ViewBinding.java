/*
 * Binds the views and click handling of ExamineDormDetailAty. The constructor looks up five
 * clickable views and two list views under the given root and stores them in the activity's
 * fields. Each click goes through a debouncing listener to the activity's single onViewClicked
 * method. unbind reverses all of this and may run only once; a second call throws. The
 * one-argument constructor uses the window's decor view as the root.
 */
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

public class ExamineDormDetailAty_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value marks the binding as
   * already released.
   */
  private ExamineDormDetailAty target;

  /**
   * The clickable views are kept here as well as in the activity. This lets unbind detach their
   * listeners after the activity's fields have been nulled.
   */
  private View btnDateClick;
  private View btnTimeClick;
  private View btnGradeClick;
  private View btnClassClick;
  private View tvSubmitClick;

  @UiThread
  public ExamineDormDetailAty_ViewBinding(ExamineDormDetailAty target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineDormDetailAty_ViewBinding(final ExamineDormDetailAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string only serves to name the
    // field and handler in that error.
    view = Utils.findRequiredView(source, R.id.btn_date, "field 'btnDate' and method 'onViewClicked'");
    target.btnDate = Utils.castView(view, R.id.btn_date, "field 'btnDate'", Button.class);
    btnDateClick = view;
    // The five clickable views all call the same onViewClicked, which must tell them apart by view
    // id. The debouncing base class drops repeat clicks that arrive before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_time, "field 'btnTime' and method 'onViewClicked'");
    target.btnTime = Utils.castView(view, R.id.btn_time, "field 'btnTime'", Button.class);
    btnTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_grade, "field 'btnGrade' and method 'onViewClicked'");
    target.btnGrade = Utils.castView(view, R.id.btn_grade, "field 'btnGrade'", Button.class);
    btnGradeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_class, "field 'btnClass' and method 'onViewClicked'");
    target.btnClass = Utils.castView(view, R.id.btn_class, "field 'btnClass'", Button.class);
    btnClassClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two list views get no click listener, so unbind only needs to null their fields.
    target.lvTargetType = Utils.findRequiredViewAsType(source, R.id.lv_targetType, "field 'lvTargetType'", ListView.class);
    target.lvClass = Utils.findRequiredViewAsType(source, R.id.lv_class, "field 'lvClass'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineDormDetailAty target = this.target;
    // Precondition for unbind: it may run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDate = null;
    target.btnTime = null;
    target.btnGrade = null;
    target.btnClass = null;
    target.tvSubmit = null;
    target.lvTargetType = null;
    target.lvClass = null;

    // Clearing the listeners matters because each anonymous listener captures target. Without
    // this, the views would keep referring to the activity after unbind.
    btnDateClick.setOnClickListener(null);
    btnDateClick = null;
    btnTimeClick.setOnClickListener(null);
    btnTimeClick = null;
    btnGradeClick.setOnClickListener(null);
    btnGradeClick = null;
    btnClassClick.setOnClickListener(null);
    btnClassClick = null;
    tvSubmitClick.setOnClickListener(null);
    tvSubmitClick = null;
  }
}
