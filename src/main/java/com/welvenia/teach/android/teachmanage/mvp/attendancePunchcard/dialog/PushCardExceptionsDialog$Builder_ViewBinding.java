/*
 * Wires the views of the punch-card exception dialog's builder. The constructor looks up four
 * required views by id inside the source view, stores them in the builder's fields and attaches a
 * debounced click listener to the close image that forwards to the builder's onViewClicked. unbind
 * undoes this by nulling those fields and detaching the listener. It may run only once per
 * binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public final class PushCardExceptionsDialog$Builder_ViewBinding implements Unbinder {
  private PushCardExceptionsDialog.Builder target;

  private View ivCloseView;

  @UiThread
  public PushCardExceptionsDialog$Builder_ViewBinding(PushCardExceptionsDialog.Builder target,
      View source) {
    this.target = target;

    View view;
    target.mTvLateNote = Utils.findRequiredViewAsType(source, R.id.tv_late_note, "field 'mTvLateNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    // The close view is kept here so that unbind can detach its listener after the builder's field
    // has been nulled.
    ivCloseView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled,
    // so one burst of taps closes the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvPushCardRemark = Utils.findRequiredViewAsType(source, R.id.tv_push_card_remark, "field 'mTvPushCardRemark'", TextView.class);
    target.mRvPunchCardExceptionImg = Utils.findRequiredViewAsType(source, R.id.rv_punch_card_exception_img, "field 'mRvPunchCardExceptionImg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PushCardExceptionsDialog.Builder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLateNote = null;
    target.mIvClose = null;
    target.mTvPushCardRemark = null;
    target.mRvPunchCardExceptionImg = null;

    // The listener is removed as well as the field, because otherwise the view would still hold
    // the anonymous listener and, through it, the builder.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
