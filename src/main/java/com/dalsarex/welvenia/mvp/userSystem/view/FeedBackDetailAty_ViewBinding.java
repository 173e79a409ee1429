/*
 * Connects a FeedBackDetailAty to the views of its layout. The constructor looks up eight required
 * views by id under a source view and stores each in the matching activity field, and unbind
 * clears them again. Unlike the other binding, no click listeners are attached, so unbind only
 * clears fields.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ReplyView;
import com.dalsarex.welvenia.R;

public class FeedBackDetailAty_ViewBinding implements Unbinder {
  private FeedBackDetailAty target;

  @UiThread
  public FeedBackDetailAty_ViewBinding(FeedBackDetailAty target) {
    // Searching from the decor view needs the activity's content view to be set already, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackDetailAty_ViewBinding(FeedBackDetailAty target, View source) {
    this.target = target;

    target.ll_detail_container = Utils.findRequiredViewAsType(source, R.id.ll_detail_container, "field 'll_detail_container'", LinearLayout.class);
    target.ll_pic_container = Utils.findRequiredViewAsType(source, R.id.ll_pic_container, "field 'll_pic_container'", LinearLayout.class);
    target.recycler_media = Utils.findRequiredViewAsType(source, R.id.recycler_media, "field 'recycler_media'", RecyclerView.class);
    target.ll_file_layout = Utils.findRequiredViewAsType(source, R.id.ll_file_layout, "field 'll_file_layout'", LinearLayout.class);
    target.file_recycler = Utils.findRequiredViewAsType(source, R.id.file_recycler, "field 'file_recycler'", RecyclerView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.no_data_view = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'no_data_view'", LinearLayout.class);
    target.replyView = Utils.findRequiredViewAsType(source, R.id.replyView, "field 'replyView'", ReplyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackDetailAty target = this.target;
    // Setting target to null before clearing the fields makes a second unbind throw instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_detail_container = null;
    target.ll_pic_container = null;
    target.recycler_media = null;
    target.ll_file_layout = null;
    target.file_recycler = null;
    target.recyclerview = null;
    target.no_data_view = null;
    target.replyView = null;
  }
}
