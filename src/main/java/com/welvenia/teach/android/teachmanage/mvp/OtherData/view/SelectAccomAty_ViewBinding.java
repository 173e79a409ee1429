/*
 * Binds SelectAccomAty's view fields to views found by id under a root view and sends clicks on
 * tvCancle, tvSubmit, tvSelPerson and imgSearchClean to onViewClicked. The constructor looks up
 * each required id and casts it to the field's type, failing if an id is absent or of the wrong
 * type. The four clickable views are also kept here, so unbind can remove their listeners after
 * clearing the activity's fields. unbind works once; a second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.OtherData.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SelectAccomAty_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null to mark the bindings as cleared.
   */
  private SelectAccomAty target;

  /**
   * The clickable views are held here only so unbind can remove their listeners.
   */
  private View view2131494524;

  private View view2131499584;

  private View view2131499284;

  private View view2131500997;

  @UiThread
  public SelectAccomAty_ViewBinding(SelectAccomAty target) {
    // With no root given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAccomAty_ViewBinding(final SelectAccomAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131499584 = view;
    // A debouncing listener drops repeat clicks that come too quickly, so a double tap on a button
    // that finishes the screen runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131500997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'tvSelPerson' and method 'onViewClicked'");
    target.tvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    view2131499284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four fields are bound without click listeners.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    view2131494524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAccomAty target = this.target;
    // The null check makes a second unbind call throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to the views.
    target.tvCancle = null;
    target.tvSubmit = null;
    target.tvSelPerson = null;
    target.lvData = null;
    target.editText = null;
    target.imgSearchClean = null;
    target.lin_bottom = null;
    target.line = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the activity.
    view2131499584.setOnClickListener(null);
    view2131499584 = null;
    view2131500997.setOnClickListener(null);
    view2131500997 = null;
    view2131499284.setOnClickListener(null);
    view2131499284 = null;
    view2131494524.setOnClickListener(null);
    view2131494524 = null;
  }
}
