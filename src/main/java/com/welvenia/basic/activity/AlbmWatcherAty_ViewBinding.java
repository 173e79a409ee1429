/*
 * Attaches the pager and indicator views of AlbmWatcherAty to its fields, looking them up under a
 * root view, and clears those fields on unbind. The one-argument constructor uses the window's
 * decor view as that root.
 */
package com.welvenia.basic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class AlbmWatcherAty_ViewBinding implements Unbinder {
  private AlbmWatcherAty target;

  @UiThread
  public AlbmWatcherAty_ViewBinding(AlbmWatcherAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbmWatcherAty_ViewBinding(AlbmWatcherAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type.
    target.vp = Utils.findRequiredViewAsType(source, R.id.activity_album_watcher_vp, "field 'vp'", ViewPager.class);
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tvIndicator, "field 'tvIndicator'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbmWatcherAty target = this.target;
    // unbind works once; target is nulled, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.tvIndicator = null;
  }
}
