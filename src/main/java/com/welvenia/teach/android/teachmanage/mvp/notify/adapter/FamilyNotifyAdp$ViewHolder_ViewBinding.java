// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.notify.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.notify.view.TeachNotifyItemView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds FamilyNotifyAdp.ViewHolder's two view fields to views under an item root and nulls them in
 * unbind.
 */
public class FamilyNotifyAdp$ViewHolder_ViewBinding implements Unbinder {
  private FamilyNotifyAdp.ViewHolder target;

  @UiThread
  public FamilyNotifyAdp$ViewHolder_ViewBinding(FamilyNotifyAdp.ViewHolder target, View source) {
    this.target = target;

    // The layout must declare the teach_tt_notify view as a TeachNotifyItemView, or the typed
    // lookup throws.
    target.ttNotify = Utils.findRequiredViewAsType(source, R.id.teach_tt_notify, "field 'ttNotify'", TeachNotifyItemView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyNotifyAdp.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttNotify = null;
    target.llContent = null;
  }
}
