// Generated code from Butter Knife. Do not modify!
package com.dalsarex.welvenia.mvp.main.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsarex.welvenia.R;
import com.welvenia.basic.Widget.HeaderListView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding that sets the fragment's recyclerView from the given root view and clears
 * it in unbind.
 */
public class ToolMinorFragment_ViewBinding implements Unbinder {
  private ToolMinorFragment target;

  @UiThread
  public ToolMinorFragment_ViewBinding(ToolMinorFragment target, View source) {
    this.target = target;

    // Throws when info_list is missing from source or is not a HeaderListView, so source must be
    // the inflated fragment layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.info_list, "field 'recyclerView'", HeaderListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolMinorFragment target = this.target;
    // Calling unbind twice throws; after the first call the fragment field is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
