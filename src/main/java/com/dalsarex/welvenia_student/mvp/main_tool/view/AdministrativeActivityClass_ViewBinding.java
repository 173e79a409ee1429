/*
 * Connects AdministrativeActivityClass to its layout. The constructor looks up each required view
 * by id, stores it in the activity's matching field, and routes clicks on the sort control and the
 * back button to onClick. unbind undoes all of this, and a second call throws.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class AdministrativeActivityClass_ViewBinding implements Unbinder {
  private AdministrativeActivityClass target;

  /**
   * Kept so that unbind can detach the sort control's click listener.
   */
  private View view2131494311;

  /**
   * Kept so that unbind can detach the back button's click listener.
   */
  private View view2131494807;

  @UiThread
  public AdministrativeActivityClass_ViewBinding(AdministrativeActivityClass target) {
    // Uses the window's decor view as the search root, so lookups cover everything the activity
    // has set as content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministrativeActivityClass_ViewBinding(final AdministrativeActivityClass target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
    // naming the field in the message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview_1, "field 'listView'", PullToRefreshListView.class);
    target.text_class = Utils.findRequiredViewAsType(source, R.id.text_class, "field 'text_class'", TextView.class);
    target.time_text = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'time_text'", TextView.class);
    target.text_sorce = Utils.findRequiredViewAsType(source, R.id.text_sorce, "field 'text_sorce'", TextView.class);
    // One lookup serves both the imageView1 field and the click binding.
    view = Utils.findRequiredView(source, R.id.imageview1, "field 'imageView1' and method 'onClick'");
    target.imageView1 = Utils.castView(view, R.id.imageview1, "field 'imageView1'", LinearLayout.class);
    view2131494311 = view;
    // DebouncingOnClickListener discards rapid repeat clicks, so a double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imags = Utils.findRequiredViewAsType(source, R.id.images, "field 'imags'", ImageView.class);
    target.text_li = Utils.findRequiredViewAsType(source, R.id.text_li, "field 'text_li'", TextView.class);
    target.textView_title = Utils.findRequiredViewAsType(source, R.id.text_tiltle, "field 'textView_title'", TextView.class);
    // The back button has no field; it is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131494807 = view;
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
    // A second unbind throws IllegalStateException instead of clearing again.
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

    // Removing the listeners stops the views from keeping a reference to the activity through
    // these callbacks.
    view2131494311.setOnClickListener(null);
    view2131494311 = null;
    view2131494807.setOnClickListener(null);
    view2131494807 = null;
  }
}
