/*
 * Connects FormDetailsAtyDialogCenter's fields to views found by id under a source view, by
 * default the window's decor view. The outer layout and the close button get click listeners that
 * call onViewClicked; the other four views are only assigned. unbind nulls every field, removes
 * both listeners and can run only once.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class FormDetailsAtyDialogCenter_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private FormDetailsAtyDialogCenter target;

  /**
   * view2131493554 holds the outer layout and view2131493279 holds the close button, so unbind can
   * remove their listeners.
   */
  private View view2131493554;

  private View view2131493279;

  @UiThread
  public FormDetailsAtyDialogCenter_ViewBinding(FormDetailsAtyDialogCenter target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormDetailsAtyDialogCenter_ViewBinding(final FormDetailsAtyDialogCenter target,
      View source) {
    this.target = target;

    View view;
    // The string names the field and method in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.class_find_layout, "field 'rootView' and method 'onViewClicked'");
    target.rootView = Utils.castView(view, R.id.class_find_layout, "field 'rootView'", RelativeLayout.class);
    view2131493554 = view;
    // The debouncing listener filters out rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relContent = Utils.findRequiredViewAsType(source, R.id.relContent, "field 'relContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_formDetails_dialogCenter_close, "field 'btn_formDetails_dialogCenter_close' and method 'onViewClicked'");
    target.btn_formDetails_dialogCenter_close = Utils.castView(view, R.id.btn_formDetails_dialogCenter_close, "field 'btn_formDetails_dialogCenter_close'", ImageView.class);
    view2131493279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTitleForm = Utils.findRequiredViewAsType(source, R.id.ll_title_form, "field 'llTitleForm'", LinearLayout.class);
    target.llBottomForm = Utils.findRequiredViewAsType(source, R.id.ll_Bottom_form, "field 'llBottomForm'", LinearLayout.class);
    target.llContentForm = Utils.findRequiredViewAsType(source, R.id.ll_form, "field 'llContentForm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormDetailsAtyDialogCenter target = this.target;
    // A second call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.relContent = null;
    target.btn_formDetails_dialogCenter_close = null;
    target.llTitleForm = null;
    target.llBottomForm = null;
    target.llContentForm = null;

    // Removing the listeners drops their references to the activity.
    view2131493554.setOnClickListener(null);
    view2131493554 = null;
    view2131493279.setOnClickListener(null);
    view2131493279 = null;
  }
}
