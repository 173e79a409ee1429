/*
 * Binds a FeedBackAty to its layout: given a root view, it looks up seven required views by id,
 * stores each in the activity's matching field and sends taps on the submit button and the
 * add-file area to the activity's onClickEvent. The two clickable views are also kept here,
 * because unbind clears the activity's fields and still needs them to detach the listeners.
 * Construction must happen on the UI thread after the activity's content is set, and unbind may be
 * called only once.
 */
package com.dalsarex.welvenia.UI.Login.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.HorizontalListView;

public class FeedBackAty_ViewBinding implements Unbinder {
  private FeedBackAty target;

  /**
   * Holds the submit button view so unbind can remove its click listener after the activity's
   * btn_submit field has been nulled.
   */
  private View view2131755569;

  /**
   * Holds the add-file view for the same reason, since ll_add_file is cleared before the listeners
   * are detached.
   */
  private View view2131755577;

  @UiThread
  public FeedBackAty_ViewBinding(FeedBackAty target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackAty_ViewBinding(final FeedBackAty target, View source) {
    this.target = target;

    View view;
    target.ll_tab_container = Utils.findRequiredViewAsType(source, R.id.ll_tab_container, "field 'll_tab_container'", LinearLayout.class);
    // This view is both stored in a field and wired to a method, so it is found once and then
    // cast, not looked up twice.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onClickEvent'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    view2131755569 = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before the first has been
    // handled, so a fast double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.horizontal_tab_view = Utils.findRequiredViewAsType(source, R.id.horizontal_tab_view, "field 'horizontal_tab_view'", HorizontalListView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_add_file, "field 'll_add_file' and method 'onClickEvent'");
    target.ll_add_file = Utils.castView(view, R.id.ll_add_file, "field 'll_add_file'", RelativeLayout.class);
    view2131755577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.iv_add_file = Utils.findRequiredViewAsType(source, R.id.iv_add_file, "field 'iv_add_file'", ImageView.class);
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackAty target = this.target;
    // Clearing target first makes any second unbind call fail here, instead of detaching listeners
    // that were already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tab_container = null;
    target.btn_submit = null;
    target.horizontal_tab_view = null;
    target.et_content = null;
    target.ll_add_file = null;
    target.iv_add_file = null;
    target.accessory = null;

    // The anonymous listeners capture the activity, so detaching them lets the activity be
    // released once it is destroyed.
    view2131755569.setOnClickListener(null);
    view2131755569 = null;
    view2131755577.setOnClickListener(null);
    view2131755577 = null;
  }
}
