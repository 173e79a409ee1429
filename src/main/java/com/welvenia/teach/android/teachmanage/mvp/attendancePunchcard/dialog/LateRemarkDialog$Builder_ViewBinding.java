/*
 * Wires the LateRemarkDialog builder's title and remark text views and its picture row to views
 * found under a source view, and undoes that wiring in unbind. The constructor looks up each
 * required view by id and stores it on the target. Clicks on the close button go through a
 * debouncing listener, which drops rapid repeat taps, to the target's onViewClicked. unbind may
 * run only once: it clears the target, nulls the three fields and detaches the button's listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public final class LateRemarkDialog$Builder_ViewBinding implements Unbinder {
  private LateRemarkDialog.Builder target;

  private View viewSource;

  @UiThread
  public LateRemarkDialog$Builder_ViewBinding(final LateRemarkDialog.Builder target, View source) {
    this.target = target;

    View view;
    target.tv_dialog_title = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tv_dialog_title'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.ll_img_gallery = Utils.findRequiredViewAsType(source, R.id.ll_img_gallery, "field 'll_img_gallery'", LinearLayout.class);
    // The close button is kept in viewSource only so unbind can remove its listener later; a
    // missing id makes the lookup throw, naming the method in the message.
    view = Utils.findRequiredView(source, R.id.ib_close, "method 'onViewClicked'");
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LateRemarkDialog.Builder target = this.target;
    // A second unbind throws because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_dialog_title = null;
    target.tv_remark = null;
    target.ll_img_gallery = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
