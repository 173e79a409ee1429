/*
 * Binds the dialog builder's title and input fields, and sends clicks on the cancel and confirm
 * views to its onViewClicked. The clicks go through DebouncingOnClickListener, so rapid repeat
 * taps are ignored. The views that carry listeners are kept in fields so that unbind can detach
 * those listeners after clearing the builder's fields.
 */
package com.welvenia.homeschool.mvp.punchCard.view.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public final class AddArticleLinkDialog$Builder_ViewBinding implements Unbinder {
  private AddArticleLinkDialog.Builder target;

  /**
   * Holds the cancel view, which has no field on the builder, so that unbind can remove its
   * listener.
   */
  private View view2131499528;

  /**
   * Holds the confirm view for the same reason.
   */
  private View view2131499668;

  @UiThread
  public AddArticleLinkDialog$Builder_ViewBinding(AddArticleLinkDialog.Builder target,
      View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // Cancel and confirm are click sources only, so they are found untyped rather than cast.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131499528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131499668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddArticleLinkDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.tv_title = null;
    target.et_content = null;

    // Removing the listeners stops the views from calling into a builder that has been released.
    view2131499528.setOnClickListener(null);
    view2131499528 = null;
    view2131499668.setOnClickListener(null);
    view2131499668 = null;
  }
}
