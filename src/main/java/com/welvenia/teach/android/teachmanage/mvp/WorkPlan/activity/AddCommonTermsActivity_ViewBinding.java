// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AddCommonTermsActivity_ViewBinding implements Unbinder {
  private AddCommonTermsActivity target;

  @UiThread
  public AddCommonTermsActivity_ViewBinding(AddCommonTermsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must already have its
    // content view set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCommonTermsActivity_ViewBinding(AddCommonTermsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // field name goes into that error message.
    target.tvTxt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tvTxt'", EditText.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCommonTermsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind hits the check above and throws instead of
    // running again.
    this.target = null;

    target.tvTxt = null;
    target.tvAdd = null;
  }
}
