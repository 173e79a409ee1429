/*
 * Binds HouseCommitteeSearchAty's five view fields and sends clicks on the cancel text and the
 * confirm button to its onViewClicked method. The one-argument constructor searches from the
 * window's decor view, and the two-argument constructor looks up and casts each required view,
 * attaching debouncing listeners to the two clickable ones. unbind clears the fields and detaches
 * both listeners once, and a second call throws.
 */
package com.welvenia.basic.mvp.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class HouseCommitteeSearchAty_ViewBinding implements Unbinder {
    private HouseCommitteeSearchAty target;

    /**
     * These keep the cancel and confirm views so their listeners can still be removed after the
     * target's fields are cleared.
     */
    private View view2131498674;
    private View view2131493180;

    @UiThread
    public HouseCommitteeSearchAty_ViewBinding(HouseCommitteeSearchAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseCommitteeSearchAty_ViewBinding(final HouseCommitteeSearchAty target, View source) {
        this.target = target;

        View view;
        // The list and the search box get no listeners here. The activity adds its adapter and
        // editor action listener itself in initView.
        target.mRvChoosePatriarch = Utils.findRequiredViewAsType(source, R.id.rv_choose_patriarch, "field 'mRvChoosePatriarch'", RecyclerView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
        target.mTvCancle = Utils.castView(view, R.id.tv_cancle, "field 'mTvCancle'", TextView.class);
        view2131498674 = view;
        // Debouncing keeps a fast double tap from calling onViewClicked twice, for example
        // finishing twice on cancel.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_selected_confirm, "field 'mBtSelecctedConfirm' and method 'onViewClicked'");
        target.mBtSelecctedConfirm = Utils.castView(view, R.id.bt_selected_confirm, "field 'mBtSelecctedConfirm'", Button.class);
        view2131493180 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTvSelectedPreson = Utils.findRequiredViewAsType(source, R.id.tv_selected_person, "field 'mTvSelectedPreson'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseCommitteeSearchAty target = this.target;
        // Clearing this.target on the first call makes any later unbind throw
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvChoosePatriarch = null;
        target.mEtSearch = null;
        target.mTvCancle = null;
        target.mBtSelecctedConfirm = null;
        target.mTvSelectedPreson = null;

        // The saved references are used because mTvCancle and mBtSelecctedConfirm were already set
        // to null on the target.
        view2131498674.setOnClickListener(null);
        view2131498674 = null;
        view2131493180.setOnClickListener(null);
        view2131493180 = null;
    }
}
