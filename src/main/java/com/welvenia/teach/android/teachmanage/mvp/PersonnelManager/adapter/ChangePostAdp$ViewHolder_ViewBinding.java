/*
 * Binds the tv1 TextView of a ChangePostAdp row to its ViewHolder. The constructor fails if the
 * row layout lacks that id, and unbind clears the field once, throwing if it is called again.
 */
package com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ChangePostAdp$ViewHolder_ViewBinding implements Unbinder {
  private ChangePostAdp.ViewHolder target;

  @UiThread
  public ChangePostAdp$ViewHolder_ViewBinding(ChangePostAdp.ViewHolder target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePostAdp.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above.
    this.target = null;

    target.tv1 = null;
  }
}
