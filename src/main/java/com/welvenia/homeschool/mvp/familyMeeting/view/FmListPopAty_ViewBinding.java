/*
 * Connects the four view fields of FmListPopAty to views found by id and nulls them again in
 * unbind.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class FmListPopAty_ViewBinding implements Unbinder {
  private FmListPopAty target;

  @UiThread
  public FmListPopAty_ViewBinding(FmListPopAty target) {
    // Looks the views up under the window decor view, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FmListPopAty_ViewBinding(FmListPopAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or has another view type, naming the field
    // in the message.
    target.llYiti = Utils.findRequiredViewAsType(source, R.id.ll_yiti, "field 'llYiti'", LinearLayout.class);
    target.llHuiyi = Utils.findRequiredViewAsType(source, R.id.ll_huiyi, "field 'llHuiyi'", LinearLayout.class);
    target.llGuize = Utils.findRequiredViewAsType(source, R.id.ll_guize, "field 'llGuize'", LinearLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FmListPopAty target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llYiti = null;
    target.llHuiyi = null;
    target.llGuize = null;
    target.ivClose = null;
  }
}
