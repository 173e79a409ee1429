/*
 * Binds each PayHistoryBean as a term row with a nested list of its classes; each class row has a
 * detail link that opens TuitionStatisticsAty. The three string fields are set from outside. type
 * is handed to each nested adapter at bind time, while tabType and roleType are read when a detail
 * link is clicked.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.HistoryListBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PayHistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.view.TuitionStatisticsAty;

import java.util.List;

public class PayRegisterListAdp extends BaseQuickAdapter<PayHistoryBean,BaseViewHolder>{

    /**
     * These defaults apply until the setters run; tabType starts as 1.
     */
    String type = "";
    String tabType = "1";
    String roleType = "";

    public PayRegisterListAdp(int layoutResId, @Nullable List<PayHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayHistoryBean item) {

        helper.setText(R.id.tv_time,""+ item.termn);

        ImageView iv_filer = helper.getView(R.id.iv_filer);
        // The filter icon shows only on the first row, and its click goes to this adapter's
        // child-click listener.
        iv_filer.setVisibility(helper.getLayoutPosition() == 0?View.VISIBLE:View.GONE);
        helper.addOnClickListener(R.id.iv_filer);

        RecyclerView rvListItm = helper.getView(R.id.rv_list);

        List<HistoryListBean> li = item.classList;
        // When the class list is empty or null the nested adapter is cleared, so a recycled view
        // does not keep the previous term's classes.
        if (StringUtils.isNotNull(li)){
            PayRegisterListItemAdp itemAdp = new PayRegisterListItemAdp(R.layout.item_pay_register_list_subitem,li);
            rvListItm .setLayoutManager(new LinearLayoutManager(mContext));

            // Decorations accumulate on a reused RecyclerView, so the 16dp spacing is added only
            // when none is present yet.
            if (rvListItm .getItemDecorationCount()==0) {
                rvListItm.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(mContext, 16)));
            }
            rvListItm .setAdapter(itemAdp);
            // type is copied at bind time, so a later setType reaches the nested lists only after
            // the rows are rebound.
            itemAdp.setType(type);
            itemAdp.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // This item is the class row from the nested adapter, and it hides the outer
                    // term bean of the same name.
                    HistoryListBean item = (HistoryListBean) adapter.getData().get(position);
                    YLWLog.d("tabType:"+tabType);
                    switch (view.getId()) {
                        case R.id.tv_view_detail:
                            // tabType and roleType are read here at click time, so later setter
                            // calls also affect rows already on screen.
                            TuitionStatisticsAty.startTuitionStatisticsAty(mContext,tabType, item.cid, item.termid, true, roleType);
                            break;
                    }
                }
            });
        } else {
            rvListItm.setAdapter(null);
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }
}
