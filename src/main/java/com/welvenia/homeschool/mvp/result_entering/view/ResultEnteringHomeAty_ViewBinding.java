/*
 * Looks up the header, pager and button of ResultEnteringHomeAty's layout and assigns them to its
 * fields. Each lookup throws if the id is missing or has the wrong type. No click handlers are
 * bound here, so unbind only nulls the fields.
 */
package com.welvenia.homeschool.mvp.result_entering.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;

public class ResultEnteringHomeAty_ViewBinding implements Unbinder {
  private ResultEnteringHomeAty target;

  @UiThread
  public ResultEnteringHomeAty_ViewBinding(ResultEnteringHomeAty target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultEnteringHomeAty_ViewBinding(ResultEnteringHomeAty target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
    target.viewpager_resultEnteringHome = Utils.findRequiredViewAsType(source, R.id.viewpager_resultEnteringHome, "field 'viewpager_resultEnteringHome'", ViewPager.class);
    target.btn_resultEnteringHome = Utils.findRequiredViewAsType(source, R.id.btn_resultEnteringHome, "field 'btn_resultEnteringHome'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultEnteringHomeAty target = this.target;
    // Calling unbind twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.viewpager_resultEnteringHome = null;
    target.btn_resultEnteringHome = null;
  }
}
