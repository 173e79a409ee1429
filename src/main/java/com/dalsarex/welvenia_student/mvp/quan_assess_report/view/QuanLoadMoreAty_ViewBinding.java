/*
 * Connects QuanLoadMoreAty's fields to the views in its layout and routes their clicks. The
 * constructor finds each required view by id, casts it to the field's type and stores it on the
 * activity. The clear icon and the cancel text also get click listeners that call onViewClicked.
 * unbind reverses all of this and may run only once.
 */
package com.dalsarex.welvenia_student.mvp.quan_assess_report.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class QuanLoadMoreAty_ViewBinding implements Unbinder {
  private QuanLoadMoreAty target;

  /**
   * Kept so unbind can detach the clear icon's click listener.
   */
  private View view2131494495;

  /**
   * Kept so unbind can detach the cancel text's click listener.
   */
  private View view2131499108;

  @UiThread
  public QuanLoadMoreAty_ViewBinding(QuanLoadMoreAty target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuanLoadMoreAty_ViewBinding(final QuanLoadMoreAty target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    view2131494495 = view;
    // DebouncingOnClickListener drops rapid repeat taps, then passes the tapped view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131499108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.linSearch = Utils.findRequiredViewAsType(source, R.id.linSearch, "field 'linSearch'", LinearLayout.class);
    target.linHead = Utils.findRequiredViewAsType(source, R.id.linHead, "field 'linHead'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuanLoadMoreAty target = this.target;
    // The first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.imgSearchClean = null;
    target.tvCancle = null;
    target.lvData = null;
    target.linSearch = null;
    target.linHead = null;

    // Removing the listeners stops these views from holding the activity through the listener
    // objects.
    view2131494495.setOnClickListener(null);
    view2131494495 = null;
    view2131499108.setOnClickListener(null);
    view2131499108 = null;
  }
}
