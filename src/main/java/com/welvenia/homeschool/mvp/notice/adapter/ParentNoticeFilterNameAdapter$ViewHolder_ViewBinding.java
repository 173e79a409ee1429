/*
 * Connects the two views of a ParentNoticeFilterNameAdapter row holder. The constructor looks up
 * each required view in the source layout and stores it in the holder's fields, and unbind clears
 * those fields again.
 */
package com.welvenia.homeschool.mvp.notice.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class ParentNoticeFilterNameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ParentNoticeFilterNameAdapter.ViewHolder target;

  @UiThread
  public ParentNoticeFilterNameAdapter$ViewHolder_ViewBinding(ParentNoticeFilterNameAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.tv_parentNotice_filterName_class = Utils.findRequiredViewAsType(source, R.id.tv_parentNotice_filterName_class, "field 'tv_parentNotice_filterName_class'", TextView.class);
    target.rv_parentNotice_filterName_infos = Utils.findRequiredViewAsType(source, R.id.rv_parentNotice_filterName_infos, "field 'rv_parentNotice_filterName_infos'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentNoticeFilterNameAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_parentNotice_filterName_class = null;
    target.rv_parentNotice_filterName_infos = null;
  }
}
