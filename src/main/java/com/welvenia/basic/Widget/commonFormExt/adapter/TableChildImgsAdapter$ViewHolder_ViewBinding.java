/*
 * Finds the view with id iv_formTableChildImgs in a row, stores it in a
 * TableChildImgsAdapter.ViewHolder's imgItem, and clears it on unbind.
 */
package com.welvenia.basic.Widget.commonFormExt.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;
import com.ruffian.library.widget.RImageView;

public class TableChildImgsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TableChildImgsAdapter.ViewHolder target;

  @UiThread
  public TableChildImgsAdapter$ViewHolder_ViewBinding(TableChildImgsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgItem = Utils.findRequiredViewAsType(source, R.id.iv_formTableChildImgs, "field 'imgItem'", RImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableChildImgsAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgItem = null;
  }
}
