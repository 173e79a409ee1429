/*
 * Binds RegulationSearchPushUserAty's four @BindView fields, the result list, the refresh layout,
 * the search box and the cancel text, by looking up their ids in a source view. unbind sets each
 * field back to null and can run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ClearTextEditText;
import com.welvenia.teach.android.teachmanage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RegulationSearchPushUserAty_ViewBinding implements Unbinder {
  private RegulationSearchPushUserAty target;

  @UiThread
  public RegulationSearchPushUserAty_ViewBinding(RegulationSearchPushUserAty target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegulationSearchPushUserAty_ViewBinding(RegulationSearchPushUserAty target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when its id is missing from the layout
    // or the view has another type. Every id here must therefore exist in
    // teach_aty_regulation_search_push_user.
    target.mRvSearchUser = Utils.findRequiredViewAsType(source, R.id.rv_search_user, "field 'mRvSearchUser'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mEtSearchContent = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEtSearchContent'", ClearTextEditText.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'mTvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegulationSearchPushUserAty target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSearchUser = null;
    target.mRefreshLayout = null;
    target.mEtSearchContent = null;
    target.mTvCancel = null;
  }
}
