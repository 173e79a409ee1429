/*
 * Binds four views of SubUserAttendanceAty to its fields by resource id and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view, and unbind may
 * run only once per binder.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class SubUserAttendanceAty_ViewBinding implements Unbinder {
  private SubUserAttendanceAty target;

  @UiThread
  public SubUserAttendanceAty_ViewBinding(SubUserAttendanceAty target) {
    // Searching from the decor view reaches any view in the activity's content, so the layout must
    // already be set when this runs or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubUserAttendanceAty_ViewBinding(SubUserAttendanceAty target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted text names the field in that error, so layout ids and field types must stay in step.
    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", RImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubUserAttendanceAty target = this.target;
    // A second call throws here rather than doing nothing, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.iv_img = null;
    target.viewpager = null;
  }
}
