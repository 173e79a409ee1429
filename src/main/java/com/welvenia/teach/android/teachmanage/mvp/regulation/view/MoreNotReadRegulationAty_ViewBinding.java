// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding: the constructor fills the screen's reclerview field from the view tree,
 * and unbind sets it back to null.
 */
public class MoreNotReadRegulationAty_ViewBinding implements Unbinder {
  private MoreNotReadRegulationAty target;

  @UiThread
  public MoreNotReadRegulationAty_ViewBinding(MoreNotReadRegulationAty target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreNotReadRegulationAty_ViewBinding(MoreNotReadRegulationAty target, View source) {
    this.target = target;

    // Throws if R.id.reclerview is absent or is not a RecyclerView, so a renamed id fails at bind
    // time.
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreNotReadRegulationAty target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
  }
}
