/*
 * Binds ChooseReportSearchAty's view fields to their layout ids and forwards clicks on the clear
 * icon and the cancel text to its onViewClicked. The constructor looks each view up under source,
 * which is the window's decor view by default. It keeps the two clickable views in view2131494524
 * and view2131499584 so that unbind can detach their listeners. unbind may run only once; a second
 * call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ChooseReportSearchAty_ViewBinding implements Unbinder {
  private ChooseReportSearchAty target;

  private View view2131494524;

  private View view2131499584;

  @UiThread
  public ChooseReportSearchAty_ViewBinding(ChooseReportSearchAty target) {
    // Without an explicit root, views are looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseReportSearchAty_ViewBinding(final ChooseReportSearchAty target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted field description if the id is not in the layout.
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    view2131494524 = view;
    // The debouncing listener collapses rapid repeated taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131499584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_searcg, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseReportSearchAty target = this.target;
    // Setting target to null marks the bindings as cleared, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.imgSearchClean = null;
    target.tvCancle = null;
    target.mRecyclerview = null;

    // Listeners are detached so the views no longer call into the activity.
    view2131494524.setOnClickListener(null);
    view2131494524 = null;
    view2131499584.setOnClickListener(null);
    view2131499584 = null;
  }
}
