/*
 * Binds the activity's back image, two radio buttons, radio group and pager from a root view into
 * the activity's fields. Each of these five views gets a debouncing click listener that calls the
 * activity's onViewClicked with the clicked view. The one-argument constructor uses the window's
 * decor view as that root. unbind undoes both steps and can succeed only once: it nulls target, so
 * a second call throws IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.teachmanage.R;

public class FacultyAndCommitteeSelectAty_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null marks the bindings as already
   * cleared.
   */
  private FacultyAndCommitteeSelectAty target;

  /**
   * Each of these five fields keeps one bound view so unbind can detach its listener without
   * looking the view up again.
   */
  private View view2131495136;

  private View view2131499296;

  private View view2131499299;

  private View view2131499147;

  private View view2131499513;

  @UiThread
  public FacultyAndCommitteeSelectAty_ViewBinding(FacultyAndCommitteeSelectAty target) {
    // The decor view is the window's top view, so every id in the activity's content can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FacultyAndCommitteeSelectAty_ViewBinding(final FacultyAndCommitteeSelectAty target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it goes into the exception thrown
    // when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131495136 = view;
    // The debouncing listener drops a second tap that arrives before it re-enables itself, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_left, "field 'rbLeft' and method 'onViewClicked'");
    target.rbLeft = Utils.castView(view, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    view2131499296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_right, "field 'rbRight' and method 'onViewClicked'");
    target.rbRight = Utils.castView(view, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    view2131499299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The group and the pager go to the same onViewClicked as the other views, so that method must
    // tell every caller apart by view id.
    view = Utils.findRequiredView(source, R.id.rg, "field 'rg' and method 'onViewClicked'");
    target.rg = Utils.castView(view, R.id.rg, "field 'rg'", RadioGroup.class);
    view2131499147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager' and method 'onViewClicked'");
    target.viewpager = Utils.castView(view, R.id.viewpager, "field 'viewpager'", ExtendedViewPager.class);
    view2131499513 = view;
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
    FacultyAndCommitteeSelectAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rbLeft = null;
    target.rbRight = null;
    target.rg = null;
    target.viewpager = null;

    // Removing the listeners also drops the references to target that the anonymous listeners
    // hold.
    view2131495136.setOnClickListener(null);
    view2131495136 = null;
    view2131499296.setOnClickListener(null);
    view2131499296 = null;
    view2131499299.setOnClickListener(null);
    view2131499299 = null;
    view2131499147.setOnClickListener(null);
    view2131499147 = null;
    view2131499513.setOnClickListener(null);
    view2131499513 = null;
  }
}
