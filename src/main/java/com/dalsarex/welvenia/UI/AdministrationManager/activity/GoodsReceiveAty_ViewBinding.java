/*
 * Binds the views of a GoodsReceiveAty screen to that activity's fields and sends clicks on four
 * of them to its onViewClicked method. The one-argument constructor uses the window's decor view
 * as the search root and passes it to the two-argument one. That constructor looks up each
 * required view, casts it, assigns it to the target, and for clickable views keeps a reference and
 * attaches a debouncing click listener. unbind reverses this once; a second call throws.
 */
package com.dalsarex.welvenia.UI.AdministrationManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.KeyEditTextView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.ScrolListView;

public class GoodsReceiveAty_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings are already cleared.
   */
  private GoodsReceiveAty target;

  /**
   * Each of the four viewNNN fields keeps one clickable view so unbind can remove its listener
   * without another lookup.
   */
  private View view2131757280;

  private View view2131757132;

  private View view2131755570;

  private View view2131757281;

  @UiThread
  public GoodsReceiveAty_ViewBinding(GoodsReceiveAty target) {
    // The window must already have its content set, because each required lookup throws when the
    // view is not found under this root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsReceiveAty_ViewBinding(final GoodsReceiveAty target, View source) {
    this.target = target;

    View view;
    target.keyEt1 = Utils.findRequiredViewAsType(source, R.id.keyEt1, "field 'keyEt1'", KeyEditTextView.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.etDetail, "field 'etDetail'", EditText.class);
    // The view is fetched once and then cast, so the same reference fills the field and gets the
    // listener; the message names both for lookup errors.
    view = Utils.findRequiredView(source, R.id.relAddprocess, "field 'relAddprocess' and method 'onViewClicked'");
    target.relAddprocess = Utils.castView(view, R.id.relAddprocess, "field 'relAddprocess'", RelativeLayout.class);
    view2131757280 = view;
    // The debouncing listener ignores further clicks until it re-enables on a later main-thread
    // pass, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share one handler, so the activity must tell them apart by the
        // view it is passed.
        target.onViewClicked(p0);
      }
    });
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view2131757132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scListView = Utils.findRequiredViewAsType(source, R.id.scroll_list_view, "field 'scListView'", ScrolListView.class);
    view = Utils.findRequiredView(source, R.id.keyIdentity, "field 'keyIdentity' and method 'onViewClicked'");
    target.keyIdentity = Utils.castView(view, R.id.keyIdentity, "field 'keyIdentity'", KeyValueView.class);
    view2131755570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgPic, "field 'imgPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relSelPic, "field 'relSelPic' and method 'onViewClicked'");
    target.relSelPic = Utils.castView(view, R.id.relSelPic, "field 'relSelPic'", RelativeLayout.class);
    view2131757281 = view;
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
    GoodsReceiveAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes any later unbind call fail the check above.
    this.target = null;

    target.keyEt1 = null;
    target.etDetail = null;
    target.relAddprocess = null;
    target.imgListLL = null;
    target.btnSubmit = null;
    target.scListView = null;
    target.keyIdentity = null;
    target.imgPic = null;
    target.relSelPic = null;

    // Listeners capture target, so removing them stops these views from keeping the activity
    // reachable.
    view2131757280.setOnClickListener(null);
    view2131757280 = null;
    view2131757132.setOnClickListener(null);
    view2131757132 = null;
    view2131755570.setOnClickListener(null);
    view2131755570 = null;
    view2131757281.setOnClickListener(null);
    view2131757281 = null;
  }
}
