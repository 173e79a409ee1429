/*
 * Binds each view field of DecreeCompletionAty from a view tree and clears those fields again. The
 * one-argument constructor looks up views under the activity window's decor view. The two-argument
 * form accepts any root view. findRequiredViewAsType fails when an id is missing or the view has
 * another type, so the layout must contain every listed id with a matching class. unbind may run
 * once per binder; after it runs, the activity's seven view fields are null.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class DecreeCompletionAty_ViewBinding implements Unbinder {
  private DecreeCompletionAty target;

  @UiThread
  public DecreeCompletionAty_ViewBinding(DecreeCompletionAty target) {
    // Requires the activity's content to be set already, since the views are searched under its
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecreeCompletionAty_ViewBinding(DecreeCompletionAty target, View source) {
    this.target = target;

    // Each id must match the field's declared type, for example rv_decress_completion must be a
    // RecyclerView. A mismatch or a missing id stops binding here.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
    target.rv_decress_completion = Utils.findRequiredViewAsType(source, R.id.rv_decress_completion, "field 'rv_decress_completion'", RecyclerView.class);
    target.ll_decress_completion_noData = Utils.findRequiredViewAsType(source, R.id.ll_decress_completion_noData, "field 'll_decress_completion_noData'", LinearLayout.class);
    target.tv_decress_completion_year = Utils.findRequiredViewAsType(source, R.id.tv_decress_completion_year, "field 'tv_decress_completion_year'", TextView.class);
    target.tv_decress_completion_type = Utils.findRequiredViewAsType(source, R.id.tv_decress_completion_type, "field 'tv_decress_completion_type'", TextView.class);
    target.tv_decress_completion_rtype = Utils.findRequiredViewAsType(source, R.id.tv_decress_completion_rtype, "field 'tv_decress_completion_rtype'", TextView.class);
    target.iv_decress_completion_noData = Utils.findRequiredViewAsType(source, R.id.iv_decress_completion_noData, "field 'iv_decress_completion_noData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecreeCompletionAty target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the binder's former target from holding views after unbinding.
    // Any later use of them in the activity must allow for null.
    target.titleView = null;
    target.rv_decress_completion = null;
    target.ll_decress_completion_noData = null;
    target.tv_decress_completion_year = null;
    target.tv_decress_completion_type = null;
    target.tv_decress_completion_rtype = null;
    target.iv_decress_completion_noData = null;
  }
}
