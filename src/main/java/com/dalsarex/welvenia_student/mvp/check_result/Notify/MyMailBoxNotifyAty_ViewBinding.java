/*
 * Binds the activity's seven annotated view fields to views found by id under a root view and
 * clears them again on unbind. findRequiredViewAsType throws if a view is missing or has the wrong
 * type, and names the field in its message.
 */
package com.dalsarex.welvenia_student.mvp.check_result.Notify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class MyMailBoxNotifyAty_ViewBinding implements Unbinder {
  private MyMailBoxNotifyAty target;

  @UiThread
  public MyMailBoxNotifyAty_ViewBinding(MyMailBoxNotifyAty target) {
    // This form searches the whole window's decor view, so it must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMailBoxNotifyAty_ViewBinding(MyMailBoxNotifyAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvbg = Utils.findRequiredViewAsType(source, R.id.tvbg, "field 'tvbg'", ImageView.class);
    target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMailBoxNotifyAty target = this.target;
    // unbind works only once: target is cleared before the fields, so a second call throws instead
    // of writing into the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.tvBgLayout = null;
    target.tv_title = null;
    target.tvbg = null;
    target.imgbg = null;
    target.ivBack = null;
    target.tvEmpty = null;
  }
}
