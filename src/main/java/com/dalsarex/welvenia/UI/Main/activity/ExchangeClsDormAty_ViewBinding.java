/*
 * Looks up four views by id under a source view, type-checks them and stores them in the
 * activity's fields; unbind later nulls those fields and the held target, so it belongs after
 * binding.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.KeyValueView;

public class ExchangeClsDormAty_ViewBinding implements Unbinder {
  private ExchangeClsDormAty target;

  @UiThread
  public ExchangeClsDormAty_ViewBinding(ExchangeClsDormAty target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeClsDormAty_ViewBinding(ExchangeClsDormAty target, View source) {
    this.target = target;

    // Each lookup fails rather than returning null when the id is missing, and the quoted field
    // name labels that failure.
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
    target.edReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'edReason'", EditText.class);
    target.tvExchangeType = Utils.findRequiredViewAsType(source, R.id.tvExchangeType, "field 'tvExchangeType'", KeyValueView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeClsDormAty target = this.target;
    // A second call finds target null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgListLL = null;
    target.edReason = null;
    target.tvExchangeType = null;
    target.tvSubmit = null;
  }
}
