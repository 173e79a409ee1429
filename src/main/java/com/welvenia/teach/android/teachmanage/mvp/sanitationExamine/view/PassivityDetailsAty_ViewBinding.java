/*
 * Connects each bound field of PassivityDetailsAty to its view and clears those fields again. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches a given root. unbind releases the target, so it can run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PassivityDetailsAty_ViewBinding implements Unbinder {
  private PassivityDetailsAty target;

  @UiThread
  public PassivityDetailsAty_ViewBinding(PassivityDetailsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassivityDetailsAty_ViewBinding(PassivityDetailsAty target, View source) {
    this.target = target;

    // Throws if the id is missing from the searched views or the view is not of the given class;
    // the quoted field name appears in that error message.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.topRecyview = Utils.findRequiredViewAsType(source, R.id.top_recyview, "field 'topRecyview'", RecyclerView.class);
    target.centerRecy = Utils.findRequiredViewAsType(source, R.id.center_recyview, "field 'centerRecy'", RecyclerView.class);
    target.llimggallery = Utils.findRequiredViewAsType(source, R.id.ll_img_gallery, "field 'llimggallery'", LinearLayout.class);
    target.linearimg = Utils.findRequiredViewAsType(source, R.id.linearimg, "field 'linearimg'", LinearLayout.class);
    target.bottomrecy = Utils.findRequiredViewAsType(source, R.id.bottom_recy, "field 'bottomrecy'", RecyclerView.class);
    target.linearcenter = Utils.findRequiredViewAsType(source, R.id.linearcenter, "field 'linearcenter'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassivityDetailsAty target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field keeps the activity from holding on to views once it is unbound.
    target.text_title = null;
    target.topRecyview = null;
    target.centerRecy = null;
    target.llimggallery = null;
    target.linearimg = null;
    target.bottomrecy = null;
    target.linearcenter = null;
    target.scrollView = null;
    target.tvNodata = null;
  }
}
