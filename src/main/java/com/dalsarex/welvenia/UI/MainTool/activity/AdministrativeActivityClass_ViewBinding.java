/*
 * Wires an AdministrativeActivityClass instance to the views under a root view. The constructor
 * looks up each required view by id, casts it to the field's type and stores it on the target. It
 * also attaches debounced click listeners to imageview1 and iv_back, and both forward to
 * target.onClick. The two clicked views are kept in fields so unbind can detach their listeners.
 * unbind clears the target's view fields and works once per binding.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class AdministrativeActivityClass_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the marker that the binding has already been cleared.
   */
  private AdministrativeActivityClass target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View imageView1View;

  private View ivBackView;

  @UiThread
  public AdministrativeActivityClass_ViewBinding(AdministrativeActivityClass target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministrativeActivityClass_ViewBinding(final AdministrativeActivityClass target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description if the id is absent under
    // source or the view is not of the requested type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview_1, "field 'listView'", PullToRefreshListView.class);
    target.text_class = Utils.findRequiredViewAsType(source, R.id.text_class, "field 'text_class'", TextView.class);
    target.time_text = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'time_text'", TextView.class);
    target.text_sorce = Utils.findRequiredViewAsType(source, R.id.text_sorce, "field 'text_sorce'", TextView.class);
    // The view is fetched once and then cast, because the same view both fills a field and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.imageview1, "field 'imageView1' and method 'onClick'");
    target.imageView1 = Utils.castView(view, R.id.imageview1, "field 'imageView1'", LinearLayout.class);
    imageView1View = view;
    // The debouncing listener ignores a repeat click until the main thread re-enables clicks, so
    // one fast double tap calls target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imags = Utils.findRequiredViewAsType(source, R.id.images, "field 'imags'", ImageView.class);
    target.text_li = Utils.findRequiredViewAsType(source, R.id.text_li, "field 'text_li'", TextView.class);
    target.textView_title = Utils.findRequiredViewAsType(source, R.id.text_tiltle, "field 'textView_title'", TextView.class);
    // iv_back fills no field; it is looked up only to route its clicks to target.onClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    AdministrativeActivityClass target = this.target;
    // A second unbind on the same binding throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.text_class = null;
    target.time_text = null;
    target.text_sorce = null;
    target.imageView1 = null;
    target.imags = null;
    target.text_li = null;
    target.textView_title = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    imageView1View.setOnClickListener(null);
    imageView1View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
