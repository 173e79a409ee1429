/*
 * Binds NotifySearchAty's views from a source view. Each @BindView field is looked up by id and
 * cast, and binding fails if any is missing. tv_cancle is wired to onViewClicked through a
 * debouncing listener, and the cancel view is kept in view2131304337 so unbind can remove that
 * listener after clearing the fields.
 */
package com.welvenia.teach.android.course.mvp.notifyList.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.course.R;

public class NotifySearchAty_ViewBinding implements Unbinder {
  private NotifySearchAty target;

  private View view2131304337;

  @UiThread
  public NotifySearchAty_ViewBinding(NotifySearchAty target) {
    // With no explicit source, the views are searched under the activity's decor view, so the
    // content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifySearchAty_ViewBinding(final NotifySearchAty target, View source) {
    this.target = target;

    View view;
    target.tvbg = Utils.findRequiredViewAsType(source, R.id.tvbg, "field 'tvbg'", ImageView.class);
    target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ImageView.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    // tv_cancle is found once as a plain View, so the same view can fill tvCancle after a type
    // check and also carry the click listener.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131304337 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable
    // step it posts, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifySearchAty target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvbg = null;
    target.imgbg = null;
    target.tvBgLayout = null;
    target.ivBack = null;
    target.ivSearchIcon = null;
    target.etSearch = null;
    target.ivDelete = null;
    target.tvCancle = null;
    target.lvData = null;
    target.tvEmpty = null;

    // Removing the listener drops the click closure, which holds a reference to the activity.
    view2131304337.setOnClickListener(null);
    view2131304337 = null;
  }
}
