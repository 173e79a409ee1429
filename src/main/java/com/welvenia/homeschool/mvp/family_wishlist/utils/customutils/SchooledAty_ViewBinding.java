/*
 * Binds SchooledAty's annotated view fields to views looked up by id, either in the activity's
 * decor view or in a given root view, and clears them again on unbind. The target reference is
 * dropped on the first unbind, so a second call throws IllegalStateException instead of clearing
 * twice.
 */
package com.welvenia.homeschool.mvp.family_wishlist.utils.customutils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SchooledAty_ViewBinding implements Unbinder {
  private SchooledAty target;

  @UiThread
  public SchooledAty_ViewBinding(SchooledAty target) {
    // Without an explicit root, lookups search the whole window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchooledAty_ViewBinding(SchooledAty target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the field if the id is missing from the layout or
    // the view has another type.
    target.schooleducationHeadView = Utils.findRequiredViewAsType(source, R.id.schooled, "field 'schooleducationHeadView'", schooleducationHeadView.class);
    target.tvbg = Utils.findRequiredViewAsType(source, R.id.tvbg, "field 'tvbg'", TextView.class);
    target.imagebg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imagebg'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textView'", TextView.class);
    target.textcontent = Utils.findRequiredViewAsType(source, R.id.textcontent, "field 'textcontent'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchooledAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views with the activity's window, and any use of them after
    // unbind meets null.
    target.schooleducationHeadView = null;
    target.tvbg = null;
    target.imagebg = null;
    target.textView = null;
    target.textcontent = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
