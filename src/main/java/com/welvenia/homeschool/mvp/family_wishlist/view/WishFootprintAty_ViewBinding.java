/*
 * Connects WishFootprintAty's view fields to the views under a root view and routes clicks on six
 * of them to the activity's onClick. The one-argument constructor uses the window's decor view as
 * that root. Each lookup fails at once if the id is missing or has an unexpected view type. The
 * six view fields keep the clickable views so that unbind can remove their listeners. unbind
 * clears the activity's fields and refuses a second call.
 */
package com.welvenia.homeschool.mvp.family_wishlist.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class WishFootprintAty_ViewBinding implements Unbinder {
  private WishFootprintAty target;

  /**
   * Each of these six fields holds one clickable view, kept only so unbind can detach its
   * listener.
   */
  private View view2131494955;

  private View view2131494412;

  private View view2131501276;

  private View view2131492954;

  private View view2131498550;

  private View view2131494406;

  @UiThread
  public WishFootprintAty_ViewBinding(WishFootprintAty target) {
    // Binding against the decor view means every id must exist somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WishFootprintAty_ViewBinding(final WishFootprintAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, and castView throws if
    // the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131494955 = view;
    // The debouncing listener drops further taps until the current one has been handled, then
    // calls the activity's shared onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_make, "field 'image_make' and method 'onClick'");
    target.image_make = Utils.castView(view, R.id.image_make, "field 'image_make'", ImageView.class);
    view2131494412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are looked up and type-checked in one call, and no reference is
    // kept here.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.textdate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textdate'", TextView.class);
    target.recy_view = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recy_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.wish_realized, "field 'wish_realized' and method 'onClick'");
    target.wish_realized = Utils.castView(view, R.id.wish_realized, "field 'wish_realized'", ImageView.class);
    view2131501276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recylistverlist = Utils.findRequiredViewAsType(source, R.id.recyview_list, "field 'recylistverlist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_footprint, "field 'addfootprint' and method 'onClick'");
    target.addfootprint = Utils.castView(view, R.id.add_footprint, "field 'addfootprint'", Button.class);
    view2131492954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pop_wishlet = Utils.findRequiredViewAsType(source, R.id.pop_wishlet, "field 'pop_wishlet'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.text_realize, "field 'textreaile' and method 'onClick'");
    target.textreaile = Utils.castView(view, R.id.text_realize, "field 'textreaile'", TextView.class);
    view2131498550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageView_pop_wish = Utils.findRequiredViewAsType(source, R.id.image_pop_wish, "field 'imageView_pop_wish'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_delete, "field 'imagedelete' and method 'onClick'");
    target.imagedelete = Utils.castView(view, R.id.image_delete, "field 'imagedelete'", ImageView.class);
    view2131494406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WishFootprintAty target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared so it holds no views after unbinding.
    target.iv_back = null;
    target.image_make = null;
    target.text = null;
    target.textdate = null;
    target.recy_view = null;
    target.wish_realized = null;
    target.recylistverlist = null;
    target.addfootprint = null;
    target.pop_wishlet = null;
    target.textreaile = null;
    target.imageView_pop_wish = null;
    target.imagedelete = null;

    // Removing each listener drops its reference to the activity before the view field itself is
    // cleared.
    view2131494955.setOnClickListener(null);
    view2131494955 = null;
    view2131494412.setOnClickListener(null);
    view2131494412 = null;
    view2131501276.setOnClickListener(null);
    view2131501276 = null;
    view2131492954.setOnClickListener(null);
    view2131492954 = null;
    view2131498550.setOnClickListener(null);
    view2131498550 = null;
    view2131494406.setOnClickListener(null);
    view2131494406 = null;
  }
}
