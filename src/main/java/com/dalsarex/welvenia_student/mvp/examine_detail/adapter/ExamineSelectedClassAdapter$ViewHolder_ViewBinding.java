/*
 * Binds the name text, delete icon and delete tap area of a row into an
 * ExamineSelectedClassAdapter.ViewHolder. It looks each view up by id in the given view and throws
 * if one is missing or of the wrong type. unbind releases the holder and nulls the three fields.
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

public class ExamineSelectedClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamineSelectedClassAdapter.ViewHolder target;

  @UiThread
  public ExamineSelectedClassAdapter$ViewHolder_ViewBinding(ExamineSelectedClassAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.llImgDeleteAction = Utils.findRequiredViewAsType(source, R.id.ll_img_delete_action, "field 'llImgDeleteAction'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineSelectedClassAdapter.ViewHolder target = this.target;
    // Clearing twice is an error: the target is gone after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassName = null;
    target.imgDelete = null;
    target.llImgDeleteAction = null;
  }
}
