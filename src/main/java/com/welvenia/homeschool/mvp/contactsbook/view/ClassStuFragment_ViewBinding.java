// Generated code from Butter Knife. Do not modify!
package com.welvenia.homeschool.mvp.contactsbook.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.homeschool.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the fragment's single RecyclerView field from the layout and clears it on unbind; no click
 * handlers are set.
 */
public class ClassStuFragment_ViewBinding implements Unbinder {
  private ClassStuFragment target;

  @UiThread
  public ClassStuFragment_ViewBinding(ClassStuFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException at bind time when the layout has no RecyclerView under the id
    // rv.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassStuFragment target = this.target;
    // A second unbind throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
