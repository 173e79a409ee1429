/*
 * Binds PerForRigDormFragment's fields to the views in its layout, and sends clicks on two Buttons
 * and one TextView to the fragment's onViewClicked. The constructor finds each view by id in
 * source and casts it to the field's widget type. For the three clickable views it also keeps the
 * View here, so unbind can remove the listener later. unbind undoes both the field assignments and
 * the listeners, and may run only once.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.view;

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

public class PerForRigDormFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how unbind detects a
   * repeated call.
   */
  private PerForRigDormFragment target;

  private View btnTwoView;

  private View btnThereView;

  private View tvSubmitView;

  @UiThread
  public PerForRigDormFragment_ViewBinding(final PerForRigDormFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in source, and its message includes this
    // description, so every one of the five ids must be in the layout.
    view = Utils.findRequiredView(source, R.id.btnTwo, "field 'btnTwo' and method 'onViewClicked'");
    target.btnTwo = Utils.castView(view, R.id.btnTwo, "field 'btnTwo'", Button.class);
    btnTwoView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap reaches onViewClicked
    // once; all three views share that handler and differ only in the view passed as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnThere, "field 'btnThere' and method 'onViewClicked'");
    target.btnThere = Utils.castView(view, R.id.btnThere, "field 'btnThere'", Button.class);
    btnThereView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two ListViews take no clicks, so lookup and cast happen in one call and no View
    // reference is kept for unbind.
    target.lvTargetType = Utils.findRequiredViewAsType(source, R.id.lv_targetType, "field 'lvTargetType'", ListView.class);
    target.lvClass = Utils.findRequiredViewAsType(source, R.id.lv_class, "field 'lvClass'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerForRigDormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second unbind throws above instead of touching
    // an already released fragment.
    this.target = null;

    target.btnTwo = null;
    target.btnThere = null;
    target.tvSubmit = null;
    target.lvTargetType = null;
    target.lvClass = null;

    // Each anonymous listener holds the fragment, so removing it stops the views from keeping the
    // fragment reachable.
    btnTwoView.setOnClickListener(null);
    btnTwoView = null;
    btnThereView.setOnClickListener(null);
    btnThereView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
