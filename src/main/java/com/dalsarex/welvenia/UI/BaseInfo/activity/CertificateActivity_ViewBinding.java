/*
 * Binds a certificate screen's received-time row, name field and delete button into a
 * CertificateActivity, sending row clicks to onClick and button clicks to onBtnDeleteClick. unbind
 * clears those fields and listeners and throws if it is called a second time.
 */
package com.dalsarex.welvenia.UI.BaseInfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.KeyValueView;

public class CertificateActivity_ViewBinding implements Unbinder {
  private CertificateActivity target;

  private View tvReceivedTimeView;

  private View btnDeleteView;

  @UiThread
  public CertificateActivity_ViewBinding(CertificateActivity target) {
    // Uses the window's decor view as the search root, so this must be called only after the
    // activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificateActivity_ViewBinding(final CertificateActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is absent, and the cast below throws if the view is
    // not a KeyValueView.
    view = Utils.findRequiredView(source, R.id.tvReceivedTime, "field 'tvReceivedTime' and method 'onClick'");
    target.tvReceivedTime = Utils.castView(view, R.id.tvReceivedTime, "field 'tvReceivedTime'", KeyValueView.class);
    tvReceivedTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edCertificateName = Utils.findRequiredViewAsType(source, R.id.edCertificateName, "field 'edCertificateName'", EditText.class);
    // Unlike the row above, the delete handler takes no argument, so the clicked view is not
    // passed on.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onBtnDeleteClick'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDeleteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificateActivity target = this.target;
    // A null target means unbind already ran; target is nulled before anything is cleared, so a
    // repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReceivedTime = null;
    target.edCertificateName = null;
    target.btn_delete = null;

    // Clearing the listeners releases the anonymous listeners that capture the activity.
    tvReceivedTimeView.setOnClickListener(null);
    tvReceivedTimeView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
