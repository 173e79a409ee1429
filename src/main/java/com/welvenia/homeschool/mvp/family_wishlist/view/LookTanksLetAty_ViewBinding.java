/*
 * Connects LookTanksLetAty's four view fields to views found by id and sets them back to null on
 * unbind. Unbinding twice throws IllegalStateException, because the stored target is cleared on
 * the first call.
 */
package com.welvenia.homeschool.mvp.family_wishlist.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class LookTanksLetAty_ViewBinding implements Unbinder {
  private LookTanksLetAty target;

  @UiThread
  public LookTanksLetAty_ViewBinding(LookTanksLetAty target) {
    // The one-argument form searches the window's decor view, so it must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookTanksLetAty_ViewBinding(LookTanksLetAty target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the field if the id is missing or the view has
    // another type.
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edittext'", TextView.class);
    target.textname = Utils.findRequiredViewAsType(source, R.id.textname, "field 'textname'", TextView.class);
    target.textdate = Utils.findRequiredViewAsType(source, R.id.textdate, "field 'textdate'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookTanksLetAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so showthanks must not run once the
    // bindings are cleared.
    target.edittext = null;
    target.textname = null;
    target.textdate = null;
    target.ivBack = null;
  }
}
