/*
 * Connects the text and data-container views of a WorkListAdp row to its ViewHolder by id.
 * unbind() clears both fields and throws if it is called again after the bindings are cleared.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

/**
 * WorkListAdp item 控件绑定工具类
 */
public class WorkListAdp$ViewHolder_ViewBinding implements Unbinder {
  private WorkListAdp.ViewHolder target;

  @UiThread
  public WorkListAdp$ViewHolder_ViewBinding(WorkListAdp.ViewHolder target, View source) {
    this.target = target;

    // Both lookups throw if the row lacks the id or the view has another type.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.linData = Utils.findRequiredViewAsType(source, R.id.linData, "field 'linData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkListAdp.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.linData = null;
  }
}
