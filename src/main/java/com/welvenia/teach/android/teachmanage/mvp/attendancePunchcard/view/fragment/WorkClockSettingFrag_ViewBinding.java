// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the check_box view of a WorkClockSettingFrag to its checkBox field and clears that field
 * on unbind.
 */
public class WorkClockSettingFrag_ViewBinding implements Unbinder {
  private WorkClockSettingFrag target;

  @UiThread
  public WorkClockSettingFrag_ViewBinding(WorkClockSettingFrag target, View source) {
    this.target = target;

    // Throws if source has no check_box view or if that view is not a CheckBox.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkClockSettingFrag target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
  }
}
