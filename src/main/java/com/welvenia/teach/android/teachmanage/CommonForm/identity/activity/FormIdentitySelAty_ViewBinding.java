// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.CommonForm.identity.activity;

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
 * Binds FormIdentitySelAty's recycleView field to the layout's recycleView view and sets that
 * field back to null in unbind.
 */
public class FormIdentitySelAty_ViewBinding implements Unbinder {
  private FormIdentitySelAty target;

  @UiThread
  public FormIdentitySelAty_ViewBinding(FormIdentitySelAty target) {
    // Searches under the activity window's decor view, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormIdentitySelAty_ViewBinding(FormIdentitySelAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming field 'recycleView' in the message, when the id is not
    // found or the view is not a RecyclerView.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormIdentitySelAty target = this.target;
    // unbind works once. The first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
