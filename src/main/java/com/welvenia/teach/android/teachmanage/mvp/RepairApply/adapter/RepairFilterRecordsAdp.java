/*
 * Lists filter groups, each with a title and a three-column grid of FilterBean options shown by
 * ApprovalItemAdp. Tapping an option's tv_context either makes it the only selected option or
 * toggles it, depending on the type string set through setType. It then redraws that grid.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.bean.FilterBean;
import com.welvenia.teach.android.teachmanage.mvp.recordDialog.bean.FilterRecordBean;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.adapter.ApprovalItemAdp;

import java.util.List;

public class RepairFilterRecordsAdp extends BaseQuickAdapter<FilterRecordBean, BaseViewHolder> {
    public             RepairFilterRecordsAdp(@Nullable List<FilterRecordBean> data) {
        super(R.layout.teach_item_approval_states, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, FilterRecordBean item) {
        helper.setText(R.id.tv_title, item.typeName);
        RecyclerView rv = helper.getView(R.id.rv_state);
        // A fresh grid adapter is made on every bind over the group's own list, so toggled
        // selection lives in the FilterBean objects and survives rebinding.
        ApprovalItemAdp approvalItemAdp = new ApprovalItemAdp(R.layout.item_gv_select2, item.list);
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The recycled RecyclerView keeps its decorations, so adding one on every bind would stack
        // the 10dp spacing; the count check adds it only once.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(mContext, 10), DensityUtil.dip2px(mContext, 10)));
        }
        rv.setAdapter(approvalItemAdp);

        approvalItemAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<FilterBean> data = adapter.getData();
                if (view.getId() == R.id.tv_context) {
                    FilterBean dataBean = data.get(position);

                    //维修、工作回复、制度、政策处理记录筛选只能单选
                    if ("repare_filter_history".equals(type)||"work_replay_history".equals(type)||"regulation_history".equals(type)
                            ||"policy_history".equals(type)) {
                        approvalItemAdp.setSelectPosition(position);
                    }else{
                        dataBean.setSelect(!dataBean.isSelect());
                    }

                    approvalItemAdp.notifyDataSetChanged();
                    YLWLog.d("返回："+data.get(position).getName()+","+data.get(position).getIndex());
                }
            }
        });
    }

    String type = "";
    public void setType(String type) {
        this.type = type;
    }
}
