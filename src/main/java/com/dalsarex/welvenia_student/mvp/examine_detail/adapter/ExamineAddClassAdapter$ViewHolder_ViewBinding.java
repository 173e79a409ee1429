/*
 * Wires the three views of one ExamineAddClassAdapter row into its ViewHolder fields and clears
 * them again. ButterKnife.bind in the ViewHolder constructor reaches this class, whose constructor
 * looks each view up by id in the inflated row. unbind then drops the holder and nulls those
 * fields, and may run only once per binding.
 */
package com.dalsarex.welvenia_student.mvp.examine_detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.SCheckBox;
import com.dalsarex.welvenia_student.R;

public class ExamineAddClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamineAddClassAdapter.ViewHolder target;

  @UiThread
  public ExamineAddClassAdapter$ViewHolder_ViewBinding(ExamineAddClassAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", SCheckBox.class);
    target.llImgSelectAction = Utils.findRequiredViewAsType(source, R.id.ll_img_select_action, "field 'llImgSelectAction'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineAddClassAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassName = null;
    target.imgSelect = null;
    target.llImgSelectAction = null;
  }
}
