/*
 * Looks up the views of a MailboxNotifyAty layout by resource id and stores them in the activity's
 * fields, then clears those fields again in unbind. One constructor searches from the window's
 * decor view and the other from any root view it is given. unbind may run only once per binding,
 * because a second call throws.
 */
package com.dalsarex.welvenia.UI.Login.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.MultiStateView;

public class MailboxNotifyAty_ViewBinding implements Unbinder {
  private MailboxNotifyAty target;

  @UiThread
  public MailboxNotifyAty_ViewBinding(MailboxNotifyAty target) {
    // The decor view is the top of the window's view tree, so the activity's content view must
    // already be set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MailboxNotifyAty_ViewBinding(MailboxNotifyAty target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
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
    MailboxNotifyAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.lvData = null;
    target.tvBgLayout = null;
    target.tv_title = null;
    target.tvbg = null;
    target.imgbg = null;
    target.ivBack = null;
    target.msv = null;
  }
}
