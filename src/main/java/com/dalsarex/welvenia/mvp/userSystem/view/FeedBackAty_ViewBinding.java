/*
 * Connects a FeedBackAty to the views of its layout and sends clicks on two of them to its
 * onClickEvent method. The constructor looks up each required view by id under a source view,
 * stores it in the matching activity field, and keeps the two clickable views in its own fields.
 * unbind later clears those fields and listeners, and may be called only once per binding.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.HorizontalListView;
import com.dalsarex.welvenia.R;

public class FeedBackAty_ViewBinding implements Unbinder {
  private FeedBackAty target;

  private View view2131299889;

  private View view2131296805;

  @UiThread
  public FeedBackAty_ViewBinding(FeedBackAty target) {
    // The decor view is used as the search root, so the activity's content view must already be
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackAty_ViewBinding(final FeedBackAty target, View source) {
    this.target = target;

    View view;
    target.ll_tab_container = Utils.findRequiredViewAsType(source, R.id.ll_tab_container, "field 'll_tab_container'", LinearLayout.class);
    target.horizontal_tab_view = Utils.findRequiredViewAsType(source, R.id.horizontal_tab_view, "field 'horizontal_tab_view'", HorizontalListView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.recycler_media = Utils.findRequiredViewAsType(source, R.id.recycler_media, "field 'recycler_media'", RecyclerView.class);
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
    target.linReason = Utils.findRequiredViewAsType(source, R.id.linReason, "field 'linReason'", LinearLayout.class);
    // The add-file view is looked up once, used for both the field and the listener, and kept in
    // view2131299889 so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_add_file, "field 'linFile' and method 'onClickEvent'");
    target.linFile = Utils.castView(view, R.id.ll_add_file, "field 'linFile'", RelativeLayout.class);
    view2131299889 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not reach
    // onClickEvent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.relLog = Utils.findRequiredViewAsType(source, R.id.relLog, "field 'relLog'", RelativeLayout.class);
    // Both clickable views share onClickEvent, so that method has to tell them apart by the view
    // it receives.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClickEvent'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackAty target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tab_container = null;
    target.horizontal_tab_view = null;
    target.et_content = null;
    target.recycler_media = null;
    target.accessory = null;
    target.linReason = null;
    target.linFile = null;
    target.relLog = null;
    target.btnSubmit = null;
    target.tvHint = null;

    // Clearing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    view2131299889.setOnClickListener(null);
    view2131299889 = null;
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
  }
}
