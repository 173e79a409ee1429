/*
 * Binds FlowCheckDetailAty's title view and two RecyclerViews by id from a source view, which
 * defaults to the activity's decor view, and nulls them on unbind, which may be called only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class FlowCheckDetailAty_ViewBinding implements Unbinder {
  private FlowCheckDetailAty target;

  @UiThread
  public FlowCheckDetailAty_ViewBinding(FlowCheckDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowCheckDetailAty_ViewBinding(FlowCheckDetailAty target, View source) {
    this.target = target;

    // Each lookup fails at bind time if its id is missing or the view has another type.
    target.tvCheckTitlle = Utils.findRequiredViewAsType(source, R.id.tvCheckTitlle, "field 'tvCheckTitlle'", TextView.class);
    target.rv_spst = Utils.findRequiredViewAsType(source, R.id.rv_spst, "field 'rv_spst'", RecyclerView.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowCheckDetailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckTitlle = null;
    target.rv_spst = null;
    target.reclerview = null;
  }
}
