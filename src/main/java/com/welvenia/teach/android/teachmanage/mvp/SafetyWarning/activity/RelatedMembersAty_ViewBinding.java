/*
 * Links RelatedMembersAty's single RecyclerView field to the view with that id, and clears it on
 * unbind. The lookup fails with the field name if the view is missing or of another type.
 */
package com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class RelatedMembersAty_ViewBinding implements Unbinder {
  private RelatedMembersAty target;

  @UiThread
  public RelatedMembersAty_ViewBinding(RelatedMembersAty target) {
    // Searches the whole window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelatedMembersAty_ViewBinding(RelatedMembersAty target, View source) {
    this.target = target;

    // Gives initView the list it fills with the adapter and footer.
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedMembersAty target = this.target;
    // Throws on a second unbind, after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
  }
}
