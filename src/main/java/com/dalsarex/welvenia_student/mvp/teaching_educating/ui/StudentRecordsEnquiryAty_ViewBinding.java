/*
 * Connects StudentRecordsEnquiryAty's header, radio group and content views to its fields, wires
 * the back button to onImgBackClicked, and undoes both in unbind. The one-argument constructor
 * binds against the window's decor view, and unbind may run only once.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class StudentRecordsEnquiryAty_ViewBinding implements Unbinder {
  private StudentRecordsEnquiryAty target;

  /**
   * The back button view, kept so unbind can detach its listener; the activity has no field for
   * it.
   */
  private View view2131494957;

  @UiThread
  public StudentRecordsEnquiryAty_ViewBinding(StudentRecordsEnquiryAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentRecordsEnquiryAty_ViewBinding(final StudentRecordsEnquiryAty target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the activity's
    // layout must contain all of these ids with matching view classes.
    target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", LinearLayout.class);
    target.tv_headForm_title = Utils.findRequiredViewAsType(source, R.id.tv_headForm_title, "field 'tv_headForm_title'", TextView.class);
    target.tv_headForm_second_title = Utils.findRequiredViewAsType(source, R.id.tv_headForm_second_title, "field 'tv_headForm_second_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_headForm_back, "method 'onImgBackClicked'");
    view2131494957 = view;
    // The debounced listener filters rapid repeated taps before forwarding to onImgBackClicked,
    // which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentRecordsEnquiryAty target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbLeft = null;
    target.rbRight = null;
    target.rg = null;
    target.flContent = null;
    target.classFindLayout = null;
    target.tv_headForm_title = null;
    target.tv_headForm_second_title = null;

    // Removing the listener drops the view's reference to the activity captured by the anonymous
    // class.
    view2131494957.setOnClickListener(null);
    view2131494957 = null;
  }
}
