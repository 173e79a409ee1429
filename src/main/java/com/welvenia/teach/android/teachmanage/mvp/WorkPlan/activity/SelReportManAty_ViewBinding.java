/*
 * Binds SelReportManAty's four views by id into its package-visible fields and clears them on
 * unbind. The one-argument constructor looks them up under the window's decor view, so it must run
 * after the content view has been set.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SelReportManAty_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private SelReportManAty target;

  @UiThread
  public SelReportManAty_ViewBinding(SelReportManAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelReportManAty_ViewBinding(SelReportManAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted field name is used in that error message.
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'editText'", EditText.class);
    target.imgSearchClean = Utils.findRequiredViewAsType(source, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelReportManAty target = this.target;
    // A second unbind throws IllegalStateException, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tvCancle = null;
    target.editText = null;
    target.imgSearchClean = null;
    target.lvData = null;
  }
}
