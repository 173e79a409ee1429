/*
 * Links a TaskAdp.ViewHolder to the six child views of one task row and later releases them. The
 * constructor sets each holder field by id from the source view, and unbind sets them back to
 * null.
 */
package com.dalsarex.welvenia.mvp.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.ruffian.library.widget.RImageView;

public class TaskAdp$ViewHolder_ViewBinding implements Unbinder {
  private TaskAdp.ViewHolder target;

  @UiThread
  public TaskAdp$ViewHolder_ViewBinding(TaskAdp.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing or the view
    // has another type.
    target.relCount = Utils.findRequiredViewAsType(source, R.id.relCount, "field 'relCount'", RelativeLayout.class);
    target.imgIco = Utils.findRequiredViewAsType(source, R.id.imgIco, "field 'imgIco'", RImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskAdp.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind call stops at the check above.
    this.target = null;

    target.relCount = null;
    target.imgIco = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvNum = null;
    target.tvTime = null;
  }
}
