/*
 * Connects MakeWishActy's view fields to the views with matching ids under a root view and sends
 * clicks on seven of them to its single onclick method. Fields that also need a click handler are
 * looked up as plain views first, stored for later, then cast to the field type. unbind reverses
 * all of this: it nulls the activity's fields and removes the listeners. It can run only once per
 * binding.
 */
package com.welvenia.homeschool.mvp.family_wishlist.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.homeschool.R;

public class MakeWishActy_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private MakeWishActy target;

  /**
   * Plain references to the clickable views, kept so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View ivBackClickView;
  private View imageMakeClickView;
  private View kvDateClickView;
  private View submitWishClickView;
  private View textSubmitClickView;
  private View textOnlickClickView;
  private View ivBackWishClickView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  @UiThread
  public MakeWishActy_ViewBinding(MakeWishActy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeWishActy_ViewBinding(final MakeWishActy target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout or the view has the wrong
    // type, and the error message names the field involved.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, and
    // each of the seven listeners hands the view to onclick, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_make, "field 'image_make' and method 'onclick'");
    target.image_make = Utils.castView(view, R.id.image_make, "field 'image_make'", ImageView.class);
    imageMakeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.edit_wish = Utils.findRequiredViewAsType(source, R.id.edit_wish, "field 'edit_wish'", EditText.class);
    target.text_1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text_1'", TextView.class);
    target.recyclerhorparent = Utils.findRequiredViewAsType(source, R.id.recy_hor_parent, "field 'recyclerhorparent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.kv_date, "field 'kv_date' and method 'onclick'");
    target.kv_date = Utils.castView(view, R.id.kv_date, "field 'kv_date'", KeyValueView.class);
    kvDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.editmakewish = Utils.findRequiredViewAsType(source, R.id.edit_wish_make, "field 'editmakewish'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_wish, "field 'submitwish' and method 'onclick'");
    target.submitwish = Utils.castView(view, R.id.submit_wish, "field 'submitwish'", Button.class);
    submitWishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.include_letwish = Utils.findRequiredViewAsType(source, R.id.icude_let_wish, "field 'include_letwish'", ConstraintLayout.class);
    target.imageamin = Utils.findRequiredViewAsType(source, R.id.iamge_animover, "field 'imageamin'", ImageView.class);
    target.textwishcontent = Utils.findRequiredViewAsType(source, R.id.text_wish_content, "field 'textwishcontent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_submit_ffb940, "field 'textsuffb9740' and method 'onclick'");
    target.textsuffb9740 = Utils.castView(view, R.id.text_submit_ffb940, "field 'textsuffb9740'", TextView.class);
    textSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_onlick, "field 'textonlick' and method 'onclick'");
    target.textonlick = Utils.castView(view, R.id.text_onlick, "field 'textonlick'", TextView.class);
    textOnlickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.constrmakebg = Utils.findRequiredViewAsType(source, R.id.constr_make_bg, "field 'constrmakebg'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_wish, "field 'ivback' and method 'onclick'");
    target.ivback = Utils.castView(view, R.id.iv_back_wish, "field 'ivback'", ImageView.class);
    ivBackWishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is cleared on the first. Clearing
   * the fields and listeners means neither the activity nor the views keep references to each
   * other afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    MakeWishActy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.iv_back = null;
    target.image_make = null;
    target.edit_wish = null;
    target.text_1 = null;
    target.recyclerhorparent = null;
    target.kv_date = null;
    target.editmakewish = null;
    target.submitwish = null;
    target.include_letwish = null;
    target.imageamin = null;
    target.textwishcontent = null;
    target.textsuffb9740 = null;
    target.textonlick = null;
    target.constrmakebg = null;
    target.ivback = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    imageMakeClickView.setOnClickListener(null);
    imageMakeClickView = null;
    kvDateClickView.setOnClickListener(null);
    kvDateClickView = null;
    submitWishClickView.setOnClickListener(null);
    submitWishClickView = null;
    textSubmitClickView.setOnClickListener(null);
    textSubmitClickView = null;
    textOnlickClickView.setOnClickListener(null);
    textOnlickClickView = null;
    ivBackWishClickView.setOnClickListener(null);
    ivBackWishClickView = null;
  }
}
