/*
 * Finds the select-all image, the submit text and the list in a root view and stores them on
 * SelMustSubWorkAty. It routes clicks on the image and on the submit text to its onViewClicked,
 * which tells them apart by view id. unbind nulls the fields and detaches both click listeners.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SelMustSubWorkAty_ViewBinding implements Unbinder {
  private SelMustSubWorkAty target;

  /**
   * These view references are kept only so that unbind can remove the click listeners later.
   */
  private View imgAllSelView;

  private View tvSubmitView;

  @UiThread
  public SelMustSubWorkAty_ViewBinding(SelMustSubWorkAty target) {
    // With no root given, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelMustSubWorkAty_ViewBinding(final SelMustSubWorkAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgAllSel, "field 'imgAllSel' and method 'onViewClicked'");
    target.imgAllSel = Utils.castView(view, R.id.imgAllSel, "field 'imgAllSel'", ImageView.class);
    imgAllSelView = view;
    // The debouncing listener drops a click that comes right after another one was handled, then
    // passes the view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list has no click binding here. Its item clicks are set up in initView.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lvData, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelMustSubWorkAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAllSel = null;
    target.tvSubmit = null;
    target.lvData = null;

    // Removing the listeners stops the views from holding listeners that still reference the
    // activity after unbind.
    imgAllSelView.setOnClickListener(null);
    imgAllSelView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
