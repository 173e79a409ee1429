/*
 * Binds FormDetailsDialogCenterAty's fields to views found in a source view. It hooks debouncing
 * click listeners on the outer layout and close button to the activity's onViewClicked. unbind
 * clears those fields and listeners, and a second call throws.
 */
package com.dalsarex.welvenia.mvp.form.details.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class FormDetailsDialogCenterAty_ViewBinding implements Unbinder {
  private FormDetailsDialogCenterAty target;

  /**
   * Kept so unbind can detach the click listener set on the outer layout.
   */
  private View viewClassFindLayout;

  private View viewBtnClose;

  /**
   * Uses the window decor view as the source, so every bound id must exist in the activity's
   * content.
   */
  @UiThread
  public FormDetailsDialogCenterAty_ViewBinding(FormDetailsDialogCenterAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormDetailsDialogCenterAty_ViewBinding(final FormDetailsDialogCenterAty target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.class_find_layout, "field 'rootView' and method 'onViewClicked'");
    target.rootView = Utils.castView(view, R.id.class_find_layout, "field 'rootView'", RelativeLayout.class);
    viewClassFindLayout = view;
    // The debouncing listener filters rapid repeated taps, so closeAtys is not re-entered by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.relContent = Utils.findRequiredViewAsType(source, R.id.relContent, "field 'relContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_formDetails_dialogCenter_close, "field 'btn_formDetails_dialogCenter_close' and method 'onViewClicked'");
    target.btn_formDetails_dialogCenter_close = Utils.castView(view, R.id.btn_formDetails_dialogCenter_close, "field 'btn_formDetails_dialogCenter_close'", ImageView.class);
    viewBtnClose = view;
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
    FormDetailsDialogCenterAty target = this.target;
    // A cleared target means unbind already ran, so a repeat call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.relContent = null;
    target.btn_formDetails_dialogCenter_close = null;
    target.llTitleForm = null;
    target.llBottomForm = null;
    target.llContentForm = null;

    // Dropping the listeners and view references stops the views from keeping the activity
    // reachable.
    viewClassFindLayout.setOnClickListener(null);
    viewClassFindLayout = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
