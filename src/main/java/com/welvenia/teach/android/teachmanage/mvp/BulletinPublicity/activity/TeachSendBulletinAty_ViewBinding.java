/*
 * Wires up the bulletin-sending form. It finds thirteen views by id and stores them on the
 * activity. Five of them get debounced click listeners: the submit button, keyEt13, keyEt14,
 * keyEt15 and the accessory row. All five call the single target.onViewClicked and pass the
 * clicked view. Each clickable view is also kept in a field of this class, so unbind can null
 * every target field and then detach the five listeners; a second unbind throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.CommonForm.view.FormSelectView;
import com.welvenia.teach.android.teachmanage.R;

public class TeachSendBulletinAty_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; while it is non-null the bindings are live.
     */
    private TeachSendBulletinAty target;
    /**
     * These five fields hold the same views as the matching target fields; they are kept here
     * because unbind nulls the target fields before it detaches the listeners.
     */
    private View btnSubmitView;
    private View keyEt13View;
    private View keyEt14View;
    private View keyEt15View;
    private View relAccessoryView;

    @UiThread
    public TeachSendBulletinAty_ViewBinding(TeachSendBulletinAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeachSendBulletinAty_ViewBinding(final TeachSendBulletinAty target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so an error for a missing view
        // points at everything that depends on it.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        // The debouncing listener ignores clicks that arrive right after one has been handled, so
        // a quick double tap on submit reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler, such as keyEt11 and keyDuration, are found and cast in one
        // call.
        target.keyEt11 = Utils.findRequiredViewAsType(source, R.id.keyEt11, "field 'keyEt11'", KeyEditTextView.class);
        view = Utils.findRequiredView(source, R.id.keyEt13, "field 'keyEt13' and method 'onViewClicked'");
        target.keyEt13 = Utils.castView(view, R.id.keyEt13, "field 'keyEt13'", KeyValueView.class);
        keyEt13View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.keyEt14, "field 'keyEt14' and method 'onViewClicked'");
        target.keyEt14 = Utils.castView(view, R.id.keyEt14, "field 'keyEt14'", KeyValueView.class);
        keyEt14View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRdContentH = Utils.findRequiredViewAsType(source, R.id.tvRdContentH, "field 'tvRdContentH'", TextView.class);
        target.etDetail = Utils.findRequiredViewAsType(source, R.id.etDetail, "field 'etDetail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.keyEt15, "field 'keyEt15' and method 'onViewClicked'");
        target.keyEt15 = Utils.castView(view, R.id.keyEt15, "field 'keyEt15'", KeyValueView.class);
        keyEt15View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.keyDuration = Utils.findRequiredViewAsType(source, R.id.keyDuration, "field 'keyDuration'", KeyValueView.class);
        target.rvBulletin = Utils.findRequiredViewAsType(source, R.id.rvBulletin, "field 'rvBulletin'", RecyclerView.class);
        // The id rel_Accessory differs from the field name relAccessory; the string gives the
        // field name for error messages.
        view = Utils.findRequiredView(source, R.id.rel_Accessory, "field 'relAccessory' and method 'onViewClicked'");
        target.relAccessory = Utils.castView(view, R.id.rel_Accessory, "field 'relAccessory'", RelativeLayout.class);
        relAccessoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
        target.formSelView = Utils.findRequiredViewAsType(source, R.id.formSelView, "field 'formSelView'", FormSelectView.class);
        // The field mTitleView is bound to the id titleView.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeachSendBulletinAty target = this.target;
        // Calling unbind twice throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Target fields are nulled first; the listener removals below use this class's own view
        // references, so they still work after these fields are gone.
        target.btnSubmit = null;
        target.keyEt11 = null;
        target.keyEt13 = null;
        target.keyEt14 = null;
        target.tvRdContentH = null;
        target.etDetail = null;
        target.keyEt15 = null;
        target.keyDuration = null;
        target.rvBulletin = null;
        target.relAccessory = null;
        target.accessory = null;
        target.formSelView = null;
        target.mTitleView = null;

        // Removing each listener drops that anonymous listener's reference to the activity, which
        // it holds through the final target parameter.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        keyEt13View.setOnClickListener(null);
        keyEt13View = null;
        keyEt14View.setOnClickListener(null);
        keyEt14View = null;
        keyEt15View.setOnClickListener(null);
        keyEt15View = null;
        relAccessoryView.setOnClickListener(null);
        relAccessoryView = null;
    }
}
