/*
 * Binds MoreBulletinReadFragment's recycler view when constructed and clears it on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

/**
 公告查看  家长回执中 更多成员 Fragment
 */
public class MoreBulletinReadFragment_ViewBinding implements Unbinder {
  private MoreBulletinReadFragment target;

  @UiThread
  public MoreBulletinReadFragment_ViewBinding(MoreBulletinReadFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no view with this id of this type.
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreBulletinReadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
  }
}
