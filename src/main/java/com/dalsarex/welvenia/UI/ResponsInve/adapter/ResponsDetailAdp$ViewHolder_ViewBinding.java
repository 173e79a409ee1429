/*
 * Connects the six view fields of ResponsDetailAdp.ViewHolder to the views with matching ids
 * inside a row view, and clears them again. The constructor runs when the holder is built and is
 * marked for the UI thread; unbind may be called once afterward.
 */
package com.dalsarex.welvenia.UI.ResponsInve.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ResponsDetailAdp$ViewHolder_ViewBinding implements Unbinder {
  private ResponsDetailAdp.ViewHolder target;

  @UiThread
  public ResponsDetailAdp$ViewHolder_ViewBinding(ResponsDetailAdp.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is of another class,
    // so dropping or retyping one of these ids fails when the row is bound.
    target.relCount = Utils.findRequiredViewAsType(source, R.id.relCount, "field 'relCount'", RelativeLayout.class);
    target.tvLeftOne = Utils.findRequiredViewAsType(source, R.id.tvLeftOne, "field 'tvLeftOne'", TextView.class);
    target.tvLeftTwo = Utils.findRequiredViewAsType(source, R.id.tvLeftTwo, "field 'tvLeftTwo'", TextView.class);
    target.tvRightOne = Utils.findRequiredViewAsType(source, R.id.tvRightOne, "field 'tvRightOne'", TextView.class);
    target.tvRightTwo = Utils.findRequiredViewAsType(source, R.id.tvRightTwo, "field 'tvRightTwo'", TextView.class);
    target.imgI = Utils.findRequiredViewAsType(source, R.id.imgI, "field 'imgI'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResponsDetailAdp.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relCount = null;
    target.tvLeftOne = null;
    target.tvLeftTwo = null;
    target.tvRightOne = null;
    target.tvRightTwo = null;
    target.imgI = null;
  }
}
