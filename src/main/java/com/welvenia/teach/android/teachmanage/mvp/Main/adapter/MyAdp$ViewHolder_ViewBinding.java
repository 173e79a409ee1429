/*
 * Fills the four TextView fields of MyAdp.ViewHolder from a row view and clears them again. The
 * constructor looks up each field by id in source and throws if a view is missing or has the wrong
 * type. unbind nulls the same fields and may run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class MyAdp$ViewHolder_ViewBinding implements Unbinder {
  private MyAdp.ViewHolder target;

  @UiThread
  public MyAdp$ViewHolder_ViewBinding(MyAdp.ViewHolder target, View source) {
    this.target = target;

    target.kaohe_zhibiao = Utils.findRequiredViewAsType(source, R.id.kaohe_zhibiao, "field 'kaohe_zhibiao'", TextView.class);
    target.jiaozhi_gong = Utils.findRequiredViewAsType(source, R.id.jiaozhi_gong, "field 'jiaozhi_gong'", TextView.class);
    target.text_source = Utils.findRequiredViewAsType(source, R.id.text_source, "field 'text_source'", TextView.class);
    target.text_sort = Utils.findRequiredViewAsType(source, R.id.text_sort, "field 'text_sort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAdp.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kaohe_zhibiao = null;
    target.jiaozhi_gong = null;
    target.text_source = null;
    target.text_sort = null;
  }
}
