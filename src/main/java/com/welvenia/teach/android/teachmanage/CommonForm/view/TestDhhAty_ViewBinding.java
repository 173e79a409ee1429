// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.CommonForm.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds TestDhhAty's three LinearLayout fields (title, bottom and content areas) to their layout
 * ids and clears all three in unbind.
 */
public class TestDhhAty_ViewBinding implements Unbinder {
  private TestDhhAty target;

  @UiThread
  public TestDhhAty_ViewBinding(TestDhhAty target) {
    // Searches under the activity window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestDhhAty_ViewBinding(TestDhhAty target, View source) {
    this.target = target;

    // Each lookup throws, naming its field, when its id is not found or the view is not a
    // LinearLayout. The first missing view stops the binding before the later fields are set.
    target.llTitleForm = Utils.findRequiredViewAsType(source, R.id.ll_title_form, "field 'llTitleForm'", LinearLayout.class);
    target.llBottomForm = Utils.findRequiredViewAsType(source, R.id.ll_bottom_form, "field 'llBottomForm'", LinearLayout.class);
    target.llContentForm = Utils.findRequiredViewAsType(source, R.id.ll_content_form, "field 'llContentForm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestDhhAty target = this.target;
    // unbind may run only once; the first call nulls target, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to these views.
    target.llTitleForm = null;
    target.llBottomForm = null;
    target.llContentForm = null;
  }
}
