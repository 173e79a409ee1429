/*
 * Generated ButterKnife binder that fills the fragment's two view fields from the layout and sets
 * them back to null on unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ManagementSupervisionFrag_ViewBinding implements Unbinder {
  private ManagementSupervisionFrag target;

  @UiThread
  public ManagementSupervisionFrag_ViewBinding(ManagementSupervisionFrag target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.infoList = Utils.findRequiredViewAsType(source, R.id.info_list, "field 'infoList'", ListView.class);
    target.imgFab = Utils.findRequiredViewAsType(source, R.id.imgFab, "field 'imgFab'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementSupervisionFrag target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no reference to either view.
    target.infoList = null;
    target.imgFab = null;
  }
}
