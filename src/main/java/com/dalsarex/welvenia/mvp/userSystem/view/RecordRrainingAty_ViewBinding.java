/*
 * Connects RecordRrainingAty to its layout. The constructor looks up the two edit views, the two
 * time rows and the delete button by id, stores them in the activity's fields, and hooks the three
 * clickable views to onViewClicked through debouncing listeners. It keeps those three views so
 * that unbind can detach their listeners and clear both them and the activity's fields. unbind may
 * run once per binding; a second call throws because target is already null.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.keyValueEditView;
import com.dalsarex.welvenia.R;

public class RecordRrainingAty_ViewBinding implements Unbinder {
  private RecordRrainingAty target;

  /**
   * Each of these three view fields is kept only so that unbind can remove the click listener from
   * the matching view.
   */
  private View view2131302859;

  private View view2131297511;

  private View view2131297253;

  @UiThread
  public RecordRrainingAty_ViewBinding(RecordRrainingAty target) {
    // Without an explicit root, lookups start at the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordRrainingAty_ViewBinding(final RecordRrainingAty target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw when an id is missing or the view has a different type,
    // naming the field in the message.
    target.keyEdit1 = Utils.findRequiredViewAsType(source, R.id.key_edit_1, "field 'keyEdit1'", keyValueEditView.class);
    target.keyEdit2 = Utils.findRequiredViewAsType(source, R.id.key_edit_2, "field 'keyEdit2'", keyValueEditView.class);
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTimeedit' and method 'onViewClicked'");
    target.startTimeedit = Utils.castView(view, R.id.start_time, "field 'startTimeedit'", KeyValueView.class);
    view2131302859 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTimeedit' and method 'onViewClicked'");
    target.endTimeedit = Utils.castView(view, R.id.end_time, "field 'endTimeedit'", KeyValueView.class);
    view2131297511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_member, "field 'delete_member' and method 'onViewClicked'");
    target.delete_member = Utils.castView(view, R.id.delete_member, "field 'delete_member'", Button.class);
    view2131297253 = view;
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
    RecordRrainingAty target = this.target;
    // Clearing target first makes a second call fail here instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyEdit1 = null;
    target.keyEdit2 = null;
    target.startTimeedit = null;
    target.endTimeedit = null;
    target.delete_member = null;

    view2131302859.setOnClickListener(null);
    view2131302859 = null;
    view2131297511.setOnClickListener(null);
    view2131297511 = null;
    view2131297253.setOnClickListener(null);
    view2131297253 = null;
  }
}
