/*
 * Binds the six views of a SelecttypeAdp row holder by id, and releases them again on unbind.
 * ButterKnife.bind in the holder's constructor reaches this class through the holder's class name.
 * Each lookup is required and typed, so construction fails with the field's name if a view is
 * absent or of another class. unbind nulls target first and then every field, so a second call
 * throws IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class SelecttypeAdp$ViewHolder_ViewBinding implements Unbinder {
  private SelecttypeAdp.ViewHolder target;

  @UiThread
  public SelecttypeAdp$ViewHolder_ViewBinding(SelecttypeAdp.ViewHolder target, View source) {
    this.target = target;

    // The ids here must all exist in item_lv_sel_assoc_record, the layout the adapter inflates for
    // each row.
    target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvAssoc = Utils.findRequiredViewAsType(source, R.id.tvAssoc, "field 'tvAssoc'", TextView.class);
    target.relTop = Utils.findRequiredViewAsType(source, R.id.relTop, "field 'relTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelecttypeAdp.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserHeadico = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvAssoc = null;
    target.relTop = null;
  }
}
