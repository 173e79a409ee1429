// Generated code from Butter Knife. Do not modify!
package com.welvenia.homeschool.mvp.family_rules.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.homeschool.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the ll_btn view of a FrTipDailogAty and clears it again on unbind.
 */
public class FrTipDailogAty_ViewBinding implements Unbinder {
  private FrTipDailogAty target;

  @UiThread
  public FrTipDailogAty_ViewBinding(FrTipDailogAty target) {
    // Searches from the window's decor view, so the layout must already be set on the window or
    // the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FrTipDailogAty_ViewBinding(FrTipDailogAty target, View source) {
    this.target = target;

    // Finds ll_btn and casts it to LinearLayout; a missing or mistyped view throws with the field
    // name.
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrTipDailogAty target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBtn = null;
  }
}
