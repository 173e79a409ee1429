/*
 * Binds views from the activity's layout into SelCadreAty fields and sends clicks on the cancel
 * text and the search-clear image to its onViewClicked handler. The constructor fills the four
 * fields and keeps the two clickable views, so that unbind can later detach their listeners and
 * null every field. unbind works only once.
 */
package com.dalsarex.welvenia.UI.CadreAppoint.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class SelCadreAty_ViewBinding implements Unbinder {
  private SelCadreAty target;

  private View tvCancleView;
  private View imgSearchCleanView;

  @UiThread
  public SelCadreAty_ViewBinding(SelCadreAty target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelCadreAty_ViewBinding(final SelCadreAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string is
    // used in that error.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    // The debouncing listener skips rapid repeat clicks, so both views share one handler without
    // firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    imgSearchCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelCadreAty target = this.target;
    // A null target marks bindings that have already been cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.lvData = null;
    target.editText = null;
    target.imgSearchClean = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    imgSearchCleanView.setOnClickListener(null);
    imgSearchCleanView = null;
  }
}
