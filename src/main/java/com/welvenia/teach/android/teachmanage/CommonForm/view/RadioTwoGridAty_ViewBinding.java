// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.CommonForm.view;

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
 * Binds RadioTwoGridAty's mRecyclerView field to the layout's recyclerView view and sets that
 * field back to null in unbind.
 */
public class RadioTwoGridAty_ViewBinding implements Unbinder {
  private RadioTwoGridAty target;

  @UiThread
  public RadioTwoGridAty_ViewBinding(RadioTwoGridAty target) {
    // Searches under the activity window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RadioTwoGridAty_ViewBinding(RadioTwoGridAty target, View source) {
    this.target = target;

    // Throws, naming field 'mRecyclerView', when the id is not found or the view is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioTwoGridAty target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
