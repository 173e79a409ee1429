/*
 * Fills the six view fields of MettingCallDetailAdp.ViewHolder from a row view by their ids, and
 * clears them again on unbind. Each instance is tied to the single holder passed to its
 * constructor.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class MettingCallDetailAdp$ViewHolder_ViewBinding implements Unbinder {
  private MettingCallDetailAdp.ViewHolder target;

  @UiThread
  public MettingCallDetailAdp$ViewHolder_ViewBinding(MettingCallDetailAdp.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has the wrong type; the
    // quoted field name is used in that error message.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'stateLayout'", LinearLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MettingCallDetailAdp.ViewHolder target = this.target;
    // Clearing target on the first unbind makes a second call throw instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvRight = null;
    target.stateLayout = null;
    target.tvState = null;
    target.tvTitle = null;
    target.tvJob = null;
  }
}
