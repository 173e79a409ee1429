/*
 * Renders an unusual-accident report as a mixed list of a title row, event review rows, an event
 * judgment block, a duty judgment block and free text rows; each bean reports its own item type.
 * The constructor maps each type code to a layout through BaseMultiItemQuickAdapter, and convert
 * casts the entity to its bean class and dispatches to a setup method. Event review rows show only
 * while isEventReviewVisiable is set. Both judgment blocks fill a container with one key/value
 * line per child.
 */
package com.dalsarex.welvenia.UI.BusinessReport.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.bean.AccidentContentBean;
import com.dalsarex.welvenia.UI.BusinessReport.bean.AccidentOtherBean;
import com.dalsarex.welvenia.UI.BusinessReport.bean.AccidentTextOne;
import com.dalsarex.welvenia.UI.BusinessReport.bean.DutyJudgeBean;
import com.dalsarex.welvenia.UI.BusinessReport.bean.EventJudgeBean;
import com.dalsarex.welvenia.UI.BusinessReport.bean.HisTryDataChilds;
import com.dalsarex.welvenia.Utils.StringUtils;

import java.util.List;

public class UnusualAccidentAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Type codes that the beans report; convert matches on these values, so a bean must return one
     * of them to be bound.
     */
    public static final int ITEM_TITLE_ONE = 101;
    public static final int ITEM_EVENT_REVIEW = 102;
    public static final int ITEM_EVENT_JUDGMENT = 103;
    public static final int ITEM_DUTY_JUDGMENT = 104;
    public static final int ITEM_OTHER_TYPE = 105;

    /**
     * Read at bind time, so rows already bound keep their visibility until they are bound again.
     */
    boolean         isEventReviewVisiable;//是否显示事件复盘信息

    public UnusualAccidentAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_TITLE_ONE, R.layout.item_accident_text_one);
        addItemType(ITEM_EVENT_REVIEW, R.layout.item_event_review);
        addItemType(ITEM_EVENT_JUDGMENT, R.layout.item_event_judgment);
        // Duty judgment reuses the event judgment layout; setUpEventJudge tells the two apart by
        // item type and sets the heading text to match.
        addItemType(ITEM_DUTY_JUDGMENT, R.layout.item_event_judgment);
        addItemType(ITEM_OTHER_TYPE, R.layout.item_accident_other_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each case casts to the bean class its type implies, so a bean must be that class; for
        // example, a bean reporting type 105 must be an AccidentOtherBean.
        switch (item.getItemType()) {
            case ITEM_TITLE_ONE:
                AccidentTextOne bean = (AccidentTextOne) item;
                TextView tvTitle = helper.getView(R.id.tv_title);
                // Both states are set, so a recycled title row shows or hides its heading
                // correctly for the new bean.
                tvTitle.setVisibility(bean.isShow()?View.VISIBLE:View.GONE);
                break;
            case ITEM_EVENT_REVIEW:
                setUpEventReview(helper, (AccidentContentBean) item);
                break;
            case ITEM_EVENT_JUDGMENT:
                setUpEventJudge(helper, item);
                break;
            case ITEM_DUTY_JUDGMENT:
                setUpEventJudge(helper, item);
                break;
            case ITEM_OTHER_TYPE:
                setUpOther(helper, (AccidentOtherBean) item);
                break;
        }

    }

    private void setUpOther(BaseViewHolder helper, AccidentOtherBean item) {
        helper.setText(R.id.tv_title,item.getTitle()).setText(R.id.tv_content,item.getContent());
    }

    /**
     * Both branches use the same view ids and build their lines the same way; only the bean class,
     * the list getter and the heading differ.
     */
    private void setUpEventJudge(BaseViewHolder helper, MultiItemEntity item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        LinearLayout llContainer = helper.getView(R.id.ll_container);
        int type = item.getItemType();
        if (ITEM_EVENT_JUDGMENT == type) {
            EventJudgeBean eventJudgeBean = (EventJudgeBean) item;
            List<HisTryDataChilds> eventBean = eventJudgeBean.getEventBean();
            if (StringUtils.isNotNull(eventBean)) {
                tvTitle.setText("事件判断");
                tvTitle.setVisibility(View.VISIBLE);
                llContainer.setVisibility(View.VISIBLE);
                // The container lives in the reused holder, so old lines are removed first;
                // without this, a rebind would append new lines after the ones already there.
                llContainer.removeAllViews();
                for (int i = 0; i < eventBean.size(); i++) {
                    HisTryDataChilds childsBean = eventBean.get(i);
                    View view = View.inflate(mContext, R.layout.item_left_right_text_p12dp, null);
                    TextView tv_key = (TextView) view.findViewById(R.id.tv_key);
                    TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
                    // sp goes to the key column and st to the value column; for example, a child
                    // with sp "A" and st "B" shows A on the left and B on the right.
                    tv_key.setText(childsBean.getSp());
                    tv_value.setText(childsBean.getSt());
                    llContainer.addView(view);
                }
            } else {
                // Hidden for an empty list; the filled path makes them visible again on a
                // recycled holder.
                tvTitle.setVisibility(View.GONE);
                llContainer.setVisibility(View.GONE);
            }
        } else if (ITEM_DUTY_JUDGMENT == type) {
            DutyJudgeBean dutyJudgeBean = (DutyJudgeBean) item;
            List<HisTryDataChilds> eventBean = dutyJudgeBean.getDutyBean();
            if (StringUtils.isNotNull(eventBean)) {
                tvTitle.setText("责任判定");
                tvTitle.setVisibility(View.VISIBLE);
                llContainer.setVisibility(View.VISIBLE);
                llContainer.removeAllViews();
                for (int i = 0; i < eventBean.size(); i++) {
                    HisTryDataChilds childsBean = eventBean.get(i);
                    View view = View.inflate(mContext, R.layout.item_left_right_text_p12dp, null);
                    TextView tv_key = (TextView) view.findViewById(R.id.tv_key);
                    TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
                    tv_key.setText(childsBean.getSp());
                    tv_value.setText(childsBean.getSt());
                    llContainer.addView(view);
                }
            } else {
                tvTitle.setVisibility(View.GONE);
                llContainer.setVisibility(View.GONE);
            }
        }
    }

    private void setUpEventReview(BaseViewHolder helper, AccidentContentBean item) {
        ConstraintLayout constraintLayout = helper.getView(R.id.constraintLayout);
        // When the flag is off, the whole row is set to GONE and its texts are left as they were.
        if (isEventReviewVisiable) {
            constraintLayout.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_left, item.getBean().getSp()).setText(R.id.tv_right, item.getBean().getSt());

            final TextView tvRight = helper.getView(R.id.tv_right);
            final ImageView ivArrow = helper.getView(R.id.iv_arrow);
            // A review line labelled 事件相关人 keeps its value on one line and shows an arrow. Any
            // other label lets the value wrap and hides the arrow, which also resets a recycled
            // row.
            if ("事件相关人".equals(item.getBean().getSp())) {
                tvRight.setSingleLine(true);
                ivArrow.setVisibility(View.VISIBLE);
                ivArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            } else {
                tvRight.setSingleLine(false);
                ivArrow.setVisibility(View.GONE);
            }
        } else {
            constraintLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Affects only rows bound after the call; the adapter is not notified here.
     */
    public void setEventReviewVisiable(boolean isVisiable) {
        this.isEventReviewVisiable = isVisiable;
    }

}
