/*
 * Binds MyMailboxAty's view fields. The constructor looks up each required view by id in source,
 * which defaults to the activity window's decor view, casts it to the field's type and assigns it.
 * A view that is missing or of another type makes the lookup throw. unbind nulls the fields and
 * the stored target, so a second unbind throws IllegalStateException.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.MultiStateView;
import com.dalsarex.welvenia_student.R;

public class MyMailboxAty_ViewBinding implements Unbinder {
  private MyMailboxAty target;

  @UiThread
  public MyMailboxAty_ViewBinding(MyMailboxAty target) {
    // Binding against the decor view needs the content view to be set first; otherwise the
    // required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMailboxAty_ViewBinding(MyMailboxAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.btnAllList = Utils.findRequiredViewAsType(source, R.id.btnAllList, "field 'btnAllList'", Button.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvbg = Utils.findRequiredViewAsType(source, R.id.tvbg, "field 'tvbg'", TextView.class);
    target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.msv = Utils.findRequiredViewAsType(source, R.id.activity_detail_msv, "field 'msv'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMailboxAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind reach the throw above.
    this.target = null;

    target.lvData = null;
    target.btnAllList = null;
    target.tvBgLayout = null;
    target.tv_title = null;
    target.tvbg = null;
    target.imgbg = null;
    target.ivBack = null;
    target.msv = null;
  }
}
