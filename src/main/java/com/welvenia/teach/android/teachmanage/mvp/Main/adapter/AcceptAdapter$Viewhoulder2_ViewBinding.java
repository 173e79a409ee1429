/*
 * Does for a Viewhoulder2 row what the Viewhoulder1 binding does: the constructor fills seven
 * holder fields from views found by id in the row's root, and unbind clears the target reference
 * and then nulls each field.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class AcceptAdapter$Viewhoulder2_ViewBinding implements Unbinder {
  private AcceptAdapter.Viewhoulder2 target;

  @UiThread
  public AcceptAdapter$Viewhoulder2_ViewBinding(AcceptAdapter.Viewhoulder2 target, View source) {
    this.target = target;

    target.text_content = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'text_content'", TextView.class);
    // The imageView id is bound here as a GridView, while the other holder binds the same id as an
    // ImageView, so each row layout must give that id the view type its holder expects.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'gridview'", GridView.class);
    target.item_rimageview = Utils.findRequiredViewAsType(source, R.id.item_RimageView, "field 'item_rimageview'", RImageView.class);
    target.item_content = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'item_content'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
    target.deletel = Utils.findRequiredViewAsType(source, R.id.deletel, "field 'deletel'", TextView.class);
    target.quanwen = Utils.findRequiredViewAsType(source, R.id.quanwen, "field 'quanwen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptAdapter.Viewhoulder2 target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind throw instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_content = null;
    target.gridview = null;
    target.item_rimageview = null;
    target.item_content = null;
    target.text_time = null;
    target.deletel = null;
    target.quanwen = null;
  }
}
