/*
 * The class connects the fragment's annotated view fields and click handlers to its inflated
 * layout, and undoes that in unbind. The constructor looks up each id under source and stores the
 * cast view in the matching fragment field. For the five clickable views it attaches a
 * DebouncingOnClickListener that calls the fragment's handler, and keeps each of those views in
 * its own field so unbind can detach the listener. unbind nulls every bound fragment field and
 * listener and can succeed only once per instance.
 */
package com.dalsarex.welvenia_student.mvp.score_inquiry.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class SubjectQueryFragment_ViewBinding implements Unbinder {
  /**
   * This holds the fragment until unbind; null here marks the bindings as already cleared.
   */
  private SubjectQueryFragment target;

  /**
   * These fields keep the clickable views only so their listeners can be removed in unbind.
   */
  private View view2131496247;

  private View view2131496272;

  private View view2131495889;

  private View view2131496213;

  private View view2131493341;

  private View view2131495898;

  @UiThread
  public SubjectQueryFragment_ViewBinding(final SubjectQueryFragment target, View source) {
    this.target = target;

    // The description string is used in the error ButterKnife raises when the id is not found or
    // has the wrong type.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvTerm = Utils.findRequiredViewAsType(source, R.id.tv_term, "field 'tvTerm'", TextView.class);
    View view;
    // findRequiredView and castView are split because the same view is needed both for the field
    // and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.ll_term, "field 'llTerm' and method 'onLlTermClicked'");
    target.llTerm = Utils.castView(view, R.id.ll_term, "field 'llTerm'", LinearLayout.class);
    view2131496247 = view;
    // Debouncing drops a rapid repeat click, so one tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlTermClicked();
      }
    });
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tv_grade, "field 'llTvGrade' and method 'onLlTvGradeClicked'");
    target.llTvGrade = Utils.castView(view, R.id.ll_tv_grade, "field 'llTvGrade'", LinearLayout.class);
    view2131496272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlTvGradeClicked();
      }
    });
    target.tvExamType = Utils.findRequiredViewAsType(source, R.id.tv_exam_type, "field 'tvExamType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_exam_type, "field 'llExamType' and method 'onLlExamTypeClicked'");
    target.llExamType = Utils.castView(view, R.id.ll_exam_type, "field 'llExamType'", LinearLayout.class);
    view2131495889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlExamTypeClicked();
      }
    });
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sub, "field 'llSub' and method 'onLlSubClicked'");
    target.llSub = Utils.castView(view, R.id.ll_sub, "field 'llSub'", LinearLayout.class);
    view2131496213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlSubClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", AppCompatButton.class);
    view2131493341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvField = Utils.findRequiredViewAsType(source, R.id.tv_field, "field 'tvField'", TextView.class);
    // ll_field has a click handler but no fragment field, so there is no castView step here.
    view = Utils.findRequiredView(source, R.id.ll_field, "method 'onViewFieldClicked'");
    view2131495898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewFieldClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectQueryFragment target = this.target;
    // A second unbind throws instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the instance counts as unbound from this point on.
    this.target = null;

    target.tvHint = null;
    target.tvTerm = null;
    target.llTerm = null;
    target.tvGrade = null;
    target.llTvGrade = null;
    target.tvExamType = null;
    target.llExamType = null;
    target.tvSub = null;
    target.llSub = null;
    target.btnSearch = null;
    target.tvField = null;

    // Removing each listener frees the anonymous class that refers to the fragment, and the view
    // field is then nulled as well.
    view2131496247.setOnClickListener(null);
    view2131496247 = null;
    view2131496272.setOnClickListener(null);
    view2131496272 = null;
    view2131495889.setOnClickListener(null);
    view2131495889 = null;
    view2131496213.setOnClickListener(null);
    view2131496213 = null;
    view2131493341.setOnClickListener(null);
    view2131493341 = null;
    view2131495898.setOnClickListener(null);
    view2131495898 = null;
  }
}
