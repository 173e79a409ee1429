/*
 * Connects the four views of a RightCadreAdp row holder to ids in the row layout: the post name,
 * the add icon, the empty placeholder and the nested student list. Binding happens once in the
 * constructor, and unbind nulls the holder's fields again.
 */
package com.welvenia.teach.android.teachmanage.mvp.CadreAppoint.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.teach.android.teachmanage.R;

public class RightCadreAdp$ViewHolder_ViewBinding implements Unbinder {
  private RightCadreAdp.ViewHolder target;

  @UiThread
  public RightCadreAdp$ViewHolder_ViewBinding(RightCadreAdp.ViewHolder target, View source) {
    this.target = target;

    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tvSub, "field 'tvSub'", TextView.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.imgAdd, "field 'imgAdd'", ImageView.class);
    target.relNull = Utils.findRequiredViewAsType(source, R.id.relNull, "field 'relNull'", RelativeLayout.class);
    // Every lookup is required, so a missing id or a view of another class throws at bind time
    // rather than later on use.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lvData, "field 'lvData'", ScrolListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RightCadreAdp.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSub = null;
    target.imgAdd = null;
    target.relNull = null;
    target.lvData = null;
  }
}
