/*
 * Connects the four text fields of MyAdp.ViewHolder to views in a row and detaches them again.
 * ButterKnife.bind in that holder's constructor creates one of these.
 */
package com.dalsarex.welvenia.mvp.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class MyAdp$ViewHolder_ViewBinding implements Unbinder {
  private MyAdp.ViewHolder target;

  @UiThread
  public MyAdp$ViewHolder_ViewBinding(MyAdp.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view is not a TextView, so the
    // layout must contain all four.
    target.kaohe_zhibiao = Utils.findRequiredViewAsType(source, R.id.kaohe_zhibiao, "field 'kaohe_zhibiao'", TextView.class);
    target.jiaozhi_gong = Utils.findRequiredViewAsType(source, R.id.jiaozhi_gong, "field 'jiaozhi_gong'", TextView.class);
    target.text_source = Utils.findRequiredViewAsType(source, R.id.text_source, "field 'text_source'", TextView.class);
    target.text_sort = Utils.findRequiredViewAsType(source, R.id.text_sort, "field 'text_sort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAdp.ViewHolder target = this.target;
    // unbind may run only once; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kaohe_zhibiao = null;
    target.jiaozhi_gong = null;
    target.text_source = null;
    target.text_sort = null;
  }
}
