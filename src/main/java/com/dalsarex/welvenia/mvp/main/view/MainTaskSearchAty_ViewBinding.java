/*
 * Binds the search screen's views by id into the activity's fields. It also attaches debouncing
 * click listeners to the cancel text and the clear icon, and both listeners call onViewClicked.
 * unbind reverses this by nulling the fields and detaching the listeners, and it may run only
 * once.
 */
package com.dalsarex.welvenia.mvp.main.view;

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
   * Kept so unbind can detach this view's click listener.
   */
  private View view2131304337;

  private View view2131298226;

  @UiThread
  public MainTaskSearchAty_ViewBinding(MainTaskSearchAty target) {
    // Without an explicit root view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainTaskSearchAty_ViewBinding(final MainTaskSearchAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, with this description naming
    // the field and method in the message.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131304337 = view;
    // A debouncing listener drops repeated taps that arrive before the first one has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    view2131298226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTaskSearchAty target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.editText = null;
    target.imgSearchClean = null;
    target.lvData = null;

    view2131304337.setOnClickListener(null);
    view2131304337 = null;
    view2131298226.setOnClickListener(null);
    view2131298226 = null;
  }
}
