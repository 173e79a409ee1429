/*
 * Connects the nine view fields of ChildAreaAdapter.OneItemViewHoder to views found by id inside a
 * row view, and clears them again on unbind. The constructor does every lookup at once on the UI
 * thread. unbind can succeed only once, because it drops the held target and a second call then
 * throws.
 */
package com.dalsarex.welvenia_student.mvp.examine_detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class ChildAreaAdapter$OneItemViewHoder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ChildAreaAdapter.OneItemViewHoder target;

  @UiThread
  public ChildAreaAdapter$OneItemViewHoder_ViewBinding(ChildAreaAdapter.OneItemViewHoder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view is not of the
    // requested class, so the row layout must contain all nine ids.
    target.rel_realName = Utils.findRequiredViewAsType(source, R.id.rel_realName, "field 'rel_realName'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvSupCheck = Utils.findRequiredViewAsType(source, R.id.tvSupCheck, "field 'tvSupCheck'", TextView.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.tv_reduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tv_reduce'", TextView.class);
    target.tv_realCount = Utils.findRequiredViewAsType(source, R.id.tv_realCount, "field 'tv_realCount'", TextView.class);
    target.img_real = Utils.findRequiredViewAsType(source, R.id.img_real, "field 'img_real'", ImageView.class);
    target.tv_headmaster_name_11 = Utils.findRequiredViewAsType(source, R.id.tv_headmaster_name_11, "field 'tv_headmaster_name_11'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildAreaAdapter.OneItemViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the guard above.
    this.target = null;

    target.rel_realName = null;
    target.tv_title = null;
    target.tvSupCheck = null;
    target.tv_nums = null;
    target.tv_add = null;
    target.tv_reduce = null;
    target.tv_realCount = null;
    target.img_real = null;
    target.tv_headmaster_name_11 = null;
  }
}
