/*
 * ButterKnife Unbinder that wires the search screen's six @BindView fields to their views and
 * clears them again. The one-argument constructor searches the activity's window decor view. The
 * two-argument constructor looks up each id under the given root, and findRequiredViewAsType fails
 * if a view is absent or has another type.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.view;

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

public class MandatorySearchAty_ViewBinding implements Unbinder {
  private MandatorySearchAty target;

  @UiThread
  public MandatorySearchAty_ViewBinding(MandatorySearchAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MandatorySearchAty_ViewBinding(MandatorySearchAty target, View source) {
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
    MandatorySearchAty target = this.target;
    // unbind may run only once. The target reference is nulled before the fields are cleared, so a
    // second call throws instead of touching the activity again.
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
