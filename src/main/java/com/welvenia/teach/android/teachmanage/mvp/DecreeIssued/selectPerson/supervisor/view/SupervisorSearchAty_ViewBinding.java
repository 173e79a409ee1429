/*
 * Butter Knife binding that fills the six @BindView fields of SupervisorSearchAty from the view
 * tree and clears them again. The one-argument constructor uses the activity's decor view as the
 * root. The two-argument constructor looks up each id with findRequiredViewAsType, which fails
 * with the given field description when a view is missing or has the wrong type. unbind nulls
 * target before touching the fields, so a second call throws IllegalStateException. It then sets
 * every bound field back to null.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;

public class SupervisorSearchAty_ViewBinding implements Unbinder {
  private SupervisorSearchAty target;

  @UiThread
  public SupervisorSearchAty_ViewBinding(SupervisorSearchAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupervisorSearchAty_ViewBinding(SupervisorSearchAty target, View source) {
    this.target = target;

    target.activityMainsearchSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_search, "field 'activityMainsearchSearch'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'editText'", EditText.class);
    target.imgSearchClean = Utils.findRequiredViewAsType(source, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupervisorSearchAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMainsearchSearch = null;
    target.editText = null;
    target.imgSearchClean = null;
    target.tvCancle = null;
    target.lvData = null;
    target.classFindLayout = null;
  }
}
