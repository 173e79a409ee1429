/*
 * Looks up the five row views of an AddWorkPlanAdp.ViewHolder by id with ButterKnife, stores them
 * in the holder's fields, and clears them again in unbind.
 */
package com.dalsarex.welvenia.mvp.userSystem.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class AddWorkPlanAdp$ViewHolder_ViewBinding implements Unbinder {
  private AddWorkPlanAdp.ViewHolder target;

  @UiThread
  public AddWorkPlanAdp$ViewHolder_ViewBinding(AddWorkPlanAdp.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.tvPlanNama = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvPlanNama'", TextView.class);
    target.ivMoveUp = Utils.findRequiredViewAsType(source, R.id.iv_move_up, "field 'ivMoveUp'", ImageView.class);
    target.ivMoveDown = Utils.findRequiredViewAsType(source, R.id.iv_move_down, "field 'ivMoveDown'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run only once. The first call clears target, so a second call finds null and
    // throws.
    AddWorkPlanAdp.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlanNama = null;
    target.ivMoveUp = null;
    target.ivMoveDown = null;
    target.tvDelete = null;
    target.etInput = null;
  }
}
