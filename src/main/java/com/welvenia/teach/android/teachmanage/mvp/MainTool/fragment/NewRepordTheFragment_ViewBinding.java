// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.MainTool.fragment;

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
 * Sets the fragment's recyclerview field from the view with id recyclerview, and unbind clears it
 * again.
 */
public class NewRepordTheFragment_ViewBinding implements Unbinder {
  private NewRepordTheFragment target;

  @UiThread
  public NewRepordTheFragment_ViewBinding(NewRepordTheFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView, so a layout without this id fails at
    // bind time.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRepordTheFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
