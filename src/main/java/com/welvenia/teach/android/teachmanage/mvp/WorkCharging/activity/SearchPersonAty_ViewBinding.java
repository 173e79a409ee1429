// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Stores four of SearchPersonAty's views into its fields and sends clicks on img_search_clean and
 * tv_cancle to onViewClicked. unbind undoes both.
 */
public class SearchPersonAty_ViewBinding implements Unbinder {
  private SearchPersonAty target;

  /**
   * Kept only so unbind can remove the listener from img_search_clean; the next field does the
   * same for tv_cancle.
   */
  private View view2131690135;

  private View view2131690126;

  @UiThread
  public SearchPersonAty_ViewBinding(SearchPersonAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPersonAty_ViewBinding(final SearchPersonAty target, View source) {
    this.target = target;

    View view;
    target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RecyclerView.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    // The view is fetched untyped first, so one reference serves both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    view2131690135 = view;
    // The anonymous listener holds the activity through the final target parameter. Butter Knife's
    // debouncing listener ignores further clicks until a task it posts to the main thread has run,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_no_data = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layout_no_data'", LinearLayout.class);
    // tv_cancle gets no field, only a click handler, so onViewClicked must tell its two sources
    // apart by the View it receives.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    view2131690126 = view;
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
    SearchPersonAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_search = null;
    target.mEdtSearch = null;
    target.imgSearchClean = null;
    target.layout_no_data = null;

    // Detaching each listener cuts the link from its view back to the activity before the
    // reference is dropped.
    view2131690135.setOnClickListener(null);
    view2131690135 = null;
    view2131690126.setOnClickListener(null);
    view2131690126 = null;
  }
}
