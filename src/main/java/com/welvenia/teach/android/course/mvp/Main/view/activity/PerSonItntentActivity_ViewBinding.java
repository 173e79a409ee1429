// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.course.mvp.Main.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.course.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects four views of a PerSonItntentActivity: a text input, a cancel label, a pull-to-refresh
 * list and a clear icon. No listeners are attached here, so unbind only nulls the four fields.
 */
public class PerSonItntentActivity_ViewBinding implements Unbinder {
  private PerSonItntentActivity target;

  @UiThread
  public PerSonItntentActivity_ViewBinding(PerSonItntentActivity target) {
    // Uses the decor view as root, so setContentView must come first; otherwise the first required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerSonItntentActivity_ViewBinding(PerSonItntentActivity target, View source) {
    this.target = target;

    // Every lookup here is required and typed. A missing id, or a view of another class, raises
    // IllegalStateException naming the field.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    // lvData must be a PullToRefreshListView or a subclass of it.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lvData, "field 'lvData'", PullToRefreshListView.class);
    target.imgSearchClean = Utils.findRequiredViewAsType(source, R.id.imgSearchClean, "field 'imgSearchClean'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerSonItntentActivity target = this.target;
    // Throws if unbind is called again after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the activity release the views of the bound layout.
    target.editText = null;
    target.tv_cancel = null;
    target.lvData = null;
    target.imgSearchClean = null;
  }
}
