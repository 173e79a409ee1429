/*
 * Fills the five view fields of FacultyApprovalAdp.ViewHolder from a row view and throws, naming
 * the field, if an id is missing or has the wrong type. It sets no click listeners, so unbind only
 * clears those fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class FacultyApprovalAdp$ViewHolder_ViewBinding implements Unbinder {
  private FacultyApprovalAdp.ViewHolder target;

  @UiThread
  public FacultyApprovalAdp$ViewHolder_ViewBinding(FacultyApprovalAdp.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTeachClass = Utils.findRequiredViewAsType(source, R.id.tvTeachClass, "field 'tvTeachClass'", TextView.class);
    target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    target.rlShowTeachClass = Utils.findRequiredViewAsType(source, R.id.rl_show_teach_class, "field 'rlShowTeachClass'", RelativeLayout.class);
    target.lvCheckResult = Utils.findRequiredViewAsType(source, R.id.listview_check_result, "field 'lvCheckResult'", ScrolListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacultyApprovalAdp.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTeachClass = null;
    target.imgUserHeadico = null;
    target.rlShowTeachClass = null;
    target.lvCheckResult = null;
  }
}
