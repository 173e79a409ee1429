/*
 * Binds the single ListView of ApplyListAty from a root view, or from the activity's decor view
 * when none is given, and sets it back to null in unbind, which throws if called twice. A layout
 * without lv_data fails at bind time.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class ApplyListAty_ViewBinding implements Unbinder {
  private ApplyListAty target;

  @UiThread
  public ApplyListAty_ViewBinding(ApplyListAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyListAty_ViewBinding(ApplyListAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyListAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
