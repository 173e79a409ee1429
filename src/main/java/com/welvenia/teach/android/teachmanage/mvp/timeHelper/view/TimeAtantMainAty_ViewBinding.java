/*
 * Connects the activity's five annotated view fields to views found under a root view and sends
 * taps on the add button to the activity's onClick. unbind reverses all of this.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.TimeAantHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class TimeAtantMainAty_ViewBinding implements Unbinder {
  private TimeAtantMainAty target;

  private View viewIvAdd;

  @UiThread
  public TimeAtantMainAty_ViewBinding(TimeAtantMainAty target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeAtantMainAty_ViewBinding(final TimeAtantMainAty target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TimeAantHeadView.class);
    target.tabTime = Utils.findRequiredViewAsType(source, R.id.tab_time, "field 'tabTime'", TabLayout.class);
    target.vpCourse = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vpCourse'", ViewPager.class);
    // The add button is looked up once as a plain View so that it can be cast into the field and
    // also kept in viewIvAdd for removing the listener later.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewIvAdd = view;
    // The debouncing listener stops a burst of rapid taps from reaching onClick more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeAtantMainAty target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tabTime = null;
    target.vpCourse = null;
    target.ivAdd = null;
    target.tvNodata = null;

    // Removing the listener drops the button's reference to the activity along with the field
    // references above.
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
  }
}
