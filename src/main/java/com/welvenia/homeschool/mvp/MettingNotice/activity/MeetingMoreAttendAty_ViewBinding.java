// Generated code from Butter Knife. Do not modify!
package com.welvenia.homeschool.mvp.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.homeschool.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MeetingMoreAttendAty_ViewBinding implements Unbinder {
  private MeetingMoreAttendAty target;

  private View view2131691054;

  private View view2131692486;

  private View view2131692487;

  @UiThread
  public MeetingMoreAttendAty_ViewBinding(MeetingMoreAttendAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingMoreAttendAty_ViewBinding(final MeetingMoreAttendAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_attend, "field 'tv_attend' and method 'onClickEvent'");
    target.tv_attend = Utils.castView(view, R.id.tv_attend, "field 'tv_attend'", TextView.class);
    view2131691054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_attend, "field 'tv_not_attend' and method 'onClickEvent'");
    target.tv_not_attend = Utils.castView(view, R.id.tv_not_attend, "field 'tv_not_attend'", TextView.class);
    view2131692486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_confirm, "field 'tv_not_confirm' and method 'onClickEvent'");
    target.tv_not_confirm = Utils.castView(view, R.id.tv_not_confirm, "field 'tv_not_confirm'", TextView.class);
    view2131692487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.tab_attend = Utils.findRequiredViewAsType(source, R.id.tab_attend, "field 'tab_attend'", RelativeLayout.class);
    target.tab_not_attend = Utils.findRequiredViewAsType(source, R.id.tab_not_attend, "field 'tab_not_attend'", RelativeLayout.class);
    target.tab_not_confirm = Utils.findRequiredViewAsType(source, R.id.tab_not_confirm, "field 'tab_not_confirm'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingMoreAttendAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_attend = null;
    target.tv_not_attend = null;
    target.tv_not_confirm = null;
    target.tab_attend = null;
    target.tab_not_attend = null;
    target.tab_not_confirm = null;

    view2131691054.setOnClickListener(null);
    view2131691054 = null;
    view2131692486.setOnClickListener(null);
    view2131692486 = null;
    view2131692487.setOnClickListener(null);
    view2131692487 = null;
  }
}
