/*
 * Looks up the seven views of one PartolDetailAdp row holder under a row's view tree and clears
 * them again. The constructor fills the holder's package-visible fields. unbind nulls those same
 * fields and drops its holder reference, so it can succeed only once per binding.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity.partol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class PartolDetailAdp$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private PartolDetailAdp.ViewHolder target;

  @UiThread
  public PartolDetailAdp$ViewHolder_ViewBinding(PartolDetailAdp.ViewHolder target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is missing under source or the view is not
    // of the given class. The quoted text names the field in that error.
    target.tvPersons = Utils.findRequiredViewAsType(source, R.id.tvPersons, "field 'tvPersons'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.tvClass_h = Utils.findRequiredViewAsType(source, R.id.tvClass_h, "field 'tvClass_h'", TextView.class);
    target.tvDorm = Utils.findRequiredViewAsType(source, R.id.tvDorm, "field 'tvDorm'", TextView.class);
    target.relCount = Utils.findRequiredViewAsType(source, R.id.relCount, "field 'relCount'", RelativeLayout.class);
    target.relClass = Utils.findRequiredViewAsType(source, R.id.relClass, "field 'relClass'", RelativeLayout.class);
    target.relDorm = Utils.findRequiredViewAsType(source, R.id.relDorm, "field 'relDorm'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartolDetailAdp.ViewHolder target = this.target;
    // A repeated unbind fails loudly instead of doing nothing, because the holder reference is
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code that reads these holder fields gets null until a new binding is made.
    target.tvPersons = null;
    target.tvClass = null;
    target.tvClass_h = null;
    target.tvDorm = null;
    target.relCount = null;
    target.relClass = null;
    target.relDorm = null;
  }
}
