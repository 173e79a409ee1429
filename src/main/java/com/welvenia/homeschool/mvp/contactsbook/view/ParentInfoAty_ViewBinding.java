/*
 * Binds the six views of ParentInfoAty by id into its fields and clears them again on unbind. The
 * one-argument constructor uses the window's decor view as the lookup root. Each lookup throws if
 * the id is missing or the view has another type.
 */
package com.welvenia.homeschool.mvp.contactsbook.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;
import com.ruffian.library.widget.RImageView;

public class ParentInfoAty_ViewBinding implements Unbinder {
  private ParentInfoAty target;

  @UiThread
  public ParentInfoAty_ViewBinding(ParentInfoAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentInfoAty_ViewBinding(ParentInfoAty target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoles = Utils.findRequiredViewAsType(source, R.id.tv_roles, "field 'tvRoles'", TextView.class);
    target.btnDeletePeople = Utils.findRequiredViewAsType(source, R.id.btn_delete_people, "field 'btnDeletePeople'", Button.class);
    target.llDeletePeople = Utils.findRequiredViewAsType(source, R.id.ll_delete_people, "field 'llDeletePeople'", LinearLayout.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentInfoAty target = this.target;
    // Clearing target first makes a repeated unbind throw; the view fields are then set to null so
    // the activity no longer holds them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvRoles = null;
    target.btnDeletePeople = null;
    target.llDeletePeople = null;
    target.reclerview = null;
  }
}
