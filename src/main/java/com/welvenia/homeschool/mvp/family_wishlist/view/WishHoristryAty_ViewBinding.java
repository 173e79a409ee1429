/*
 * Binds the views of WishHoristryAty's layout to that activity's fields and routes five of them to
 * its onClick. The constructor looks each view up by id under a root view, checks its type, and
 * stores it on the target. The five clickable views are also kept here so that unbind can detach
 * their listeners. unbind clears every bound field and listener, and it may run only once per
 * binding.
 */
package com.welvenia.homeschool.mvp.family_wishlist.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_sketch.Utils.AutoLocateHorizontalView;
import com.ruffian.library.widget.RImageView;

public class WishHoristryAty_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, and a null value marks the binding as
   * already cleared.
   */
  private WishHoristryAty target;

  /**
   * These hold the clickable views only so that unbind can remove the listeners that reference the
   * target.
   */
  private View ivBackClickView;
  private View imageShareClickView;
  private View editWishClickView;
  private View textSkipClickView;
  private View linearClickView;

  @UiThread
  public WishHoristryAty_ViewBinding(WishHoristryAty target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WishHoristryAty_ViewBinding(final WishHoristryAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, and the description
    // string goes into that exception's message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackClickView = view;
    // ButterKnife's debouncing listener ignores a repeat click until the main thread has handled
    // the previous one, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five click listeners call the same target.onClick, so that method must tell the
        // views apart by their id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_share, "field 'inmage_share' and method 'onClick'");
    target.inmage_share = Utils.castView(view, R.id.image_share, "field 'inmage_share'", ImageView.class);
    imageShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, and it throws if the view
    // is missing or of another type.
    target.recyclerhor = Utils.findRequiredViewAsType(source, R.id.recycler_hor, "field 'recyclerhor'", AutoLocateHorizontalView.class);
    view = Utils.findRequiredView(source, R.id.edit_wish, "field 'dit_wish' and method 'onClick'");
    target.dit_wish = Utils.castView(view, R.id.edit_wish, "field 'dit_wish'", TextView.class);
    editWishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recy_view = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recy_view'", RecyclerView.class);
    // The lookup goes by the layout id, which need not match the field name.
    target.text_year = Utils.findRequiredViewAsType(source, R.id.tetx_year, "field 'text_year'", TextView.class);
    target.textname = Utils.findRequiredViewAsType(source, R.id.text, "field 'textname'", TextView.class);
    target.textcpunt = Utils.findRequiredViewAsType(source, R.id.text_tv, "field 'textcpunt'", TextView.class);
    target.constr = Utils.findRequiredViewAsType(source, R.id.constr, "field 'constr'", ConstraintLayout.class);
    target.bg_image = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bg_image'", ImageView.class);
    target.textshare = Utils.findRequiredViewAsType(source, R.id.text_share, "field 'textshare'", TextView.class);
    target.constrbm = Utils.findRequiredViewAsType(source, R.id.constr_bm, "field 'constrbm'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.text_skip, "field 'textskip' and method 'onClick'");
    // The layout must hold an ImageView under this id, otherwise castView throws.
    target.textskip = Utils.castView(view, R.id.text_skip, "field 'textskip'", ImageView.class);
    textSkipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.linear, "field 'linear' and method 'onClick'");
    target.linear = Utils.castView(view, R.id.linear, "field 'linear'", LinearLayout.class);
    linearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linear2 = Utils.findRequiredViewAsType(source, R.id.linear_2, "field 'linear2'", LinearLayout.class);
    target.linear_3 = Utils.findRequiredViewAsType(source, R.id.liear_3, "field 'linear_3'", LinearLayout.class);
    // Cast to RelativeLayout, so the field's declared type must accept a RelativeLayout.
    target.linear_himt = Utils.findRequiredViewAsType(source, R.id.linear_himt, "field 'linear_himt'", RelativeLayout.class);
    target.constrbg = Utils.findRequiredViewAsType(source, R.id.constr_bg, "field 'constrbg'", RelativeLayout.class);
    target.Shareyear = Utils.findRequiredViewAsType(source, R.id.year_share, "field 'Shareyear'", TextView.class);
    target.Sharetitle = Utils.findRequiredViewAsType(source, R.id.title_share, "field 'Sharetitle'", TextView.class);
    target.Shareimg = Utils.findRequiredViewAsType(source, R.id.head_img_share, "field 'Shareimg'", RImageView.class);
    target.Sharetvtext = Utils.findRequiredViewAsType(source, R.id.text_share_rel, "field 'Sharetvtext'", TextView.class);
    target.Sharehor = Utils.findRequiredViewAsType(source, R.id.horshare, "field 'Sharehor'", RelativeLayout.class);
    target.Sharerelhor1 = Utils.findRequiredViewAsType(source, R.id.rel_hor_1, "field 'Sharerelhor1'", RelativeLayout.class);
    target.Sharerecyview = Utils.findRequiredViewAsType(source, R.id.recy_view_share, "field 'Sharerecyview'", RecyclerView.class);
    target.linearrel = Utils.findRequiredViewAsType(source, R.id.linear_rel, "field 'linearrel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WishHoristryAty target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity keeps no views after unbind.
    target.iv_back = null;
    target.inmage_share = null;
    target.recyclerhor = null;
    target.dit_wish = null;
    target.recy_view = null;
    target.text_year = null;
    target.textname = null;
    target.textcpunt = null;
    target.constr = null;
    target.bg_image = null;
    target.textshare = null;
    target.constrbm = null;
    target.textskip = null;
    target.nestedScrollView = null;
    target.linear = null;
    target.linear2 = null;
    target.linear_3 = null;
    target.linear_himt = null;
    target.constrbg = null;
    target.Shareyear = null;
    target.Sharetitle = null;
    target.Shareimg = null;
    target.Sharetvtext = null;
    target.Sharehor = null;
    target.Sharerelhor1 = null;
    target.Sharerecyview = null;
    target.linearrel = null;

    // Clearing each listener drops the anonymous class that holds target, so these views no longer
    // keep the activity reachable.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    imageShareClickView.setOnClickListener(null);
    imageShareClickView = null;
    editWishClickView.setOnClickListener(null);
    editWishClickView = null;
    textSkipClickView.setOnClickListener(null);
    textSkipClickView = null;
    linearClickView.setOnClickListener(null);
    linearClickView = null;
  }
}
