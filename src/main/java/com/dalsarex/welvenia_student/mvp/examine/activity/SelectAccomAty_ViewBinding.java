/*
 * Binds the SelectAccomAty screen's views to its fields by resource id and sends clicks on four of
 * them to its onViewClicked method. The one-argument constructor uses the window's decor view as
 * the root for the lookups. The two-argument constructor does the lookups in order and keeps each
 * clickable view in its own private field, so unbind can detach its listener later. unbind may run
 * only once; after it, the binding's target and view fields and the target's bound fields are all
 * null.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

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

import com.dalsarex.welvenia_student.R;

public class SelectAccomAty_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the binding as already cleared.
   */
  private SelectAccomAty target;

  /**
   * The clickable views are kept here, apart from the target's fields, so unbind can still remove
   * their listeners after it has nulled those fields.
   */
  private View tvCancleView;
  private View tvSubmitView;
  private View tvSelPersonView;
  private View imgSearchCleanView;

  @UiThread
  public SelectAccomAty_ViewBinding(SelectAccomAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAccomAty_ViewBinding(final SelectAccomAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the first one is handled,
    // so a quick double tap runs onViewClicked only once.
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
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'tvSelPerson' and method 'onViewClicked'");
    target.tvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    tvSelPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lvData, editText, lin_bottom and line get no listener, so no extra view reference is kept
    // for them.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    imgSearchCleanView = view;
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
    // A second unbind call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.tvSubmit = null;
    target.tvSelPerson = null;
    target.lvData = null;
    target.editText = null;
    target.imgSearchClean = null;
    target.lin_bottom = null;
    target.line = null;

    // Listeners are cleared so the views stop holding the anonymous listeners, and through them
    // the activity.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvSelPersonView.setOnClickListener(null);
    tvSelPersonView = null;
    imgSearchCleanView.setOnClickListener(null);
    imgSearchCleanView = null;
  }
}
