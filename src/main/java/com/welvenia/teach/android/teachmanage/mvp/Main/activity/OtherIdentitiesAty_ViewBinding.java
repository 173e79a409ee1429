// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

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
 * Binds OtherIdentitiesAty's single recycler view field by id and nulls it in unbind.
 */
public class OtherIdentitiesAty_ViewBinding implements Unbinder {
  private OtherIdentitiesAty target;

  @UiThread
  public OtherIdentitiesAty_ViewBinding(OtherIdentitiesAty target) {
    // Searches the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherIdentitiesAty_ViewBinding(OtherIdentitiesAty target, View source) {
    this.target = target;

    // Fails with an exception naming 'recycleView' if recycle_view is absent or is not a
    // RecyclerView.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherIdentitiesAty target = this.target;
    // Only one unbind is allowed; target is nulled so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
