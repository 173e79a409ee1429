/*
 * Connects StatisticDetailAty's annotated fields to views found under a root view, and routes taps
 * on five views to its onViewClicked. Each required lookup fails with an exception naming the
 * field when the view is absent or of another type. The five clickable views are also kept in
 * fields of their own, so unbind can remove their listeners. unbind may run at most once, after
 * which all of the activity's bound view fields are null.
 */
package com.welvenia.homeschool.mvp.punchCard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.homeschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 查看统计---详情界面
 */
public class StatisticDetailAty_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private StatisticDetailAty target;
    /**
     * These five fields hold the clickable views and are kept only so that unbind can detach their
     * listeners.
     */
    private View view2131499640;
    private View view2131496099;
    private View view2131496341;
    private View view2131494547;
    private View view2131496470;

    @UiThread
    public StatisticDetailAty_ViewBinding(StatisticDetailAty target) {
        // The window's decor view is used as the root, so the lookups search the activity's whole
        // view tree; the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StatisticDetailAty_ViewBinding(final StatisticDetailAty target, View source) {
        this.target = target;

        target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tvDetailTitle'", TextView.class);
        // The description string names both the field and the method, and it appears in the
        // exception if the view is missing.
        view2131499640 = Utils.findRequiredView(source, R.id.tv_close_pun_card, "field 'tvClosePunCard' and method 'onViewClicked'");
        // castView checks the view already found against TextView, so one lookup serves both the
        // field and the listener.
        target.tvClosePunCard = Utils.castView(view2131499640, R.id.tv_close_pun_card, "field 'tvClosePunCard'", TextView.class);
        // DebouncingOnClickListener drops repeated taps that arrive in quick succession and then
        // calls doClick, which passes the view to onViewClicked so it can switch on the id.
        view2131499640.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.llSpstContainer = Utils.findRequiredViewAsType(source, R.id.ll_spst_container, "field 'llSpstContainer'", LinearLayout.class);
        target.tvSubmitNum = Utils.findRequiredViewAsType(source, R.id.tv_submit_num, "field 'tvSubmitNum'", TextView.class);
        view2131496099 = Utils.findRequiredView(source, R.id.ll_create, "field 'llCreate' and method 'onViewClicked'");
        target.llCreate = Utils.castView(view2131496099, R.id.ll_create, "field 'llCreate'", LinearLayout.class);
        view2131496099.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
        target.cirCleView = Utils.findRequiredViewAsType(source, R.id.cirCleView, "field 'cirCleView'", CircularProgressView.class);
        target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", TextView.class);
        target.tvSelfEvaluationNum = Utils.findRequiredViewAsType(source, R.id.tv_self_evaluation_num, "field 'tvSelfEvaluationNum'", TextView.class);
        view2131496341 = Utils.findRequiredView(source, R.id.ll_no_create, "field 'llNoCreate' and method 'onViewClicked'");
        target.llNoCreate = Utils.castView(view2131496341, R.id.ll_no_create, "field 'llNoCreate'", LinearLayout.class);
        view2131496341.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
        target.llFragment = Utils.findRequiredViewAsType(source, R.id.ll_fragment, "field 'llFragment'", LinearLayout.class);
        view2131494547 = Utils.findRequiredView(source, R.id.img_arrow, "field 'img_arrow' and method 'onViewClicked'");
        target.img_arrow = Utils.castView(view2131494547, R.id.img_arrow, "field 'img_arrow'", ImageView.class);
        view2131494547.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
        target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        view2131496470 = Utils.findRequiredView(source, R.id.ll_sele_time, "field 'll_sele_time' and method 'onViewClicked'");
        target.ll_sele_time = Utils.castView(view2131496470, R.id.ll_sele_time, "field 'll_sele_time'", LinearLayout.class);
        view2131496470.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.llFragmentHiscore = Utils.findRequiredViewAsType(source, R.id.ll_fragment_hiscore, "field 'llFragmentHiscore'", LinearLayout.class);
        // mVdp16 is a plain View, so no type check is needed and findRequiredView is used
        // directly.
        target.mVdp16 = Utils.findRequiredView(source, R.id.v_dp_16_02, "field 'mVdp16'");
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StatisticDetailAty target = this.target;
        // A second call throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        target.tvDetailTitle = null;
        target.tvClosePunCard = null;
        target.tvContent = null;
        target.llSpstContainer = null;
        target.tvSubmitNum = null;
        target.llCreate = null;
        target.llFirst = null;
        target.cirCleView = null;
        target.tvProcess = null;
        target.tvSelfEvaluationNum = null;
        target.llNoCreate = null;
        target.llHead = null;
        target.llFragment = null;
        target.img_arrow = null;
        target.rbLeft = null;
        target.rbRight = null;
        target.rg = null;
        target.ll_sele_time = null;
        target.mTvTime = null;
        target.llFragmentHiscore = null;
        target.mVdp16 = null;
        target.mRefreshLayout = null;

        // Removing the listeners stops a late tap from reaching an activity whose view fields are
        // already null.
        view2131499640.setOnClickListener(null);
        view2131499640 = null;
        view2131496099.setOnClickListener(null);
        view2131496099 = null;
        view2131496341.setOnClickListener(null);
        view2131496341 = null;
        view2131494547.setOnClickListener(null);
        view2131494547 = null;
        view2131496470.setOnClickListener(null);
        view2131496470 = null;
    }
}
