/*
 * Binds ReviewDetailsClassActvity's recyclerview and two TextView buttons by resource id. It sends
 * clicks on both buttons to onViewClicked through debouncing listeners. The two button views are
 * kept in fields so that unbind can detach their listeners and clear the activity's references.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class ReviewDetailsClassActvity_ViewBinding implements Unbinder {
  private ReviewDetailsClassActvity target;

  private View view2131493310;

  private View view2131493226;

  @UiThread
  public ReviewDetailsClassActvity_ViewBinding(ReviewDetailsClassActvity target) {
    // Looks up views from the window's decor view, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewDetailsClassActvity_ViewBinding(final ReviewDetailsClassActvity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has the wrong type, naming the
    // field in the message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    view2131493310 = view;
    // The debouncing listener filters rapid repeated clicks before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", TextView.class);
    view2131493226 = view;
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
    ReviewDetailsClassActvity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.btnOk = null;
    target.btnCancle = null;

    // Removing the listeners drops their references to the activity held by the views.
    view2131493310.setOnClickListener(null);
    view2131493310 = null;
    view2131493226.setOnClickListener(null);
    view2131493226 = null;
  }
}
