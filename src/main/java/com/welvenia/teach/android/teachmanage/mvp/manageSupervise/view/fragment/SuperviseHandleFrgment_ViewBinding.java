/*
 * Connects SuperviseHandleFrgment's four view fields to the views found under a given root, and
 * disconnects them again in unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Butter Knife binding for SuperviseHandleFrgment: only views, no click handlers.
 */
public class SuperviseHandleFrgment_ViewBinding implements Unbinder {
  private SuperviseHandleFrgment target;

  @UiThread
  public SuperviseHandleFrgment_ViewBinding(SuperviseHandleFrgment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type, so the
    // layout must hold all four.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseHandleFrgment target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after unbinding.
    target.etSearch = null;
    target.llNoData = null;
    target.mRefreshLayout = null;
    target.reclerview = null;
  }
}
