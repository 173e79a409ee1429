/*
 * Binds the activity's views with ButterKnife. The two-argument constructor looks up each required
 * view by id under source and stores it in the activity's package-visible fields; a missing id or
 * a wrong type throws at bind time. The submit view also gets a click listener that forwards to
 * onViewClicked. unbind clears the fields and the listener.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.DeleteEditText;
import com.welvenia.basic.Widget.HeaderGridView;
import com.welvenia.basic.Widget.SCheckBox;
import com.dalsarex.welvenia_student.R;

public class ExamEditStudentAty_ViewBinding implements Unbinder {
  private ExamEditStudentAty target;

  private View viewSubmit;

  @UiThread
  public ExamEditStudentAty_ViewBinding(ExamEditStudentAty target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamEditStudentAty_ViewBinding(final ExamEditStudentAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // Kept so that unbind can detach the click listener.
    viewSubmit = view;
    // ButterKnife's debouncing listener drops a quick repeat click, so a double tap submits only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tvTarget, "field 'tvTarget'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", DeleteEditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.gvMan = Utils.findRequiredViewAsType(source, R.id.gv_man, "field 'gvMan'", HeaderGridView.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.scbCheckBox = Utils.findRequiredViewAsType(source, R.id.scb_checkbox, "field 'scbCheckBox'", SCheckBox.class);
    target.llMethod = Utils.findRequiredViewAsType(source, R.id.ll_method, "field 'llMethod'", LinearLayout.class);
    target.edMethod = Utils.findRequiredViewAsType(source, R.id.et_method, "field 'edMethod'", EditText.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    target.recycler_picture2 = Utils.findRequiredViewAsType(source, R.id.recycler_picture2, "field 'recycler_picture2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamEditStudentAty target = this.target;
    // target is cleared first, so a second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.tvClassName = null;
    target.tvTarget = null;
    target.etSearch = null;
    target.scrollView = null;
    target.gvMan = null;
    target.edContent = null;
    target.scbCheckBox = null;
    target.llMethod = null;
    target.edMethod = null;
    target.recycler_picture = null;
    target.recycler_picture2 = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
