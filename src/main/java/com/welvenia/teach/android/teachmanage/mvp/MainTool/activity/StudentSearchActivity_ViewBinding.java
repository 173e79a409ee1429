/*
 * Connects StudentSearchActivity's views to its fields and sends clicks on five views to the
 * activity's single onClicked handler; unbind undoes this. The constructor looks up each required
 * view by resource id and casts it when a field holds it. Each clickable view is also stored in
 * one of the View fields, so unbind can detach its listener without another lookup. unbind may run
 * only once: it clears target first, so a second call throws IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.activity;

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

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;

public class StudentSearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value is how a repeated unbind is detected.
   */
  private StudentSearchActivity target;

  /**
   * This field and the four below hold only the views that got click listeners. Their one use is
   * letting unbind reset those listeners to null.
   */
  private View view2131497367;

  private View view2131496659;

  private View view2131497298;

  private View view2131497016;

  private View view2131496645;

  @UiThread
  public StudentSearchActivity_ViewBinding(StudentSearchActivity target) {
    // The lookups search the window's decor view, so the activity's content view must already be
    // set. Utils.findRequiredView throws when a required id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentSearchActivity_ViewBinding(final StudentSearchActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message when the id is missing or the
    // view has an unexpected type.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131497367 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread post. A fast double tap therefore reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept here, because
    // unbind only has to null them on the target.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.student_search, "field 'recyclerView'", PullToRefreshListView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    view2131496659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_data, "field 'select_data' and method 'onClicked'");
    target.select_data = Utils.castView(view, R.id.select_data, "field 'select_data'", TextView.class);
    view2131497298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearss, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'onClicked'");
    target.sure_btn = Utils.castView(view, R.id.sure_btn, "field 'sure_btn'", Button.class);
    view2131497016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // R.id.linear is bound for clicks only and no target field receives it. onClicked has to
    // recognise it by the view passed in.
    view = Utils.findRequiredView(source, R.id.linear, "method 'onClicked'");
    view2131496645 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views are touched makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.tvCancle = null;
    target.recyclerView = null;
    target.editText = null;
    target.imgSearchClean = null;
    target.select_data = null;
    target.linearLayout = null;
    target.sure_btn = null;

    // Removing each listener drops the anonymous listener's reference to the activity, which the
    // view would otherwise keep.
    view2131497367.setOnClickListener(null);
    view2131497367 = null;
    view2131496659.setOnClickListener(null);
    view2131496659 = null;
    view2131497298.setOnClickListener(null);
    view2131497298 = null;
    view2131497016.setOnClickListener(null);
    view2131497016 = null;
    view2131496645.setOnClickListener(null);
    view2131496645 = null;
  }
}
