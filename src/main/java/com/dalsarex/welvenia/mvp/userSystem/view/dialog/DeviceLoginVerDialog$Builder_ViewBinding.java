/*
 * Connects the views of a dialog layout to fields of DeviceLoginVerDialog.Builder and sends clicks
 * from four of those views to the builder's onViewClicked. The constructor looks up each required
 * view by id under source, casts it to the field's type and assigns it. For each clickable view it
 * also keeps the plain View so that unbind can detach the listener later. unbind nulls every bound
 * field and listener, and it may run only once.
 */
package com.dalsarex.welvenia.mvp.userSystem.view.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.CodeInputView.VerificationCodeInputView;
import com.dalsarex.welvenia.R;

public final class DeviceLoginVerDialog$Builder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the marker that the bindings are already
     * cleared.
     */
    private DeviceLoginVerDialog.Builder target;

    /**
     * Held only so that unbind can remove click listeners; the typed fields on target are cleared
     * separately.
     */
    private View btnCloseView;
    private View tvGetCodeView;
    private View tvChangeLoginView;
    private View tvSureView;

    @UiThread
    public DeviceLoginVerDialog$Builder_ViewBinding(final DeviceLoginVerDialog.Builder target, View source) {
        this.target = target;

        View view;
        // Butter Knife's required lookup fails with this description if the id is absent from
        // source, so a missing view stops binding here.
        view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onViewClicked'");
        target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", ImageButton.class);
        btnCloseView = view;
        // DebouncingOnClickListener drops rapid repeat clicks. All four clickable views call the
        // same onViewClicked, so the View passed in is the only thing telling the handler which
        // one was pressed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler use the combined lookup-and-cast, because no plain View
        // reference has to be kept for them.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.etPhoneVercode = Utils.findRequiredViewAsType(source, R.id.et_phone_vercode, "field 'etPhoneVercode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        tvGetCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vercodeInputView = Utils.findRequiredViewAsType(source, R.id.vercodeInputView, "field 'vercodeInputView'", VerificationCodeInputView.class);
        target.ll_phone_view = Utils.findRequiredViewAsType(source, R.id.ll_phone_view, "field 'll_phone_view'", LinearLayout.class);
        target.ll_idno_ver_view = Utils.findRequiredViewAsType(source, R.id.ll_idno_ver_view, "field 'll_idno_ver_view'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_change_login, "field 'tv_change_login' and method 'onViewClicked'");
        target.tv_change_login = Utils.castView(view, R.id.tv_change_login, "field 'tv_change_login'", TextView.class);
        tvChangeLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DeviceLoginVerDialog.Builder target = this.target;
        // A second call finds target already null and throws instead of repeating the teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnClose = null;
        target.tvTitle = null;
        target.tvPhone = null;
        target.etPhoneVercode = null;
        target.tvGetCode = null;
        target.vercodeInputView = null;
        target.ll_phone_view = null;
        target.ll_idno_ver_view = null;
        target.tv_change_login = null;
        target.tvSure = null;

        // Removing the listener drops the anonymous listener's captured reference to target.
        // Without this, a view that outlives the builder would keep it reachable.
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
        tvChangeLoginView.setOnClickListener(null);
        tvChangeLoginView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
