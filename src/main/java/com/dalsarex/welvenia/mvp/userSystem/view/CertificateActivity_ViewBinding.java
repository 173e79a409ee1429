/*
 * Connects CertificateActivity's annotated fields and click handlers to views in its layout. The
 * one-argument constructor looks up views in the window's decor view; the other looks up each id
 * in source, throwing if a required view is missing or of the wrong type, stores it in the
 * activity field and installs debouncing click listeners that call onClick and onBtnDeleteClick.
 * unbind undoes this once, clearing the fields and listeners, and throws if called again.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.dalsarex.welvenia.R;

public class CertificateActivity_ViewBinding implements Unbinder {
  private CertificateActivity target;

  /**
   * Date row, kept so unbind can remove its click listener.
   */
  private View view2131303880;

  /**
   * Delete button, kept so unbind can remove its click listener.
   */
  private View view2131296692;

  @UiThread
  public CertificateActivity_ViewBinding(CertificateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificateActivity_ViewBinding(final CertificateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvReceivedTime, "field 'tvReceivedTime' and method 'onClick'");
    target.tvReceivedTime = Utils.castView(view, R.id.tvReceivedTime, "field 'tvReceivedTime'", KeyValueView.class);
    view2131303880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.edCertificateName = Utils.findRequiredViewAsType(source, R.id.edCertificateName, "field 'edCertificateName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onBtnDeleteClick'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", Button.class);
    view2131296692 = view;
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
    // A null target means unbind already ran; a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReceivedTime = null;
    target.edCertificateName = null;
    target.btn_delete = null;

    view2131303880.setOnClickListener(null);
    view2131303880 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
  }
}
