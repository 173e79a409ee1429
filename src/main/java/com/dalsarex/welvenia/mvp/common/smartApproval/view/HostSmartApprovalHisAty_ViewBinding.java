// Generated code from Butter Knife. Do not modify!
package com.dalsarex.welvenia.mvp.common.smartApproval.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Builds the Butter Knife view bindings for HostSmartApprovalHisAty: finds the tab layout, list
 * and empty-state text in a root view and assigns them to the activity's fields; unbind clears
 * them again.
 */
public class HostSmartApprovalHisAty_ViewBinding implements Unbinder {
  private HostSmartApprovalHisAty target;

  @UiThread
  public HostSmartApprovalHisAty_ViewBinding(HostSmartApprovalHisAty target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HostSmartApprovalHisAty_ViewBinding(HostSmartApprovalHisAty target, View source) {
    this.target = target;

    // Each required lookup finds the id under source and casts it to the given class; the quoted
    // text names the field in Butter Knife's error when the view is absent or of another type.
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HostSmartApprovalHisAty target = this.target;
    // A binding can be cleared only once; a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from using views after unbinding.
    target.xtabLayout = null;
    target.recycleView = null;
    target.tvNoData = null;
  }
}
