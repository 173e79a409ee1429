/*
 * Connects StudentSearchActivity's annotated fields and click handler to views found by id under
 * the activity's window, and undoes that on unbind. The constructor looks up each view, casts it
 * to the field's type and assigns it. It gives tv_cancle, img_search_clean, select_data, sure_btn
 * and linear a debouncing listener that forwards to onClicked. Those five views are kept in
 * private fields so that unbind can detach their listeners. Every lookup throws if the layout
 * lacks the id, so the layout must contain all of them.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class StudentSearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; null marks the binding as released.
   */
  private StudentSearchActivity target;

  /**
   * These are held only so unbind can remove their click listeners.
   */
  private View tvCancleView;
  private View imgSearchCleanView;
  private View selectDataView;
  private View sureBtnView;
  private View linearView;

  @UiThread
  public StudentSearchActivity_ViewBinding(StudentSearchActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentSearchActivity_ViewBinding(final StudentSearchActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message if the layout has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    // Debouncing ignores further clicks until the main thread has handled the first, so a fast
    // double tap reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.student_search, "field 'recyclerView'", PullToRefreshListView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    imgSearchCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_data, "field 'select_data' and method 'onClicked'");
    target.select_data = Utils.castView(view, R.id.select_data, "field 'select_data'", TextView.class);
    selectDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearss, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'onClicked'");
    target.sure_btn = Utils.castView(view, R.id.sure_btn, "field 'sure_btn'", Button.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // R.id.linear has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.linear, "method 'onClicked'");
    linearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentSearchActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field references means the activity no longer holds the views.
    target.tvCancle = null;
    target.recyclerView = null;
    target.editText = null;
    target.imgSearchClean = null;
    target.select_data = null;
    target.linearLayout = null;
    target.sure_btn = null;

    // Removing the listeners means the views no longer reference the activity through this
    // binding.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    imgSearchCleanView.setOnClickListener(null);
    imgSearchCleanView = null;
    selectDataView.setOnClickListener(null);
    selectDataView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    linearView.setOnClickListener(null);
    linearView = null;
  }
}
