/*
 * Binds the four child views of one RightCadreAdp row holder and later releases them. The
 * constructor sets the holder's label, add icon, empty placeholder and nested list, and unbind()
 * clears the holder and its fields once.
 */
package com.dalsarex.welvenia_student.mvp.cadre_appoint.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ScrolListView;
import com.dalsarex.welvenia_student.R;

public class RightCadreAdp$ViewHolder_ViewBinding implements Unbinder {
  private RightCadreAdp.ViewHolder target;

  @UiThread
  public RightCadreAdp$ViewHolder_ViewBinding(RightCadreAdp.ViewHolder target, View source) {
    this.target = target;

    // Every lookup requires the id to exist in the row view with a matching type; a mismatched
    // layout fails in this constructor.
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tvSub, "field 'tvSub'", TextView.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.imgAdd, "field 'imgAdd'", ImageView.class);
    target.relNull = Utils.findRequiredViewAsType(source, R.id.relNull, "field 'relNull'", RelativeLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lvData, "field 'lvData'", ScrolListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RightCadreAdp.ViewHolder target = this.target;
    // Nulling target marks the bindings as released, so a repeated unbind() call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSub = null;
    target.imgAdd = null;
    target.relNull = null;
    target.lvData = null;
  }
}
