/*
 * Binds EducationExperienceActivity's views: it looks up the four views and the school field by
 * id, stores them in the activity's fields, and sets debouncing click listeners that forward to
 * onClick or onBtnDeleteClick. unbind reverses this by nulling the fields and removing the
 * listeners.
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

import com.welvenia.basic.Widget.KeyValueView;
import com.dalsarex.welvenia.R;

public class EducationExperienceActivity_ViewBinding implements Unbinder {
  private EducationExperienceActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View tvEducationView;
  private View tvIntendeTimeView;
  private View tvGraduationTimeView;
  private View btnDeleteView;

  @UiThread
  public EducationExperienceActivity_ViewBinding(EducationExperienceActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EducationExperienceActivity_ViewBinding(final EducationExperienceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when an id is absent from the layout.
    target.edSchoolName = Utils.findRequiredViewAsType(source, R.id.edSchoolName, "field 'edSchoolName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvEducation, "field 'tvEducation' and method 'onClick'");
    target.tvEducation = Utils.castView(view, R.id.tvEducation, "field 'tvEducation'", KeyValueView.class);
    tvEducationView = view;
    // The three form views share the activity's onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvIntendeTime, "field 'tvIntendeTime' and method 'onClick'");
    target.tvIntendeTime = Utils.castView(view, R.id.tvIntendeTime, "field 'tvIntendeTime'", KeyValueView.class);
    tvIntendeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGraduationTime, "field 'tvGraduationTime' and method 'onClick'");
    target.tvGraduationTime = Utils.castView(view, R.id.tvGraduationTime, "field 'tvGraduationTime'", KeyValueView.class);
    tvGraduationTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onBtnDeleteClick'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDeleteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationExperienceActivity target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSchoolName = null;
    target.tvEducation = null;
    target.tvIntendeTime = null;
    target.tvGraduationTime = null;
    target.btn_delete = null;

    // Removing the listeners drops their references to the activity held by the views.
    tvEducationView.setOnClickListener(null);
    tvEducationView = null;
    tvIntendeTimeView.setOnClickListener(null);
    tvIntendeTimeView = null;
    tvGraduationTimeView.setOnClickListener(null);
    tvGraduationTimeView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
