/*
 * Unbinder that wires the two views of ManagementSupervisionFrag. The constructor finds info_list
 * and imgFab in the given root view and assigns them to the fragment's fields, and unbind sets
 * both back to null. unbind can run only once: a second call throws IllegalStateException because
 * the target reference has already been cleared.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ManagementSupervisionFrag_ViewBinding implements Unbinder {
  private ManagementSupervisionFrag target;

  @UiThread
  public ManagementSupervisionFrag_ViewBinding(ManagementSupervisionFrag target, View source) {
    this.target = target;

    target.infoList = Utils.findRequiredViewAsType(source, R.id.info_list, "field 'infoList'", ListView.class);
    target.imgFab = Utils.findRequiredViewAsType(source, R.id.imgFab, "field 'imgFab'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementSupervisionFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoList = null;
    target.imgFab = null;
  }
}
