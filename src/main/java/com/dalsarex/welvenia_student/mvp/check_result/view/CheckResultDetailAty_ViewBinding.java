/*
 * Binds the six views that the detail activity marks with BindView to their ids, and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view, and each
 * lookup requires the view to exist with the given type. unbind can run once; a second call throws
 * IllegalStateException because target has already been cleared.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ScrolListView;
import com.dalsarex.welvenia_student.R;

public class CheckResultDetailAty_ViewBinding implements Unbinder {
  private CheckResultDetailAty target;

  @UiThread
  public CheckResultDetailAty_ViewBinding(CheckResultDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckResultDetailAty_ViewBinding(CheckResultDetailAty target, View source) {
    this.target = target;

    // The quoted field name appears only in the error raised when the view is missing or has
    // another type.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ScrolListView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvSumH = Utils.findRequiredViewAsType(source, R.id.tvSumH, "field 'tvSumH'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.linContent, "field 'linContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckResultDetailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.tvTime = null;
    target.tvScore = null;
    target.tvSumH = null;
    target.sv = null;
    target.linContent = null;
  }
}
