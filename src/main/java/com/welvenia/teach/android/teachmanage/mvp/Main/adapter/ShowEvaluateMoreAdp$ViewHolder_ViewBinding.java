/*
 * Fills the five view fields of ShowEvaluateMoreAdp.ViewHolder from a row view and clears them
 * again on unbind. Utils.findRequiredViewAsType fails when an id is missing or has the wrong type,
 * and its quoted field text names the field in that error. unbind works once: it nulls target
 * first, so a second call throws IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ShowEvaluateMoreAdp$ViewHolder_ViewBinding implements Unbinder {
  private ShowEvaluateMoreAdp.ViewHolder target;

  @UiThread
  public ShowEvaluateMoreAdp$ViewHolder_ViewBinding(ShowEvaluateMoreAdp.ViewHolder target,
      View source) {
    this.target = target;

    target.kaoheZhibiao = Utils.findRequiredViewAsType(source, R.id.kaohe_zhibiao, "field 'kaoheZhibiao'", TextView.class);
    target.jiaozhiGong = Utils.findRequiredViewAsType(source, R.id.jiaozhi_gong, "field 'jiaozhiGong'", TextView.class);
    target.textSource = Utils.findRequiredViewAsType(source, R.id.text_source, "field 'textSource'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'imageView'", ImageView.class);
    // styLine is a plain View, so no type cast is needed.
    target.styLine = Utils.findRequiredView(source, R.id.sty_line, "field 'styLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowEvaluateMoreAdp.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields so the holder no longer keeps the row's views.
    target.kaoheZhibiao = null;
    target.jiaozhiGong = null;
    target.textSource = null;
    target.imageView = null;
    target.styLine = null;
  }
}
