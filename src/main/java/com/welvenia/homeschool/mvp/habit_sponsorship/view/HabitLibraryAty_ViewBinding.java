/*
 * Binds the views of a HabitLibraryAty layout into the activity's fields and routes four of them
 * to its click method, then undoes both on unbind. The constructor looks up each view by id
 * through Utils, which fails when a required view is missing or of the wrong class. It also keeps
 * its own reference to each clickable view so that unbind can detach that view's listener. unbind
 * may run only once per binding, because a second call finds target already cleared and throws.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;

public class HabitLibraryAty_ViewBinding implements Unbinder {
  private HabitLibraryAty target;

  /**
   * Held only so unbind can remove the listener; the activity's field holds the same view, cast to
   * RadioButton.
   */
  private View rbtnBehaviorClickView;

  private View rbtnBodyClickView;

  private View rbtnThinkingClickView;

  private View ivAddClickView;

  /**
   * Searches the whole window through the decor view, so the activity's content must already be
   * set or the required lookups fail.
   */
  @UiThread
  public HabitLibraryAty_ViewBinding(HabitLibraryAty aty) {
    this(aty, aty.getWindow().getDecorView());
  }

  @UiThread
  public HabitLibraryAty_ViewBinding(final HabitLibraryAty target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
    target.txt_habitLibrary_title_init = Utils.findRequiredViewAsType(source, R.id.txt_habitLibrary_title_init, "field 'txt_habitLibrary_title_init'", TextView.class);
    target.rgroup_habitLibrary = Utils.findRequiredViewAsType(source, R.id.rgroup_habitLibrary, "field 'rgroup_habitLibrary'", RadioGroup.class);
    // The raw View is fetched first because it serves both as the object to cast and as the
    // listener host; the description names the field and the method so a failed lookup points to
    // both.
    view = Utils.findRequiredView(source, R.id.rbtn_habitLibrary_behavior, "field 'rbtn_habitLibrary_behavior' and method 'click'");
    target.rbtn_habitLibrary_behavior = Utils.castView(view, R.id.rbtn_habitLibrary_behavior, "field 'rbtn_habitLibrary_behavior'", RadioButton.class);
    rbtnBehaviorClickView = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a burst of taps reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same click method, which has to tell them apart by the
        // view it is passed, for example by its id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_habitLibrary_body, "field 'rbtn_habitLibrary_body' and method 'click'");
    target.rbtn_habitLibrary_body = Utils.castView(view, R.id.rbtn_habitLibrary_body, "field 'rbtn_habitLibrary_body'", RadioButton.class);
    rbtnBodyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_habitLibrary_thinking, "field 'rbtn_habitLibrary_thinking' and method 'click'");
    target.rbtn_habitLibrary_thinking = Utils.castView(view, R.id.rbtn_habitLibrary_thinking, "field 'rbtn_habitLibrary_thinking'", RadioButton.class);
    rbtnThinkingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The pager gets no listener, so only the typed lookup is needed.
    target.viewpager_habitLibrary = Utils.findRequiredViewAsType(source, R.id.viewpager_habitLibrary, "field 'viewpager_habitLibrary'", ExtendedViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_habitLibrary_add, "field 'iv_habitLibrary_add' and method 'click'");
    target.iv_habitLibrary_add = Utils.castView(view, R.id.iv_habitLibrary_add, "field 'iv_habitLibrary_add'", ImageView.class);
    ivAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the lines below can still
    // null the activity's views.
    HabitLibraryAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any repeat call hit the guard above.
    this.target = null;

    target.titleView = null;
    target.txt_habitLibrary_title_init = null;
    target.rgroup_habitLibrary = null;
    target.rbtn_habitLibrary_behavior = null;
    target.rbtn_habitLibrary_body = null;
    target.rbtn_habitLibrary_thinking = null;
    target.viewpager_habitLibrary = null;
    target.iv_habitLibrary_add = null;

    // Each listener refers to the target, so it is detached before its view reference is dropped;
    // otherwise a view that outlives the activity would keep it reachable.
    rbtnBehaviorClickView.setOnClickListener(null);
    rbtnBehaviorClickView = null;
    rbtnBodyClickView.setOnClickListener(null);
    rbtnBodyClickView = null;
    rbtnThinkingClickView.setOnClickListener(null);
    rbtnThinkingClickView = null;
    ivAddClickView.setOnClickListener(null);
    ivAddClickView = null;
  }
}
