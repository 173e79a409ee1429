/*
 * Connects an EditActivityTagDialog.Builder to its inflated views through ButterKnife. The
 * constructor looks up five views into the builder's fields and sends clicks on the order, delete
 * and confirm views to onViewClicked. unbind nulls those fields and removes the listeners, and a
 * second unbind throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public final class EditActivityTagDialog$Builder_ViewBinding implements Unbinder {
  private EditActivityTagDialog.Builder target;

  /**
   * Kept so unbind can detach the listener from the exact view it was set on.
   */
  private View view7f0a071b;

  private View view7f0a0524;

  private View view7f0a0709;

  @UiThread
  public EditActivityTagDialog$Builder_ViewBinding(EditActivityTagDialog.Builder target,
      View source) {
    this.target = target;

    View view;
    target.tvEditTag = Utils.findRequiredViewAsType(source, R.id.tv_edit_tag, "field 'tvEditTag'", TextView.class);
    target.etInputTag = Utils.findRequiredViewAsType(source, R.id.et_input_tag, "field 'etInputTag'", EditText.class);
    // A required lookup fails at bind time if the id is missing from the layout, instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_label_order, "field 'tvLabelOrder' and method 'onViewClicked'");
    target.tvLabelOrder = Utils.castView(view, R.id.tv_label_order, "field 'tvLabelOrder'", TextView.class);
    view7f0a071b = view;
    // The debouncing listener drops a click that arrives too soon after another, on top of the
    // builder's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view7f0a0524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f0a0709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditActivityTagDialog.Builder target = this.target;
    // target doubles as the bound flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEditTag = null;
    target.etInputTag = null;
    target.tvLabelOrder = null;
    target.tvDelete = null;
    target.tvSure = null;

    // Removing the listeners drops their references to the builder.
    view7f0a071b.setOnClickListener(null);
    view7f0a071b = null;
    view7f0a0524.setOnClickListener(null);
    view7f0a0524 = null;
    view7f0a0709.setOnClickListener(null);
    view7f0a0709 = null;
  }
}
