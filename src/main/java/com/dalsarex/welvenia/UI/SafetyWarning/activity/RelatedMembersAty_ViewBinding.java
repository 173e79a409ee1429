/*
 * Binds RelatedMembersAty's recycler view field to the view with id reclerview and nulls it on
 * unbind. A missing view or one of the wrong type makes the lookup throw with the field's name,
 * and unbinding twice throws IllegalStateException.
 */
package com.dalsarex.welvenia.UI.SafetyWarning.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class RelatedMembersAty_ViewBinding implements Unbinder {
  private RelatedMembersAty target;

  @UiThread
  public RelatedMembersAty_ViewBinding(RelatedMembersAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelatedMembersAty_ViewBinding(RelatedMembersAty target, View source) {
    this.target = target;

    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedMembersAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
  }
}
