/*
 * Binds seven fields of ExchangeClsDormAty to views in its layout and clears them again in unbind.
 * No click listeners are attached here because the activity sets its own in initView, so unbind
 * only has fields to null. The one-argument constructor looks the views up in the activity
 * window's decor view, so the content view must be set first.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.dalsarex.welvenia_student.R;

public class ExchangeClsDormAty_ViewBinding implements Unbinder {
  private ExchangeClsDormAty target;

  @UiThread
  public ExchangeClsDormAty_ViewBinding(ExchangeClsDormAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeClsDormAty_ViewBinding(ExchangeClsDormAty target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // is of another type.
    target.edReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'edReason'", EditText.class);
    target.tvExchangeType = Utils.findRequiredViewAsType(source, R.id.tvExchangeType, "field 'tvExchangeType'", KeyValueView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.tvChangeTxt = Utils.findRequiredViewAsType(source, R.id.tvChangeTxt, "field 'tvChangeTxt'", TextView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.imgSelect, "field 'imgSelect'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeClsDormAty target = this.target;
    // A second unbind throws; this.target is nulled before the activity's fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edReason = null;
    target.tvExchangeType = null;
    target.btnSubmit = null;
    target.tvChangeTxt = null;
    target.imgSelect = null;
    target.mTitleView = null;
    target.recycler_picture = null;
  }
}
