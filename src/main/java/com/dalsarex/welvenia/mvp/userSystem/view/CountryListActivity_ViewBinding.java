// Generated code from Butter Knife. Do not modify!
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsarex.welvenia.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class CountryListActivity_ViewBinding implements Unbinder {
  private CountryListActivity target;

  /**
   * Saved ivDelete view, kept only so that unbind can detach its listener.
   */
  private View view2131624163;

  @UiThread
  public CountryListActivity_ViewBinding(CountryListActivity target) {
    // Binds against the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountryListActivity_ViewBinding(final CountryListActivity target, View source) {
    this.target = target;

    View view;
    // rvCountry and etSearch are looked up without listeners; a missing id throws instead of
    // leaving the field null.
    target.rvCountry = Utils.findRequiredViewAsType(source, R.id.rvCountry, "field 'rvCountry'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onDelete'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    view2131624163 = view;
    // A tap on ivDelete calls onDelete with no arguments. The debouncing listener ignores repeat
    // taps that arrive before it re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryListActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCountry = null;
    target.ivDelete = null;
    target.etSearch = null;

    // Detaching the listener breaks its hold on the activity through the captured target.
    view2131624163.setOnClickListener(null);
    view2131624163 = null;
  }
}
