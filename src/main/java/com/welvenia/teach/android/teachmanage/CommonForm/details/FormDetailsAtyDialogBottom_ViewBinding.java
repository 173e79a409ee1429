/*
 * Connects FormDetailsAtyDialogBottom's annotated fields and click handler to its layout. The
 * constructor finds each required view in the source view, assigns it to the activity, and gives
 * the root layout and the close button debounced listeners that call onViewClicked. unbind
 * reverses this: it nulls the fields and detaches the listeners.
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

public class FormDetailsAtyDialogBottom_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private FormDetailsAtyDialogBottom target;

  /**
   * Kept only so unbind can detach the root layout's listener.
   */
  private View viewSource;

  /**
   * Kept only so unbind can detach the close button's listener.
   */
  private View viewSource2;

  @UiThread
  public FormDetailsAtyDialogBottom_ViewBinding(FormDetailsAtyDialogBottom target) {
    // Uses the activity's window decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormDetailsAtyDialogBottom_ViewBinding(final FormDetailsAtyDialogBottom target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife fails with the given description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.class_find_layout, "field 'rootView' and method 'onViewClicked'");
    target.rootView = Utils.castView(view, R.id.class_find_layout, "field 'rootView'", RelativeLayout.class);
    viewSource = view;
    // The debouncing listener drops extra taps that arrive in quick succession, so one tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relContent = Utils.findRequiredViewAsType(source, R.id.relContent, "field 'relContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_formDetails_dialogBottom_close, "field 'btn_formDetails_dialogBottom_close' and method 'onViewClicked'");
    target.btn_formDetails_dialogBottom_close = Utils.castView(view, R.id.btn_formDetails_dialogBottom_close, "field 'btn_formDetails_dialogBottom_close'", ImageView.class);
    viewSource2 = view;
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
    FormDetailsAtyDialogBottom target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.relContent = null;
    target.btn_formDetails_dialogBottom_close = null;
    target.llTitleForm = null;
    target.llBottomForm = null;
    target.llContentForm = null;

    // Listeners are removed so the views stop referring to the activity through them.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
