/*
 * ButterKnife binding for TabLineAdapter.ViewHolder: the constructor looks up three views in the
 * row and stores them in the holder's fields, and unbind clears them again.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class TabLineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TabLineAdapter.ViewHolder target;

  @UiThread
  public TabLineAdapter$ViewHolder_ViewBinding(TabLineAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, naming the field in
    // the message.
    target.relContent = Utils.findRequiredViewAsType(source, R.id.relContent, "field 'relContent'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tv_indicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tv_indicator'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabLineAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above and throw.
    this.target = null;

    target.relContent = null;
    target.tvName = null;
    target.tv_indicator = null;
  }
}
