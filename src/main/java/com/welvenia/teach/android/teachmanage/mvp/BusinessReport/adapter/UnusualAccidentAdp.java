/*
 * Renders a mixed list of accident-report entities as five row kinds, each registered against a
 * layout in the constructor. convert dispatches on the item type: title rows toggle their title,
 * other rows copy a title and content, and both judgment kinds share one helper that rebuilds a
 * container of key/value rows. Event-review rows depend on an adapter-wide visibility flag set
 * through setEventReviewVisiable. They also carry an expand/collapse arrow whose state is one
 * shared field.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.AccidentContentBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.AccidentOtherBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.AccidentTextOne;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.DutyJudgeBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.EventJudgeBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.HisTryDataChilds;

import java.util.List;

public class UnusualAccidentAdp extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {
    /**
     * Type codes returned by each entity's getItemType; convert uses them both to pick the layout
     * and to decide which bean class to cast to.
     */
    public static final int ITEM_TITLE_ONE = 101;
    public static final int ITEM_EVENT_REVIEW = 102;
    public static final int ITEM_EVENT_JUDGMENT = 103;
    public static final int ITEM_DUTY_JUDGMENT = 104;
    public static final int ITEM_OTHER_TYPE = 105;
    /**
     * Defaults to false, so review rows stay hidden until setEventReviewVisiable(true) is called
     * before they are bound.
     */
    boolean isEventReviewVisiable;
    /**
     * A single field for the whole adapter, read and flipped by every review row's arrow listener.
     * Binding resets a row's max lines but leaves this flag and the arrow image as they were.
     */
    boolean isArrowDown =false;

    public UnusualAccidentAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_TITLE_ONE, R.layout.item_accident_text_one);
        addItemType(ITEM_EVENT_REVIEW, R.layout.item_event_review);
        addItemType(ITEM_EVENT_JUDGMENT, R.layout.item_event_judgment);
        // Duty judgment reuses the event-judgment layout; setUpEventJudge checks the item type
        // again to choose the bean, the fixed title and the list.
        addItemType(ITEM_DUTY_JUDGMENT, R.layout.item_event_judgment);
        addItemType(ITEM_OTHER_TYPE, R.layout.item_accident_other_type);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each cast assumes the entity behind a type code is that code's bean class. A type code
        // not listed here leaves the recycled row exactly as it was last bound.
        switch (item.getItemType()) {
            case ITEM_TITLE_ONE:
                AccidentTextOne textOne= (AccidentTextOne) item;
                TextView tv_title = helper.getView(R.id.tv_title);
                // Visibility is set on every bind in both directions because a recycled row may
                // carry the previous item's state.
                tv_title.setVisibility(textOne.isShow()?View.VISIBLE:View.GONE);
                break;
            case ITEM_EVENT_REVIEW:
                AccidentContentBean contentBean= (AccidentContentBean) item;
                setUpEventReview(helper,contentBean);
                break;
            case ITEM_EVENT_JUDGMENT:
                setUpEventJudge(helper,item);
                break;
            case ITEM_DUTY_JUDGMENT:
                setUpEventJudge(helper,item);
                break;
            case ITEM_OTHER_TYPE:
                AccidentOtherBean otherBean= (AccidentOtherBean) item;
                setUpOther(helper,otherBean);
                break;
        }
    }

    private void setUpOther(BaseViewHolder helper, AccidentOtherBean otherBean) {

        helper.setText(R.id.tv_title,otherBean.getTitle())
                .setText(R.id.tv_content,otherBean.getContent());
    }

    /**
     * Fills tv_title and ll_container for either judgment kind. When StringUtils.isNotNull accepts
     * the list, the fixed title is shown and one key/value child is added per entry. Otherwise the
     * title and the container are hidden.
     */
    private void setUpEventJudge(BaseViewHolder helper,  MultiItemEntity eventJudgeBean) {
        TextView tv_title = helper.getView(R.id.tv_title);
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        int type = eventJudgeBean.getItemType();
        if (ITEM_EVENT_JUDGMENT == type) {
            EventJudgeBean bean= (EventJudgeBean) eventJudgeBean;
            List<HisTryDataChilds> eventBean = bean.getEventBean();
            if (StringUtils.isNotNull(eventBean)) {
                tv_title.setText("事件判断");
                tv_title.setVisibility(View.VISIBLE);
                ll_container.setVisibility(View.VISIBLE);
                // Recycled rows keep the children added by an earlier bind; without clearing them,
                // the entries would pile up on each rebind.
                ll_container.removeAllViews();

                for (int i = 0; i < eventBean.size(); i++) {
                    HisTryDataChilds itemBean = eventBean.get(i);
                    // Inflated with a null root so each entry gets its own detached view before
                    // addView places it in the container.
                    View inflate = View.inflate(mContext, R.layout.item_left_right_text_p12dp, null);
                    TextView tv_key = inflate.findViewById(R.id.tv_key);
                    TextView tv_value = inflate.findViewById(R.id.tv_value);
                    // Sp goes on the left as the key and St on the right as the value; the duty
                    // branch below uses the same mapping.
                    tv_key.setText(itemBean.getSp());
                    tv_value.setText(itemBean.getSt());
                    ll_container.addView(inflate);
                }
            } else {
                // Hidden for an empty list; the filled path makes them visible again on a
                // recycled row.
                tv_title.setVisibility(View.GONE);
                ll_container.setVisibility(View.GONE);
            }
        }else if(ITEM_DUTY_JUDGMENT==type){
            DutyJudgeBean bean= (DutyJudgeBean) eventJudgeBean;
            List<HisTryDataChilds> dutyBean = bean.getDutyBean();
            if (StringUtils.isNotNull(dutyBean)) {
                tv_title.setText("责任判定");
                tv_title.setVisibility(View.VISIBLE);
                ll_container.setVisibility(View.VISIBLE);
                ll_container.removeAllViews();

                for (int i = 0; i < dutyBean.size(); i++) {
                    HisTryDataChilds itemBean = dutyBean.get(i);
                    View inflate = View.inflate(mContext, R.layout.item_left_right_text_p12dp, null);
                    TextView tv_key = inflate.findViewById(R.id.tv_key);
                    TextView tv_value = inflate.findViewById(R.id.tv_value);
                    tv_key.setText(itemBean.getSp());
                    tv_value.setText(itemBean.getSt());
                    ll_container.addView(inflate);
                }
            } else {
                // Same hiding as the event branch, so a recycled duty row with no entries shows
                // nothing.
                tv_title.setVisibility(View.GONE);
                ll_container.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Shows or hides the whole review block by the adapter flag. When it is shown, the row copies
     * Sp and St into the left and right texts. A row whose left label contains the fixed marker
     * text, or is exactly empty, starts collapsed to one line with the arrow visible. Any other
     * row shows the full value with no arrow.
     */
    private void setUpEventReview(BaseViewHolder helper,  AccidentContentBean contentBean) {
        ConstraintLayout constraintLayout = helper.getView(R.id.constraintLayout);
        if (this.isEventReviewVisiable) {
            constraintLayout.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_left, contentBean.getBean().getSp())
                    .setText(R.id.tv_right, contentBean.getBean().getSt());
            TextView tvRight = helper.getView(R.id.tv_right);
            ImageView ivArrow = helper.getView(R.id.iv_arrow);

            String sp = contentBean.getBean().getSp();
            // Logs the left label and whether it contains the marker, which is the value that
            // decides the collapsed layout below.
            YLWLog.d("左边值：" + contentBean.getBean().getSp()+","+sp.contains("其他相关人"));
            if (sp.contains("其他相关人")) {
                tvRight.setMaxLines(1);
                ivArrow.setVisibility(View.VISIBLE);
            } else {
                tvRight.setMaxLines(Integer.MAX_VALUE);
                ivArrow.setVisibility(View.GONE);
            }
            // Runs after the marker check and overrides it, so an empty label ends up collapsed
            // with the arrow showing even though the else branch expanded it.
            if(sp.equals("")){
                tvRight.setMaxLines(1);
                ivArrow.setVisibility(View.VISIBLE);
            }
            // A new listener is set on each bind and captures this row's views, so a tap changes
            // only the row it belongs to. Starting from false, the first tap sets the flag to
            // true, shows every line and switches to the up arrow. The next tap returns to one
            // line and the down arrow.
            ivArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isArrowDown) {
                        isArrowDown = false;
                        tvRight.setMaxLines(1);
                        ivArrow.setImageResource(R.drawable.ic_arrow_small_down_999999_12_12);
                    } else {
                        isArrowDown = true;
                        tvRight.setMaxLines(Integer.MAX_VALUE);
                        ivArrow.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
                    }

                }
            });
        } else {
            constraintLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Only stores the flag; nothing is notified here, so rows already on screen change only when
     * they are next bound.
     */
    public void setEventReviewVisiable(boolean showEventReview) {

        this.isEventReviewVisiable = showEventReview;
    }
}
