/*
 * Looks up the activity's views inside a source view, stores them in the activity's fields, and
 * connects two of them to the activity's onClickEvent; unbind later undoes all of it. The
 * one-argument constructor binds against the window's decor view, so it can only find views after
 * the activity has set its content. The two clickable views also get their own fields, because
 * unbind has to detach their listeners after the activity's fields have been nulled.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class WriteAuditRecordDetailAty_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind call finds null and throws.
     */
    private WriteAuditRecordDetailAty target;

    private View view7f0c0858;
    private View view7f0c01f3;

    @UiThread
    public WriteAuditRecordDetailAty_ViewBinding(WriteAuditRecordDetailAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WriteAuditRecordDetailAty_ViewBinding(final WriteAuditRecordDetailAty target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rv_spst = Utils.findRequiredViewAsType(source, R.id.rv_spst, "field 'rv_spst'", RecyclerView.class);
        // Found once as a plain View so the same instance can be cast into the field and also
        // receive the listener.
        View view = Utils.findRequiredView(source, R.id.iv_expand, "field 'iv_expand' and method 'onClickEvent'");
        target.iv_expand = Utils.castView(view, R.id.iv_expand, "field 'iv_expand'", ImageButton.class);
        view7f0c0858 = view;
        // The debouncing listener ignores rapid repeat taps and then passes the tapped view to
        // onClickEvent, the same handler btn_write_record uses below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        target.ll_pic_container = Utils.findRequiredViewAsType(source, R.id.ll_pic_container, "field 'll_pic_container'", LinearLayout.class);
        target.ll_img_gallery = Utils.findRequiredViewAsType(source, R.id.ll_img_gallery, "field 'll_img_gallery'", LinearLayout.class);
        target.rv_arrangement = Utils.findRequiredViewAsType(source, R.id.rv_arrangement, "field 'rv_arrangement'", RecyclerView.class);
        target.file_recycler = Utils.findRequiredViewAsType(source, R.id.file_recycler, "field 'file_recycler'", RecyclerView.class);
        target.layout_read = Utils.findRequiredViewAsType(source, R.id.layout_read, "field 'layout_read'", LinearLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.btn_write_record, "field 'btn_write_record' and method 'onClickEvent'");
        target.btn_write_record = Utils.castView(view2, R.id.btn_write_record, "field 'btn_write_record'", Button.class);
        view7f0c01f3 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WriteAuditRecordDetailAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind fails at once instead of running a
        // second time.
        this.target = null;

        target.tv_title = null;
        target.rv_spst = null;
        target.iv_expand = null;
        target.ll_pic_container = null;
        target.ll_img_gallery = null;
        target.rv_arrangement = null;
        target.file_recycler = null;
        target.layout_read = null;
        target.btn_write_record = null;

        // The anonymous listeners hold a reference to the activity, so removing them stops these
        // views from keeping it reachable.
        view7f0c0858.setOnClickListener(null);
        view7f0c0858 = null;
        view7f0c01f3.setOnClickListener(null);
        view7f0c01f3 = null;
    }
}
