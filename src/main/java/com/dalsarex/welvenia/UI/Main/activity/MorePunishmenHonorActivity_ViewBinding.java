/*
 * Binds the views of a screen with three sections (jl, punishment, honor) to fields of a
 * MorePunishmenHonorActivity, each section having a title row, a container, a subtitle, a list and
 * a "more" button. The constructor looks up every view by resource id and wires the three "more"
 * buttons to their click handlers on the activity. unbind undoes this: it nulls the activity's
 * view fields and detaches the click listeners, and it may run only once per binding.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

/**
 * 惩罚荣誉 UI
 */

public class MorePunishmenHonorActivity_ViewBinding implements Unbinder {

    /**
     * Holds the bound activity until unbind; null means the bindings were already cleared.
     */
    private MorePunishmenHonorActivity target;

    /**
     * These three button views are kept only so unbind can remove their click listeners.
     */
    private View view2131756351;

    private View view2131756356;

    private View view2131756098;

    @UiThread
    public MorePunishmenHonorActivity_ViewBinding(MorePunishmenHonorActivity target) {
        // Searches the whole window from its decor view, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MorePunishmenHonorActivity_ViewBinding(MorePunishmenHonorActivity target, View source) {
        this.target = target;

        // 基础标题
        target.ll_jl_title = Utils.findRequiredViewAsType(source, R.id.ll_jl_title, "field 'll_jl_title'", LinearLayout.class);
        target.ll_punish_title = Utils.findRequiredViewAsType(source, R.id.ll_punish_title, "field 'll_punish_title'", LinearLayout.class);
        target.ll_honor_title = Utils.findRequiredViewAsType(source, R.id.ll_honor_title, "field 'll_honor_title'", LinearLayout.class);

        // 加载更多区域
        target.ll_jl = Utils.findRequiredViewAsType(source, R.id.ll_jl, "field 'll_jl'", LinearLayout.class);
        target.ll_punishmen = Utils.findRequiredViewAsType(source, R.id.ll_punishmen, "field 'll_punishmen'", LinearLayout.class);
        target.ll_honor = Utils.findRequiredViewAsType(source, R.id.ll_honor, "field 'll_honor'", LinearLayout.class);

        // 子标题
        target.tv_jl = Utils.findRequiredViewAsType(source, R.id.tv_jl, "field 'tv_jl'", TextView.class);
        target.tv_punishmen = Utils.findRequiredViewAsType(source, R.id.tv_punishmen, "field 'tv_punishmen'", TextView.class);
        target.tv_honor = Utils.findRequiredViewAsType(source, R.id.tv_honor, "field 'tv_honor'", TextView.class);

        // 列表
        target.recycler_jl = Utils.findRequiredViewAsType(source, R.id.recycler_jl, "field 'recycler_jl'", RecyclerView.class);
        target.recycler_punishmen = Utils.findRequiredViewAsType(source, R.id.recycler_punishmen, "field 'recycler_punishmen'", RecyclerView.class);
        target.recycler_honor = Utils.findRequiredViewAsType(source, R.id.recycler_honor, "field 'recycler_honor'", RecyclerView.class);

        // 点击加载更多
        View view;
        // One lookup serves both the field and the listener, which is why the description names
        // the field and the method.
        view = Utils.findRequiredView(source, R.id.more_jl, "field 'more_jl' and method 'onMoreJlClick'");
        target.more_jl = Utils.castView(view, R.id.more_jl, "field 'more_jl'", TextView.class);
        view2131756351 = view;
        // A debouncing listener drops rapid repeat clicks, so a quick double tap triggers
        // onMoreJlClick just once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreJlClick();
            }
        });

            // Same pattern as more_jl, routing clicks to onMorePunishmenClick.
            view = Utils.findRequiredView(source, R.id.more_punishmen, "field 'more_punishmen' and method 'onMorePunishmenClick'");
        target.more_punishmen = Utils.castView(view, R.id.more_punishmen, "field 'more_punishmen'", TextView.class);
        view2131756356 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMorePunishmenClick();
            }
        });

        // Same pattern again, routing clicks to onMoreHonorClick.
        view = Utils.findRequiredView(source, R.id.more_honor, "field 'more_honor' and method 'onMoreHonorClick'");
        target.more_honor = Utils.castView(view, R.id.more_honor, "field 'more_honor'", TextView.class);
        view2131756098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreHonorClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A local copy keeps the activity reachable for nulling its fields after this.target is
        // cleared.
        MorePunishmenHonorActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing first means a second unbind call reaches the IllegalStateException above.
        this.target = null;

        // 基础标题
        target.ll_jl_title = null;
        target.ll_punish_title = null;
        target.ll_honor_title = null;

        // 加载更多区域
        target.ll_jl = null;
        target.ll_punishmen = null;
        target.ll_honor = null;

        // 子标题
        target.tv_jl = null;
        target.tv_punishmen = null;
        target.tv_honor = null;

        // 列表
        target.recycler_jl = null;
        target.recycler_punishmen = null;
        target.recycler_honor = null;

        // 点击加载更多
        target.more_jl = null;
        target.more_punishmen = null;
        target.more_honor = null;

        // Removing the listeners drops the anonymous instances that capture the activity, so the
        // views no longer hold a reference to it.
        view2131756351.setOnClickListener(null);
        view2131756351 = null;
        view2131756356.setOnClickListener(null);
        view2131756356 = null;
        view2131756098.setOnClickListener(null);
        view2131756098 = null;
    }
}
