/*
 * Fills the four TextView fields of MyAdp.ViewHolder from a row view and clears them again. The
 * constructor does every lookup at once, and unbind releases the holder. Each binding serves
 * exactly one holder and can be unbound once.
 */
package com.welvenia.teach.android.course.mvp.Main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class MyAdp$ViewHolder_ViewBinding implements Unbinder {
  private MyAdp.ViewHolder target;

  @UiThread
  public MyAdp$ViewHolder_ViewBinding(MyAdp.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is missing or
    // the view is not a TextView.
    target.kaohe_zhibiao = Utils.findRequiredViewAsType(source, R.id.kaohe_zhibiao, "field 'kaohe_zhibiao'", TextView.class);
    target.jiaozhi_gong = Utils.findRequiredViewAsType(source, R.id.jiaozhi_gong, "field 'jiaozhi_gong'", TextView.class);
    target.text_source = Utils.findRequiredViewAsType(source, R.id.text_source, "field 'text_source'", TextView.class);
    target.text_sort = Utils.findRequiredViewAsType(source, R.id.text_sort, "field 'text_sort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAdp.ViewHolder target = this.target;
    // target is nulled right after this check, so a second unbind call fails here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kaohe_zhibiao = null;
    target.jiaozhi_gong = null;
    target.text_source = null;
    target.text_sort = null;
  }
}
