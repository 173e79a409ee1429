/*
 * Binds a OneItemViewHoder to the views of one counter row. The constructor looks up nine views by
 * ID inside source, casts each to its widget type and stores it in the holder's matching field;
 * unbind sets those same fields back to null. ButterKnife.bind, called from the holder's
 * constructor, finds this class by the holder's class name plus _ViewBinding.
 */
package com.dalsarex.welvenia_student.mvp.examine_detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class ChildClassAdapter$OneItemViewHoder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; null marks the bindings as released.
   */
  private ChildClassAdapter.OneItemViewHoder target;

  @UiThread
  public ChildClassAdapter$OneItemViewHoder_ViewBinding(ChildClassAdapter.OneItemViewHoder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is absent from source or the view has another
    // type, and its message quotes the field name given here.
    target.rel_realName = Utils.findRequiredViewAsType(source, R.id.rel_realName, "field 'rel_realName'", RelativeLayout.class);
    target.tvSupCheck = Utils.findRequiredViewAsType(source, R.id.tvSupCheck, "field 'tvSupCheck'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.tv_reduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tv_reduce'", TextView.class);
    target.tv_realCount = Utils.findRequiredViewAsType(source, R.id.tv_realCount, "field 'tv_realCount'", TextView.class);
    target.img_real = Utils.findRequiredViewAsType(source, R.id.img_real, "field 'img_real'", ImageView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.imgSelect, "field 'imgSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildClassAdapter.OneItemViewHoder target = this.target;
    // A second unbind finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_realName = null;
    target.tvSupCheck = null;
    target.tv_title = null;
    target.tv_nums = null;
    target.tv_add = null;
    target.tv_reduce = null;
    target.tv_realCount = null;
    target.img_real = null;
    target.imgSelect = null;
  }
}
