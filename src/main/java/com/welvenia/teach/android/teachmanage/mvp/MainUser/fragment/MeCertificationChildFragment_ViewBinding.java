// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the fragment's single HeaderListView into its recyclerView field and clears it again.
 * Construct it with the fragment's inflated root view, and call unbind once when that view is torn
 * down.
 */
public class MeCertificationChildFragment_ViewBinding implements Unbinder {
  private MeCertificationChildFragment target;

  @UiThread
  public MeCertificationChildFragment_ViewBinding(MeCertificationChildFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HeaderListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeCertificationChildFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
