/*
 * Binds the lv_data ListView of a RegistrationIdentityAty into its lvData field and clears it
 * again on unbind. When no source view is given, it looks the view up in the activity's decor
 * view.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class RegistrationIdentityAty_ViewBinding implements Unbinder {
  private RegistrationIdentityAty target;

  @UiThread
  public RegistrationIdentityAty_ViewBinding(RegistrationIdentityAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationIdentityAty_ViewBinding(RegistrationIdentityAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationIdentityAty target = this.target;
    // Unbind works once; a second call throws because target has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
