/*
 * Connects a GradeMajorActivity to four of its layout views and disconnects them again. The
 * constructor looks each view up by id under a root view, which defaults to the window's decor
 * view, checks its type and assigns it to the matching activity field. unbind sets those fields
 * back to null and may run only once.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class GradeMajorActivity_ViewBinding implements Unbinder {
  private GradeMajorActivity target;

  @UiThread
  public GradeMajorActivity_ViewBinding(GradeMajorActivity target) {
    // The decor view covers the whole window, so the activity's layout must already be set when
    // this runs, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GradeMajorActivity_ViewBinding(GradeMajorActivity target, View source) {
    this.target = target;

    target.marjorsongrade = Utils.findRequiredViewAsType(source, R.id.marjorsongrade, "field 'marjorsongrade'", RecyclerView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.relSearch = Utils.findRequiredViewAsType(source, R.id.relSearch, "field 'relSearch'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeMajorActivity target = this.target;
    // target is cleared just below, so any second call to unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marjorsongrade = null;
    target.img = null;
    target.tvHint = null;
    target.relSearch = null;
  }
}
