/*
 * Fills a TwoItemViewHoder, the holder for ChildClassAdapter's two-option rows, with five views
 * found by ID in source: the left and right options, the title, the supervision label and the tick
 * image. Unlike the three-option binding it has no tv_normal lookup. unbind nulls the five fields
 * and the holder reference, so only the first call succeeds.
 */
package com.dalsarex.welvenia_student.mvp.examine_detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class ChildClassAdapter$TwoItemViewHoder_ViewBinding implements Unbinder {
  private ChildClassAdapter.TwoItemViewHoder target;

  @UiThread
  public ChildClassAdapter$TwoItemViewHoder_ViewBinding(ChildClassAdapter.TwoItemViewHoder target,
      View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvSupCheck = Utils.findRequiredViewAsType(source, R.id.tvSupCheck, "field 'tvSupCheck'", TextView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.imgSelect, "field 'imgSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildClassAdapter.TwoItemViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.tv_left = null;
    target.tv_right = null;
    target.tv_title = null;
    target.tvSupCheck = null;
    target.imgSelect = null;
  }
}
