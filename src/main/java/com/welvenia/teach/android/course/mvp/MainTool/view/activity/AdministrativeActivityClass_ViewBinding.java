/*
 * Links AdministrativeActivityClass's eight view fields to layout views and sends taps on the sort
 * area and the back button to its onClick, where the view id decides the action. unbind clears the
 * fields and both listeners, and it throws if it is called twice.
 */
package com.welvenia.teach.android.course.mvp.MainTool.view.activity;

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
import com.welvenia.teach.android.course.R;

public class AdministrativeActivityClass_ViewBinding implements Unbinder {
  private AdministrativeActivityClass target;

  private View view2131494699;

  private View view2131494244;

  @UiThread
  public AdministrativeActivityClass_ViewBinding(AdministrativeActivityClass target) {
    // The window's decor view is the search root, so the layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministrativeActivityClass_ViewBinding(final AdministrativeActivityClass target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description if the id is missing or the view has a
    // different type, so the layout and the field types must match.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview_1, "field 'listView'", PullToRefreshListView.class);
    target.text_class = Utils.findRequiredViewAsType(source, R.id.text_class, "field 'text_class'", TextView.class);
    target.time_text = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'time_text'", TextView.class);
    target.text_sorce = Utils.findRequiredViewAsType(source, R.id.text_sorce, "field 'text_sorce'", TextView.class);
    // The sort area is stored both in the imageView1 field and in a listener field, so a tap on it
    // reaches onClick with the imageview1 id.
    view = Utils.findRequiredView(source, R.id.imageview1, "field 'imageView1' and method 'onClick'");
    target.imageView1 = Utils.castView(view, R.id.imageview1, "field 'imageView1'", LinearLayout.class);
    view2131494244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imags = Utils.findRequiredViewAsType(source, R.id.images, "field 'imags'", ImageView.class);
    target.text_li = Utils.findRequiredViewAsType(source, R.id.text_li, "field 'text_li'", TextView.class);
    target.textView_title = Utils.findRequiredViewAsType(source, R.id.text_tiltle, "field 'textView_title'", TextView.class);
    // The back button has no field on the activity; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131494699 = view;
    // This goes to the same onClick as the sort area; the switch on the view id tells the two taps
    // apart.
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
    // The first unbind sets target to null, so a second call fails here instead of clearing fields
    // again.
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

    // Removing both listeners means the views no longer reach the activity through their click
    // handlers once unbind has run.
    view2131494244.setOnClickListener(null);
    view2131494244 = null;
    view2131494699.setOnClickListener(null);
    view2131494699 = null;
  }
}
