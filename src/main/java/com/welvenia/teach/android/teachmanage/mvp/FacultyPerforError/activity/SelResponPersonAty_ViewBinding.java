/*
 * Connects SelResponPersonAty's annotated fields to views in its layout and installs click
 * listeners that forward to its onViewClicked methods; unbind undoes both. Each required lookup
 * throws if the id is missing or has the wrong type, and the message names the field.
 */
package com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.activity;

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

import com.welvenia.teach.android.teachmanage.R;

public class SelResponPersonAty_ViewBinding implements Unbinder {
  private SelResponPersonAty target;

  private View cancleView;
  private View submitView;
  private View imgSearchCleanView;

  @UiThread
  public SelResponPersonAty_ViewBinding(SelResponPersonAty target) {
    // The window's decor view serves as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelResponPersonAty_ViewBinding(final SelResponPersonAty target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    cancleView = view;
    // DebouncingOnClickListener ignores quick repeat taps after a click, so one tap is handled
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit', method 'onViewClicked', and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    // A submit tap runs both handlers in this order: the no-argument one builds the result and
    // finishes, then the View one runs its tv_submit branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    imgSearchCleanView = view;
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
    SelResponPersonAty target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.tvCancle = null;
    target.tvSelPerson = null;
    target.tvSubmit = null;
    target.lvData = null;
    target.imgSearchClean = null;

    // Removing the listeners drops the views' references to the activity, which the listeners
    // captured.
    cancleView.setOnClickListener(null);
    cancleView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    imgSearchCleanView.setOnClickListener(null);
    imgSearchCleanView = null;
  }
}
