/*
 * Binds the activity's views and its submit click for ButterKnife. The constructor looks up the
 * three views, assigns them to the activity's fields and attaches a debouncing listener that calls
 * onViewClicked. unbind reverses this by clearing the fields and detaching the listener.
 */
package com.dalsarex.welvenia_student.mvp.old_class.views.UpDate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class CheckHandleResultAty_ViewBinding implements Unbinder {
  private CheckHandleResultAty target;

  /**
   * Keeps the submit view so that unbind can remove its listener.
   */
  private View view2131500300;

  @UiThread
  public CheckHandleResultAty_ViewBinding(CheckHandleResultAty target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckHandleResultAty_ViewBinding(final CheckHandleResultAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout mismatch fails here at bind time.
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.recyclerPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'recyclerPicture'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131500300 = view;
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
    // A second unbind call throws, because target is cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReason = null;
    target.recyclerPicture = null;
    target.tvSubmit = null;

    // Detaching the listener removes the view's reference to the activity through the anonymous
    // listener.
    view2131500300.setOnClickListener(null);
    view2131500300 = null;
  }
}
