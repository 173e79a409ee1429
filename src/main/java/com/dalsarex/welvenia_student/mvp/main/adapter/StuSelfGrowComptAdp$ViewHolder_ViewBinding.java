// Generated code from Butter Knife. Do not modify!
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsarex.welvenia_student.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the four TextView fields and the divider View of a StuSelfGrowComptAdp row holder from the
 * row's view, and nulls them again on unbind.
 */
public class StuSelfGrowComptAdp$ViewHolder_ViewBinding implements Unbinder {
  private StuSelfGrowComptAdp.ViewHolder target;

  @UiThread
  public StuSelfGrowComptAdp$ViewHolder_ViewBinding(StuSelfGrowComptAdp.ViewHolder target,
      View source) {
    // The target is kept so that unbind can later clear the same holder's fields.
    this.target = target;

    // Each lookup searches source by id and throws if the view is missing or of another type, so
    // the row layout must contain all five ids.
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    // styLine is bound as a plain View, so no cast is checked for it.
    target.styLine = Utils.findRequiredView(source, R.id.sty_line, "field 'styLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StuSelfGrowComptAdp.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.styLine = null;
  }
}
