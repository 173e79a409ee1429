/*
 * Looks up the six views of MywbankActivity by id, stores them in its fields, and nulls those
 * fields again when unbind is called.
 */
package com.welvenia.homeschool.mvp.family_wishlist.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class MywbankActivity_ViewBinding implements Unbinder {
  private MywbankActivity target;

  @UiThread
  public MywbankActivity_ViewBinding(MywbankActivity target) {
    // With no explicit root, it searches the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MywbankActivity_ViewBinding(MywbankActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type, so a layout change fails at bind time.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.recy_list = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recy_list'", RecyclerView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // viewbg is a plain View, so there is no cast and only the view's presence is checked.
    target.viewbg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewbg'");
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MywbankActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.text2 = null;
    target.recy_list = null;
    target.image = null;
    target.viewbg = null;
    target.iv_back = null;
  }
}
