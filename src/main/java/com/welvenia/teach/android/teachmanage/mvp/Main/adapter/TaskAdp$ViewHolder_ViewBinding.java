/*
 * Attaches the six views of a task row to their fields on a TaskAdp.ViewHolder, and clears them
 * again. The constructor finds each view in the source view by resource id and casts it to the
 * field's type. unbind then nulls every field and may be called only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class TaskAdp$ViewHolder_ViewBinding implements Unbinder {
  private TaskAdp.ViewHolder target;

  @UiThread
  public TaskAdp$ViewHolder_ViewBinding(TaskAdp.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when source has no view with that id
    // or the view is not of the given class.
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
    // Clearing target before the fields means a second unbind call hits the check above and throws
    // instead of silently doing nothing.
    this.target = null;

    target.relCount = null;
    target.imgIco = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvNum = null;
    target.tvTime = null;
  }
}
