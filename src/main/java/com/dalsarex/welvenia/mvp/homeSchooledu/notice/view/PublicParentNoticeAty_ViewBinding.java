/*
 * Connects the activity's annotated view fields and its click handler to the views of its layout.
 * The constructor looks up each required view by id and assigns it to the matching field. For the
 * four clickable ids it also installs a debouncing listener that forwards to onViewClicked and
 * keeps those views in fields. unbind reverses all of this by clearing every field and detaching
 * the four listeners, and it can run only once.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.notice.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.CommonForm.TitleHeadView;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.KeyValueView;

/**
 * Holds the activity until unbind so the listeners can reach it; setting it to null marks the
 * bindings as cleared.
 */
public class PublicParentNoticeAty_ViewBinding implements Unbinder {
    private PublicParentNoticeAty target;

    /**
     * Views that received click listeners, kept so unbind can remove those listeners without
     * looking the views up again.
     */
    private View view2131756551;
    private View view2131755322;
    private View view2131756547;
    private View view2131756548;

    @UiThread
    public PublicParentNoticeAty_ViewBinding(PublicParentNoticeAty target) {
        // Uses the window's decor view as the root for every id lookup, so the content layout must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublicParentNoticeAty_ViewBinding(final PublicParentNoticeAty target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails, quoting the field description, when an id is missing or
        // the view has another type, so layout ids and field types must agree.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleHeadView.class);
        target.mKvTheme = Utils.findRequiredViewAsType(source, R.id.kv_theme, "field 'mKvTheme'", KeyValueView.class);
        target.mEdtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'mEdtTitle'", EditText.class);
        target.mKvContent = Utils.findRequiredViewAsType(source, R.id.kv_content, "field 'mKvContent'", KeyValueView.class);
        target.mKvNeed = Utils.findRequiredViewAsType(source, R.id.kv_need, "field 'mKvNeed'", KeyValueView.class);
        target.mEdtDes = Utils.findRequiredViewAsType(source, R.id.edt_des, "field 'mEdtDes'", EditText.class);
        target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
        // kv_add_document is both a field and a click target, so it is found as a plain View, cast
        // for the field, and then given a listener.
        view = Utils.findRequiredView(source, R.id.kv_add_document, "field 'kvAddDocument' and method 'onViewClicked'");
        target.kvAddDocument = Utils.castView(view, R.id.kv_add_document, "field 'kvAddDocument'", KeyValueView.class);
        view2131756547 = view;
        // The debouncing listener filters out rapid repeat taps and passes the clicked view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        target.mTvTypeValueRight = Utils.findRequiredViewAsType(source, R.id.tv_type_value_right, "field 'mTvTypeValueRight'", TextView.class);
        target.mTvTypeValueLeft = Utils.findRequiredViewAsType(source, R.id.tv_type_value_left, "field 'mTvTypeValueLeft'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_preview, "field 'btnPreview' and method 'onViewClicked'");
        target.btnPreview = Utils.castView(view, R.id.btn_preview, "field 'btnPreview'", TextView.class);
        view2131756551 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
        view2131755322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
        // cl_notice_type has no field, only the click binding.
        view = Utils.findRequiredView(source, R.id.cl_notice_type, "method 'onViewClicked'");
        view2131756548 = view;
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
        PublicParentNoticeAty target = this.target;
        // A second call throws, because target is set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding on to views after unbind.
        target.mTitleView = null;
        target.mKvTheme = null;
        target.mEdtTitle = null;
        target.mKvContent = null;
        target.mKvNeed = null;
        target.mEdtDes = null;
        target.imgListLL = null;
        target.kvAddDocument = null;
        target.mRecyclerview = null;
        target.mTvTypeValueRight = null;
        target.mTvTypeValueLeft = null;
        target.btnPreview = null;
        target.btnOk = null;
        target.linBottom = null;

        // Removing the listeners means these views no longer reference the activity through the
        // anonymous listener objects.
        view2131756551.setOnClickListener(null);
        view2131756551 = null;
        view2131755322.setOnClickListener(null);
        view2131755322 = null;
        view2131756547.setOnClickListener(null);
        view2131756547 = null;
        view2131756548.setOnClickListener(null);
        view2131756548 = null;
    }
}
