/*
 * Binds the activity's four view fields from the layout and routes clicks on the back, search and
 * count views to onViewClicked. Views are found inside the given source view; the one-argument
 * constructor uses the window's decor view. unbind clears the fields and listeners and can run
 * only once.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class PartolSelDepartmentAty_ViewBinding implements Unbinder {
  private PartolSelDepartmentAty target;

  private View ivBackActionView;
  private View relSearchView;
  private View tvSelPersonView;

  @UiThread
  public PartolSelDepartmentAty_ViewBinding(PartolSelDepartmentAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartolSelDepartmentAty_ViewBinding(final PartolSelDepartmentAty target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws, with the quoted field name in the message.
    target.lvSelect = Utils.findRequiredViewAsType(source, R.id.lvSelect, "field 'lvSelect'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_action, "field 'ivBackAction' and method 'onViewClicked'");
    target.ivBackAction = view;
    ivBackActionView = view;
    // This listener filters rapid repeat clicks before passing the view on, so onViewClicked can
    // tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relSearch, "field 'relSearch' and method 'onViewClicked'");
    // The found view is checked and cast to RelativeLayout before it is assigned.
    target.relSearch = Utils.castView(view, R.id.relSearch, "field 'relSearch'", RelativeLayout.class);
    relSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'tvSelPerson' and method 'onViewClicked'");
    target.tvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    tvSelPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartolSelDepartmentAty target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvSelect = null;
    target.ivBackAction = null;
    target.relSearch = null;
    target.tvSelPerson = null;

    // Listeners are detached so the views no longer call back into the released activity.
    ivBackActionView.setOnClickListener(null);
    ivBackActionView = null;
    relSearchView.setOnClickListener(null);
    relSearchView = null;
    tvSelPersonView.setOnClickListener(null);
    tvSelPersonView = null;
  }
}
