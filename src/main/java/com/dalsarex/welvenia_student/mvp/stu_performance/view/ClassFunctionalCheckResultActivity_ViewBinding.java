/*
 * Connects the activity's view fields to their layout views and routes clicks on the back and
 * share buttons to onViewClicked. The constructor looks up each required view by id and casts it
 * into the matching activity field. It keeps the two clickable views so that unbind can detach
 * their listeners and clear every field.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class ClassFunctionalCheckResultActivity_ViewBinding implements Unbinder {
  private ClassFunctionalCheckResultActivity target;

  private View view2131494944;

  private View view2131495074;

  @UiThread
  public ClassFunctionalCheckResultActivity_ViewBinding(
      ClassFunctionalCheckResultActivity target) {
    // Looks views up under the window's decor view, which covers the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassFunctionalCheckResultActivity_ViewBinding(
      final ClassFunctionalCheckResultActivity target, View source) {
    this.target = target;

    View view;
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    // A required-view lookup fails with a message naming both the field and the method when the id
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_go_back, "field 'ivGoBack' and method 'onViewClicked'");
    target.ivGoBack = Utils.castView(view, R.id.iv_go_back, "field 'ivGoBack'", ImageView.class);
    // Kept so that unbind can remove this listener later.
    view2131494944 = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", ConstraintLayout.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view2131495074 = view;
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
    ClassFunctionalCheckResultActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
    target.ivGoBack = null;
    target.tvTitle = null;
    target.classFindLayout = null;
    target.imgBanner = null;
    target.llTitle = null;
    target.ivShare = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity.
    view2131494944.setOnClickListener(null);
    view2131494944 = null;
    view2131495074.setOnClickListener(null);
    view2131495074 = null;
  }
}
