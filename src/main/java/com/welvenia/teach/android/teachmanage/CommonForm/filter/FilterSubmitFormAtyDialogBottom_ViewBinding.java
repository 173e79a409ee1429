/*
 * Binds the views of the bottom-dialog filter form to the fields of
 * FilterSubmitFormAtyDialogBottom and sends taps on four of them to its onViewClicked. The
 * constructor finds each view by id under the source tree and stores it on the target. For each
 * clickable view it also keeps the view in a private field, so that unbind can later detach its
 * listener. unbind may run only once; it clears the target's view fields and the four listeners.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.filter;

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

import com.welvenia.teach.android.teachmanage.R;

public class FilterSubmitFormAtyDialogBottom_ViewBinding implements Unbinder {
  private FilterSubmitFormAtyDialogBottom target;

  private View view2131494280;

  private View view2131500177;

  private View view2131495244;

  private View view2131495243;

  @UiThread
  public FilterSubmitFormAtyDialogBottom_ViewBinding(FilterSubmitFormAtyDialogBottom target) {
    // With only the target given, the lookup root is the target's window decor view, so every
    // bound id must exist somewhere in that window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterSubmitFormAtyDialogBottom_ViewBinding(final FilterSubmitFormAtyDialogBottom target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in its message, so
    // a layout without this id fails here rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.class_find_layout, "field 'rootView' and method 'onViewClicked'");
    target.rootView = Utils.castView(view, R.id.class_find_layout, "field 'rootView'", RelativeLayout.class);
    // Kept only so that unbind can remove the click listener; the target's rootView field is
    // cleared separately.
    view2131494280 = view;
    // ButterKnife's debouncing listener keeps rapid repeated taps from all reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler, and the target tells them apart by the
        // view passed in.
        target.onViewClicked(p0);
      }
    });
    target.relContent = Utils.findRequiredViewAsType(source, R.id.relContent, "field 'relContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_formSubmit_dialogBottom_close, "field 'btn_formSubmit_dialogBottom_close' and method 'onViewClicked'");
    target.btn_formSubmit_dialogBottom_close = Utils.castView(view, R.id.btn_formSubmit_dialogBottom_close, "field 'btn_formSubmit_dialogBottom_close'", ImageView.class);
    view2131500177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTitleForm = Utils.findRequiredViewAsType(source, R.id.ll_title_form, "field 'llTitleForm'", LinearLayout.class);
    target.llBottomForm = Utils.findRequiredViewAsType(source, R.id.ll_Bottom_form, "field 'llBottomForm'", LinearLayout.class);
    target.llContentForm = Utils.findRequiredViewAsType(source, R.id.ll_form, "field 'llContentForm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view2131495244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    view2131495243 = view;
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
    FilterSubmitFormAtyDialogBottom target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.relContent = null;
    target.btn_formSubmit_dialogBottom_close = null;
    target.llTitleForm = null;
    target.llBottomForm = null;
    target.llContentForm = null;
    target.tv_cancel = null;
    target.tv_ok = null;

    view2131494280.setOnClickListener(null);
    view2131494280 = null;
    view2131500177.setOnClickListener(null);
    view2131500177 = null;
    view2131495244.setOnClickListener(null);
    view2131495244 = null;
    view2131495243.setOnClickListener(null);
    view2131495243 = null;
  }
}
