/*
 * Binds the grid view of CommonToolListAty to its field. The one-argument constructor uses the
 * window's decor view as the search root. unbind clears the field, and a second call throws
 * IllegalStateException.
 */
package com.dalsarex.welvenia.mvp.tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class CommonToolListAty_ViewBinding implements Unbinder {
  private CommonToolListAty target;

  @UiThread
  public CommonToolListAty_ViewBinding(CommonToolListAty target) {
    // Uses the whole window as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonToolListAty_ViewBinding(CommonToolListAty target, View source) {
    this.target = target;

    target.rvCommonToolList = Utils.findRequiredViewAsType(source, R.id.rv_common_tool_list, "field 'rvCommonToolList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonToolListAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommonToolList = null;
  }
}
