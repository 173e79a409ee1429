/*
 * Wires four views of the activity's layout into its fields when constructed, and clears them
 * again through unbind. Both constructors end in the same lookup, and the binding keeps the
 * activity only until unbind runs.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class PerSonItntentActivity_ViewBinding implements Unbinder {
  private PerSonItntentActivity target;

  @UiThread
  public PerSonItntentActivity_ViewBinding(PerSonItntentActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerSonItntentActivity_ViewBinding(PerSonItntentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'editText'", EditText.class);
    target.imgSearchClean = Utils.findRequiredViewAsType(source, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tv_cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerSonItntentActivity target = this.target;
    // A second unbind call throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.editText = null;
    target.imgSearchClean = null;
    target.tv_cancel = null;
  }
}
