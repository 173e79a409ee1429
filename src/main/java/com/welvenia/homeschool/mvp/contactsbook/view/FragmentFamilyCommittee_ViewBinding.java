/*
 * Binds the root layout and the RecyclerView of FragmentFamilyCommittee from the fragment's view
 * tree, throwing when either id is missing. unbind clears both fields.
 */
package com.welvenia.homeschool.mvp.contactsbook.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class FragmentFamilyCommittee_ViewBinding implements Unbinder {
  private FragmentFamilyCommittee target;

  @UiThread
  public FragmentFamilyCommittee_ViewBinding(FragmentFamilyCommittee target, View source) {
    this.target = target;

    target.fg_root_view = Utils.findRequiredViewAsType(source, R.id.fg_root_view, "field 'fg_root_view'", LinearLayout.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentFamilyCommittee target = this.target;
    // Clearing target first makes a repeated unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fg_root_view = null;
    target.reclerview = null;
  }
}
