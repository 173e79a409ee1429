/*
 * Looks up the activity's views by id and stores them in its fields. Clicks on the clear button,
 * cancel, the selected-count label and the submit button are routed to the activity's
 * onViewClicked. Each clickable view is also kept here so that unbind can remove its listener and
 * clear the references.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class PartolSelPersonAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PartolSelPersonAty target;

  /**
   * Each of these four fields holds one clickable view found in the constructor, so that unbind
   * can detach its listener.
   */
  private View view2131494495;

  private View view2131499108;

  private View view2131498850;

  private View view2131498887;

  @UiThread
  public PartolSelPersonAty_ViewBinding(PartolSelPersonAty target) {
    // Binds against the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartolSelPersonAty_ViewBinding(final PartolSelPersonAty target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from the layout, and the message names the
    // field.
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    view2131494495 = view;
    // The debouncing listener ignores taps that follow too closely on an earlier one, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131499108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'tvSelPerson' and method 'onViewClicked'");
    target.tvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    view2131498850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view2131498887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartolSelPersonAty target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.imgSearchClean = null;
    target.tvCancle = null;
    target.tvSelPerson = null;
    target.tvSubmit = null;
    target.lvData = null;

    // Each listener holds the activity, so leaving them set would keep the activity reachable from
    // its views.
    view2131494495.setOnClickListener(null);
    view2131494495 = null;
    view2131499108.setOnClickListener(null);
    view2131499108 = null;
    view2131498850.setOnClickListener(null);
    view2131498850 = null;
    view2131498887.setOnClickListener(null);
    view2131498887 = null;
  }
}
