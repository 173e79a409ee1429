/*
 * Binds CheckHandleResultAty's reason field, picture list and submit button. Submit clicks go to
 * onViewClicked through a debouncing listener. The submit view is kept so that unbind can detach
 * its listener. unbind also nulls the bound fields and throws if the bindings were already
 * cleared.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class CheckHandleResultAty_ViewBinding implements Unbinder {
  private CheckHandleResultAty target;

  private View view833;

  @UiThread
  public CheckHandleResultAty_ViewBinding(CheckHandleResultAty target) {
    // The one-argument form looks up views in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckHandleResultAty_ViewBinding(final CheckHandleResultAty target, View source) {
    this.target = target;

    View view;
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.recyclerPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'recyclerPicture'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view833 = view;
    // The clicked view is not passed along because onViewClicked takes no arguments. Fast repeated
    // taps are dropped before they get there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckHandleResultAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReason = null;
    target.recyclerPicture = null;
    target.tvSubmit = null;

    view833.setOnClickListener(null);
    view833 = null;
  }
}
