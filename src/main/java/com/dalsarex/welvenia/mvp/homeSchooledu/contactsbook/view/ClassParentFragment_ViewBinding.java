/*
 * Connects ClassParentFragment's two @BindView fields to the views in its inflated layout and
 * detaches them again. The constructor looks up each id with findRequiredViewAsType, which fails
 * at once if a view is missing or of the wrong type; unbind may run only once.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ClassParentFragment_ViewBinding implements Unbinder {
  private ClassParentFragment target;

  @UiThread
  public ClassParentFragment_ViewBinding(ClassParentFragment target, View source) {
    this.target = target;

    target.tv_members = Utils.findRequiredViewAsType(source, R.id.tv_members, "field 'tv_members'", TextView.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassParentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the exception above.
    this.target = null;

    target.tv_members = null;
    target.reclerview = null;
  }
}
