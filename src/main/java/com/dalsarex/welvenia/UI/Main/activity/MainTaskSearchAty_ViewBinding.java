/*
 * Looks up the views of MainTaskSearchAty's layout and stores them in its fields, failing if any
 * is missing. Clicks on the cancel text and the search-clear image both go to the activity's
 * onViewClicked, which tells them apart by the view passed in. unbind reverses all of this and may
 * run only once.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class MainTaskSearchAty_ViewBinding implements Unbinder {
  private MainTaskSearchAty target;

  /**
   * Kept so unbind can detach the cancel view's click listener.
   */
  private View view2131755338;

  private View view2131755367;

  @UiThread
  public MainTaskSearchAty_ViewBinding(MainTaskSearchAty target) {
    // Uses the window's decor view as root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainTaskSearchAty_ViewBinding(final MainTaskSearchAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131755338 = view;
    // The debouncing listener ignores extra clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    view2131755367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTaskSearchAty target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.editText = null;
    target.imgSearchClean = null;
    target.lvData = null;

    // Removing listeners stops the views from keeping the activity reachable.
    view2131755338.setOnClickListener(null);
    view2131755338 = null;
    view2131755367.setOnClickListener(null);
    view2131755367 = null;
  }
}
