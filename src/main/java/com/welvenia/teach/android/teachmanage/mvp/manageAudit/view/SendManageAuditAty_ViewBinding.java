/*
 * Connects SendManageAuditAty to the views of its form layout and sends clicks on ten of them to
 * the activity's onViewClicked. The constructor assigns every activity view field. It also keeps a
 * private reference to each view that gets a listener, so unbind can detach those listeners after
 * it has cleared the fields. The views keyEt01 to keyEt03, picView, fileChooseView, mTitleView and
 * mRecyclerView are only assigned and get no listener. Any id missing from the layout, or any view
 * of an unexpected type, makes construction throw, so the layout must contain every id used here.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.FileChooseView;
import com.welvenia.basic.Widget.commonFormExt.IdentitySelectView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

/**
 * Ties one activity instance to its views until unbind is called once.
 */
public class SendManageAuditAty_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses a null value to detect a repeated call.
   */
  private SendManageAuditAty target;

  /**
   * One field per clickable view: tvSubmit, keyEt04 to keyEt11 and relAddAudit, ten in all.
   */
  private View tvSubmitView;
  private View keyEt04View;
  private View keyEt05View;
  private View keyEt06View;
  private View keyEt07View;
  private View keyEt08View;
  private View keyEt09View;
  private View keyEt10View;
  private View keyEt11View;
  private View relAddAuditView;


  @UiThread
  public SendManageAuditAty_ViewBinding(SendManageAuditAty aty){
    // Uses the window's decor view as the search root, which only works once the activity's
    // content view has been set.
    this(aty, aty.getWindow().getDecorView());
  }

  @UiThread
  public SendManageAuditAty_ViewBinding(final SendManageAuditAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step and throws if the id is missing or the
    // view has a different type.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);

    // The description string names both the field and the method, so an error message shows
    // everything that depends on this id.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // Debouncing keeps a rapid second tap from running onViewClicked again before the first has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same handler, and the view argument is what
        // tells tvSubmit apart from the other nine sources.
        target.onViewClicked(p0);
      }
    });

    // keyEt01, keyEt02 and keyEt03 are only assigned and get no click listener; keyEt02 is bound
    // as an IdentitySelectView rather than a KeyEditTextView.
    target.keyEt01 = Utils.findRequiredViewAsType(source, R.id.keyEt01, "field 'keyEt01'", KeyEditTextView.class);
    target.keyEt02 = Utils.findRequiredViewAsType(source, R.id.keyEt02, "field 'keyEt02'", IdentitySelectView.class);
    target.keyEt03 = Utils.findRequiredViewAsType(source, R.id.keyEt03, "field 'keyEt03'", KeyEditTextView.class);

    // keyEt04 through keyEt11 all follow the same pattern: cast to KeyValueView, cached for
    // unbind, and routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.keyEt04, "field 'keyEt04' and method 'onViewClicked'");
    target.keyEt04 = Utils.castView(view, R.id.keyEt04, "field 'keyEt04'", KeyValueView.class);
    keyEt04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.keyEt05, "field 'keyEt05' and method 'onViewClicked'");
    target.keyEt05 = Utils.castView(view, R.id.keyEt05, "field 'keyEt05'", KeyValueView.class);
    keyEt05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.keyEt06, "field 'keyEt06' and method 'onViewClicked'");
    target.keyEt06 = Utils.castView(view, R.id.keyEt06, "field 'keyEt06'", KeyValueView.class);
    keyEt06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.keyEt07, "field 'keyEt07' and method 'onViewClicked'");
    target.keyEt07 = Utils.castView(view, R.id.keyEt07, "field 'keyEt07'", KeyValueView.class);
    keyEt07View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.keyEt08, "field 'keyEt08' and method 'onViewClicked'");
    target.keyEt08 = Utils.castView(view, R.id.keyEt08, "field 'keyEt08'", KeyValueView.class);
    keyEt08View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.keyEt09, "field 'keyEt09' and method 'onViewClicked'");
    target.keyEt09 = Utils.castView(view, R.id.keyEt09, "field 'keyEt09'", KeyValueView.class);
    keyEt09View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.keyEt10, "field 'keyEt10' and method 'onViewClicked'");
    target.keyEt10 = Utils.castView(view, R.id.keyEt10, "field 'keyEt10'", KeyValueView.class);
    keyEt10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.keyEt11, "field 'keyEt11' and method 'onViewClicked'");
    target.keyEt11 = Utils.castView(view, R.id.keyEt11, "field 'keyEt11'", KeyValueView.class);
    keyEt11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // picView and fileChooseView are assigned without listeners, so any interaction with them is
    // left to the activity.
    target.picView = Utils.findRequiredViewAsType(source, R.id.picView, "field 'picView'", PicView.class);
    target.fileChooseView = Utils.findRequiredViewAsType(source, R.id.fileChooseView, "field 'fileChooseView'", FileChooseView.class);

    // relAddAudit is a RelativeLayout made clickable as a whole, so a tap anywhere inside it that
    // no child consumes reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.relAddAudit, "field 'relAddAudit' and method 'onViewClicked'");
    target.relAddAudit = Utils.castView(view, R.id.relAddAudit, "field 'relAddAudit'", RelativeLayout.class);
    relAddAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    SendManageAuditAty target = this.target;
    // Calling unbind twice throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the binding counts as released even if a later step fails.
    this.target = null;
    // Resetting these fields lets the activity's view references be released even if the activity
    // outlives its view hierarchy.
    target.mTitleView = null;
    target.tvSubmit = null;
    target.keyEt01 = null;
    target.keyEt02 = null;
    target.keyEt03 = null;
    target.keyEt04 = null;
    target.keyEt05 = null;
    target.keyEt06 = null;
    target.keyEt07 = null;
    target.keyEt08 = null;
    target.keyEt09 = null;
    target.keyEt10 = null;
    target.keyEt11 = null;
    target.picView = null;
    target.fileChooseView = null;
    target.relAddAudit = null;
    target.mRecyclerView = null;
    // Each listener is detached, and then its cached view reference is dropped; detaching also
    // releases the anonymous listener that captured the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    keyEt04View.setOnClickListener(null);
    keyEt04View = null;
    keyEt05View.setOnClickListener(null);
    keyEt05View = null;
    keyEt06View.setOnClickListener(null);
    keyEt06View = null;
    keyEt07View.setOnClickListener(null);
    keyEt07View = null;
    keyEt08View.setOnClickListener(null);
    keyEt08View = null;
    keyEt09View.setOnClickListener(null);
    keyEt09View = null;
    keyEt10View.setOnClickListener(null);
    keyEt10View = null;
    keyEt11View.setOnClickListener(null);
    keyEt11View = null;
    relAddAuditView.setOnClickListener(null);
    relAddAuditView = null;
  }
}
