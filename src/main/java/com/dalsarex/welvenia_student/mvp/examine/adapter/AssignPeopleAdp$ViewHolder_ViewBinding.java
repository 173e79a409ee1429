/*
 * Fills the five fields of an AssignPeopleAdp.ViewHolder by id with optional lookups, and sets
 * them to null on unbind. A lookup whose id is missing from the inflated layout leaves that field
 * null instead of throwing, so one holder class works with layouts that contain only some of these
 * views.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class AssignPeopleAdp$ViewHolder_ViewBinding implements Unbinder {
  private AssignPeopleAdp.ViewHolder target;

  @UiThread
  public AssignPeopleAdp$ViewHolder_ViewBinding(AssignPeopleAdp.ViewHolder target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null for a missing id but still checks the type of a view it
    // does find.
    target.tvName = Utils.findOptionalViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvBunk = Utils.findOptionalViewAsType(source, R.id.tvBunk, "field 'tvBunk'", TextView.class);
    target.imgCk = Utils.findOptionalViewAsType(source, R.id.imgCk, "field 'imgCk'", ImageView.class);
    target.userImg = Utils.findOptionalViewAsType(source, R.id.userImg, "field 'userImg'", RImageView.class);
    target.linContent = Utils.findOptionalViewAsType(source, R.id.linContent, "field 'linContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignPeopleAdp.ViewHolder target = this.target;
    // Calling unbind twice throws, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvBunk = null;
    target.imgCk = null;
    target.userImg = null;
    target.linContent = null;
  }
}
