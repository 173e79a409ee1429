/*
 * Binds EducationBackgroundActivity's school-name field, three KeyValueView rows and delete button
 * from a view tree, and routes their clicks into the activity. The constructor fills the
 * activity's fields and keeps its own reference to each clickable view. Later, unbind clears both
 * the activity fields and those listeners. The three rows share the activity's onClick, while the
 * delete button goes to onBtnDeleteClick.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.welvenia.basic.Widget.KeyValueView;

public class EducationBackgroundActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses a null value here to detect a
   * second call.
   */
  private EducationBackgroundActivity target;

  /**
   * Private copies of the clickable views, kept so unbind can still remove their listeners after
   * it has nulled the activity's own fields.
   */
  private View viewTvEducation;
  private View viewTvIntendeTime;
  private View viewTvGraduationTime;
  private View viewBtnDelete;

  @UiThread
  public EducationBackgroundActivity_ViewBinding(EducationBackgroundActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EducationBackgroundActivity_ViewBinding(final EducationBackgroundActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is absent or the view has a different
    // type, rather than leaving the field null.
    target.edSchoolName = Utils.findRequiredViewAsType(source, R.id.edSchoolName, "field 'edSchoolName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvEducation, "field 'tvEducation' and method 'onClick'");
    target.tvEducation = Utils.castView(view, R.id.tvEducation, "field 'tvEducation'", KeyValueView.class);
    viewTvEducation = view;
    // ButterKnife's debouncing listener ignores further clicks on bound views until it re-enables
    // itself, so a fast double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the activity's single onClick can tell the three
        // rows apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvIntendeTime, "field 'tvIntendeTime' and method 'onClick'");
    target.tvIntendeTime = Utils.castView(view, R.id.tvIntendeTime, "field 'tvIntendeTime'", KeyValueView.class);
    viewTvIntendeTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGraduationTime, "field 'tvGraduationTime' and method 'onClick'");
    target.tvGraduationTime = Utils.castView(view, R.id.tvGraduationTime, "field 'tvGraduationTime'", KeyValueView.class);
    viewTvGraduationTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onBtnDeleteClick'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", Button.class);
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The delete button's handler takes no argument, unlike the row handler.
        target.onBtnDeleteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationBackgroundActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSchoolName = null;
    target.tvEducation = null;
    target.tvIntendeTime = null;
    target.tvGraduationTime = null;
    target.btn_delete = null;

    // Listeners are removed through the saved views because the activity's fields were already set
    // to null above.
    viewTvEducation.setOnClickListener(null);
    viewTvEducation = null;
    viewTvIntendeTime.setOnClickListener(null);
    viewTvIntendeTime = null;
    viewTvGraduationTime.setOnClickListener(null);
    viewTvGraduationTime = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
  }
}
