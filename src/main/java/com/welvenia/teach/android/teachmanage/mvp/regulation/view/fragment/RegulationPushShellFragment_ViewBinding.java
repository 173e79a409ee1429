/*
 * Generated ButterKnife binder that finds the fragment's RecyclerView in the inflated view,
 * assigns it to mRvRegulationsUser, and clears that field on unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class RegulationPushShellFragment_ViewBinding implements Unbinder {
  private RegulationPushShellFragment target;

  @UiThread
  public RegulationPushShellFragment_ViewBinding(RegulationPushShellFragment target,
      View source) {
    this.target = target;

    target.mRvRegulationsUser = Utils.findRequiredViewAsType(source, R.id.rv_regulations_shell_user, "field 'mRvRegulationsUser'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegulationPushShellFragment target = this.target;
    // unbind may run only once; a second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRegulationsUser = null;
  }
}
