/*
 * Binds the pager and page-indicator TextView fields of AlbmWatcherAty from its layout, and sets
 * them back to null on unbind.
 */
package com.welvenia.homeschool.mvp.Photo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class AlbmWatcherAty_ViewBinding implements Unbinder {
  private AlbmWatcherAty target;

  @UiThread
  public AlbmWatcherAty_ViewBinding(AlbmWatcherAty target) {
    // Uses the activity's decor view as the root to search for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbmWatcherAty_ViewBinding(AlbmWatcherAty target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.vp = Utils.findRequiredViewAsType(source, R.id.activity_album_watcher_vp, "field 'vp'", ViewPager.class);
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tvIndicator, "field 'tvIndicator'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbmWatcherAty target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.tvIndicator = null;
  }
}
