/*
 * Binds a two-kind list of regulation history: a summary header of counts and history rows, each
 * with a title, a list of key/value lines and a review-state marker. The constructor ties each
 * view type to a layout, and convert casts each item to its bean by that type. Item rows rebuild
 * their child lines on every bind and then map the state code to either a text label or an icon.
 * The row's detail button is exposed as a child click.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.mvp.common.bean.ChildsBean;
import com.welvenia.basic.mvp.common.bean.HistoryBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationSumm;

import java.util.List;

public class RegulatHistoryAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type codes; each item's getItemType must return one of these so convert casts it to the
     * matching bean.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_0 = 0;

    /**
     * Registers the header layout for TYPE_1 and the history-row layout for TYPE_0 before any
     * binding happens.
     */
    public RegulatHistoryAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_1, R.layout.teach_item_rv_hostory_regulation_top);
        addItemType(TYPE_0, R.layout.adp_general_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // An item whose type is neither code is left unbound, since the switch has no default.
        switch (helper.getItemViewType()) {
            case TYPE_0:
                setupItem(helper, (HistoryBean) item);
                break;
            case TYPE_1:
                setupHead(helper, (RegulationSumm) item);
                break;
        }
    }

    private void setupHead(BaseViewHolder helper, RegulationSumm item) {
        // Each weekly count shows a plus sign only when positive: weektotal 3 gives "本周发布+3",
        // while 0 or a negative value gives "本周发布0".
        helper.setText(R.id.tv11, item.getTotal() + "")
                .setText(R.id.tv12, item.getWeektotal() > 0 ? ("本周发布" + "+" + item.getWeektotal()) : "本周发布0")
                .setText(R.id.tv21, item.getStotal() + "")
                .setText(R.id.tv22, item.getSweektotal() > 0 ? ("本周应发布" + "+" + item.getSweektotal()) : "本周应发布0")
                .setText(R.id.tv31, item.getAtotal() + "")
                .setText(R.id.tv32, item.getAweektotal() > 0 ? ("本周发布考试" + "+" + item.getAweektotal()) : "本周发布考试0");
    }

    private void setupItem(BaseViewHolder holder, HistoryBean item) {
        holder.setText(R.id.tv_title, item.title);

        LinearLayout linearLayout_child = (LinearLayout) holder.getView(R.id.ll_child_list);
        List<ChildsBean> childsbeanList = item.childs;
        // Recycled holders still hold the previous row's child views, so without this clear the
        // lines would pile up on each rebind.
        linearLayout_child.removeAllViews();//先清空
        // A null or empty child list leaves the container empty after the clear above.
        if (StringUtils.isNotNull(childsbeanList)) {
            for (int j = 0; j < childsbeanList.size(); j++) {
                ChildsBean childsBean = childsbeanList.get(j);
                // One inflated line per child, with sp on the left and st on the right, added in
                // list order.
                View view = View.inflate(mContext, R.layout.item_history_key_value_text, null);
                TextView tv_left = view.findViewById(R.id.tv_left);
                tv_left.setText(childsBean.getSp());
                TextView tv_right = view.findViewById(R.id.tv_right);
                tv_right.setText(childsBean.getSt());
                linearLayout_child.addView(view);
            }
        }

        //状态类型 0待发布，1待审核，2审核通过，3审核不通过，4已取消
        ImageView iv_state = (ImageView) holder.getView(R.id.iv_state);//状态图片
        TextView tv_status = (TextView) holder.getView(R.id.tv_status);//状态文字

        // Only one of the two state views ends up visible, depending on the code.
        setUpState(item.state, tv_status, iv_state);

        // Taps on the detail button reach the adapter's child-click callback rather than the row
        // click.
        holder.addOnClickListener(R.id.tv_view_detail);//查看详情

    }


    private void setUpState(int history_state, TextView tv_status, ImageView iv_state) {
        // Any other value changes neither view, so they keep whatever visibility and content the
        // recycled row last had.
        switch (history_state) {
            case 0://待发布
                setApproveWait(tv_status, iv_state);
                break;
            case 1://待审核
                setApproveing(tv_status, iv_state);
                break;
            case 2://审核通过
                setApprovePass(tv_status, iv_state);
                break;
            case 3://审核不通过（已驳回）
                setApproveReject(tv_status, iv_state);
                break;
            case 4://已取消
                setApproveCancle(tv_status, iv_state);
                break;
        }
    }

    /**
     * 待发布
     */
    public void setApproveWait(TextView tv_status, ImageView iv_state) {
        // Pending states are shown as text, so the icon is hidden.
        iv_state.setVisibility(View.GONE);
        tv_status.setVisibility(View.VISIBLE);
        tv_status.setText("待发布");
    }

    /**
     * 待审核
     */
    public void setApproveing(TextView tv_status, ImageView iv_state) {
        iv_state.setVisibility(View.GONE);
        tv_status.setVisibility(View.VISIBLE);
        tv_status.setText("待审核");
    }

    /**
     *审核通过
     */
    public void setApprovePass(TextView tv_status, ImageView iv_state) {
        // Finished states are shown as an icon set as the background, so the text is hidden.
        iv_state.setVisibility(View.VISIBLE);
        tv_status.setVisibility(View.GONE);
        iv_state.setBackgroundResource(R.mipmap.icon_audit_pass);
    }

    /**
     * 已驳回
     */
    public void setApproveReject(TextView tv_status, ImageView iv_state) {
        iv_state.setVisibility(View.VISIBLE);
        tv_status.setVisibility(View.GONE);
        iv_state.setBackgroundResource(R.mipmap.icon_audit_reject_1);
    }

    /**
     * 已取消
     */
    public void setApproveCancle(TextView tv_status, ImageView iv_state) {
        iv_state.setVisibility(View.VISIBLE);
        tv_status.setVisibility(View.GONE);
        iv_state.setBackgroundResource(R.mipmap.cancle_approval);
    }
}
