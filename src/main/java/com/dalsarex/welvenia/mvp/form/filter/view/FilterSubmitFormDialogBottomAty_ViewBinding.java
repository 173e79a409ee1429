/*
 * Wires the activity's views from its layout. Each id is looked up under a root view and assigned
 * to the matching field of the activity. The four clickable ids also get a debouncing listener
 * that calls onViewClicked. References to those four views are kept so that unbind can detach
 * their listeners and clear every field. Binding and unbinding both expect the UI thread.
 */
package com.dalsarex.welvenia.mvp.form.filter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class FilterSubmitFormDialogBottomAty_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a second unbind is detected.
   */
  private FilterSubmitFormDialogBottomAty target;

  /**
   * Held only so unbind() can remove the click listeners these views carry.
   */
  private View classFindLayoutViewRef;
  private View closeBtnViewRef;
  private View cancelViewRef;
  private View okViewRef;

  @UiThread
  public FilterSubmitFormDialogBottomAty_ViewBinding(FilterSubmitFormDialogBottomAty target) {
    // Searches from the window's decor view, so it can only succeed after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterSubmitFormDialogBottomAty_ViewBinding(final FilterSubmitFormDialogBottomAty target,
      View source) {
    this.target = target;

    View view;
    // The description string appears in the error thrown when the id is missing or, in castView,
    // when the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.class_find_layout, "field 'rootView' and method 'onViewClicked'");
    target.rootView = Utils.castView(view, R.id.class_find_layout, "field 'rootView'", RelativeLayout.class);
    classFindLayoutViewRef = view;
    // The debouncing listener drops a click that comes too soon after another. This keeps a double
    // tap on OK from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are looked up and cast in one step, and no reference is kept
    // for them.
    target.relContent = Utils.findRequiredViewAsType(source, R.id.relContent, "field 'relContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_formSubmit_dialogBottom_close, "field 'btn_formSubmit_dialogBottom_close' and method 'onViewClicked'");
    target.btn_formSubmit_dialogBottom_close = Utils.castView(view, R.id.btn_formSubmit_dialogBottom_close, "field 'btn_formSubmit_dialogBottom_close'", ImageView.class);
    closeBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTitleForm = Utils.findRequiredViewAsType(source, R.id.ll_title_form, "field 'llTitleForm'", LinearLayout.class);
    target.llBottomForm = Utils.findRequiredViewAsType(source, R.id.ll_Bottom_form, "field 'llBottomForm'", LinearLayout.class);
    target.llContentForm = Utils.findRequiredViewAsType(source, R.id.ll_form, "field 'llContentForm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    cancelViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    okViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterSubmitFormDialogBottomAty target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later call hits the check above.
    this.target = null;

    target.rootView = null;
    target.relContent = null;
    target.btn_formSubmit_dialogBottom_close = null;
    target.llTitleForm = null;
    target.llBottomForm = null;
    target.llContentForm = null;
    target.tv_cancel = null;
    target.tv_ok = null;

    // Detaching each listener stops the views from keeping the activity reachable through the
    // anonymous listeners, which capture target.
    classFindLayoutViewRef.setOnClickListener(null);
    classFindLayoutViewRef = null;
    closeBtnViewRef.setOnClickListener(null);
    closeBtnViewRef = null;
    cancelViewRef.setOnClickListener(null);
    cancelViewRef = null;
    okViewRef.setOnClickListener(null);
    okViewRef = null;
  }
}
