/*
 * Connects ClassParentFragment's two @BindView fields to views found by id in the fragment's
 * layout, and sets both fields to null again on unbind.
 */
package com.welvenia.homeschool.mvp.contactsbook.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class ClassParentFragment_ViewBinding implements Unbinder {
  private ClassParentFragment target;

  @UiThread
  public ClassParentFragment_ViewBinding(ClassParentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or holds a view of another type, naming
    // the field in its message.
    target.tv_members = Utils.findRequiredViewAsType(source, R.id.tv_members, "field 'tv_members'", TextView.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassParentFragment target = this.target;
    // Unbind works only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_members = null;
    target.reclerview = null;
  }
}
