/*
 * Binds the views of FacultyAndCommitteeSelectAty (back image, two radio buttons, radio group and
 * view pager) to its fields. Clicks on all five views go to the activity's single onViewClicked
 * method. The constructor must run on the UI thread after the activity's layout is set, because
 * each lookup is required and throws if an id is missing. unbind undoes both sides: it nulls the
 * activity's fields and detaches every listener, and it may be called only once.
 */
package com.welvenia.homeschool.mvp.vote.view;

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
import com.welvenia.homeschool.R;

public class FacultyAndCommitteeSelectAty_ViewBinding implements Unbinder {
  private FacultyAndCommitteeSelectAty target;

  /**
   * Each *Click field keeps the view a listener was set on, so unbind can still remove that
   * listener after the activity's fields have been nulled.
   */
  private View imgBackClick;
  private View rbLeftClick;
  private View rbRightClick;
  private View rgClick;
  private View viewpagerClick;

  @UiThread
  public FacultyAndCommitteeSelectAty_ViewBinding(FacultyAndCommitteeSelectAty aty) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // hierarchy can be found.
    this(aty, aty.getWindow().getDecorView());
  }

  @UiThread
  public FacultyAndCommitteeSelectAty_ViewBinding(final FacultyAndCommitteeSelectAty target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView then checks the type, so a layout
    // that changes this view to something other than an ImageView fails here at bind time.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClick = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the reset it
    // posts, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_left, "field 'rbLeft' and method 'onViewClicked'");
    target.rbLeft = Utils.castView(view, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    rbLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_right, "field 'rbRight' and method 'onViewClicked'");
    target.rbRight = Utils.castView(view, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    rbRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RadioGroup and the ViewPager also get click listeners that forward to the same
    // onViewClicked, so the activity must tell the sources apart by view id.
    view = Utils.findRequiredView(source, R.id.rg, "field 'rg' and method 'onViewClicked'");
    target.rg = Utils.castView(view, R.id.rg, "field 'rg'", RadioGroup.class);
    rgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager' and method 'onViewClicked'");
    target.viewpager = Utils.castView(view, R.id.viewpager, "field 'viewpager'", ExtendedViewPager.class);
    viewpagerClick = view;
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
    // A second unbind finds a null target and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rbLeft = null;
    target.rbRight = null;
    target.rg = null;
    target.viewpager = null;

    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    rbLeftClick.setOnClickListener(null);
    rbLeftClick = null;
    rbRightClick.setOnClickListener(null);
    rbRightClick = null;
    rgClick.setOnClickListener(null);
    rgClick = null;
    viewpagerClick.setOnClickListener(null);
    viewpagerClick = null;
  }
}
