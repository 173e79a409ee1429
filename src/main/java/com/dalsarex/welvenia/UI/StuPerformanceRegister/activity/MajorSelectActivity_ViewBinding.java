/*
 * Connects MajorSelectActivity's annotated fields to views found under a given root view and wires
 * the add button's click to onViewClicked. The one-argument constructor uses the activity's decor
 * view as that root. unbind clears every field and the stored click listener, and it can succeed
 * only once per binding.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class MajorSelectActivity_ViewBinding implements Unbinder {
  private MajorSelectActivity target;

  /**
   * Keeps the add button so unbind can still detach its listener after the activity's field has
   * been cleared.
   */
  private View view2131756263;

  @UiThread
  public MajorSelectActivity_ViewBinding(MajorSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorSelectActivity_ViewBinding(final MajorSelectActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when an id is missing from the layout, and the typed variants
    // also throw when the view has another class; the quoted field name goes into the error
    // message.
    target.ivBackAction = Utils.findRequiredView(source, R.id.iv_back_action, "field 'ivBackAction'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleCut = Utils.findRequiredViewAsType(source, R.id.title_cut, "field 'titleCut'", ImageView.class);
    target.majorStudentList = Utils.findRequiredViewAsType(source, R.id.major_student_list, "field 'majorStudentList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.major_student_add, "field 'majorStudentAdd' and method 'onViewClicked'");
    target.majorStudentAdd = Utils.castView(view, R.id.major_student_add, "field 'majorStudentAdd'", Button.class);
    view2131756263 = view;
    // DebouncingOnClickListener drops repeat clicks until the current one has been processed, so a
    // burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorSelectActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackAction = null;
    target.tvTitle = null;
    target.titleCut = null;
    target.majorStudentList = null;
    target.majorStudentAdd = null;

    view2131756263.setOnClickListener(null);
    view2131756263 = null;
  }
}
