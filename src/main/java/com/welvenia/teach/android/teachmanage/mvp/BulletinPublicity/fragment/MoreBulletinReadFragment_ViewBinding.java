// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding that assigns the fragment's RecyclerView from the recycler id; the required
 * lookup fails at bind time if that view is missing.
 */
public class MoreBulletinReadFragment_ViewBinding implements Unbinder {
  private MoreBulletinReadFragment target;

  @UiThread
  public MoreBulletinReadFragment_ViewBinding(MoreBulletinReadFragment target, View source) {
    this.target = target;

    target.reclerview = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreBulletinReadFragment target = this.target;
    // Unbinding twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field drops the fragment's reference to the view.
    target.reclerview = null;
  }
}
