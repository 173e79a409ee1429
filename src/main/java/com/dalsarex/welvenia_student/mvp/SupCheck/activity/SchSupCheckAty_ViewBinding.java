// Generated code from Butter Knife. Do not modify!
package com.dalsarex.welvenia_student.mvp.SupCheck.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsarex.welvenia_student.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SchSupCheckAty_ViewBinding implements Unbinder {
  private SchSupCheckAty target;

  @UiThread
  public SchSupCheckAty_ViewBinding(SchSupCheckAty target) {
    // Binds against the activity's decor view, so the window must already hold its content view
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchSupCheckAty_ViewBinding(SchSupCheckAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given type. The
    // quoted field name appears in that error.
    target.lvCheckMan = Utils.findRequiredViewAsType(source, R.id.lvCheckMan, "field 'lvCheckMan'", ListView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchSupCheckAty target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbinding is done.
    target.lvCheckMan = null;
    target.tvSubmit = null;
  }
}
