/*
 * Binds a weekly score list that mixes one kind of summary row with per-task score rows, picking a
 * layout by each item's view type. The constructor maps each type constant to a layout, and
 * convert casts the item to the bean class for its type before filling that layout. For task rows,
 * a first chained pass fills every text view, and a second pass then overwrites the four score and
 * quality views. In that second pass, a missing value becomes a shared placeholder text.
 */
package com.dalsarex.welvenia.UI.WorkPlan.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WeekScoreBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WeekScoreHeadBean;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.List;

public class WeekScoreAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * The items passed in must report ITEM_HEAD or ITEM_NORMAL as their item type, or they match
     * none of the layouts registered here.
     */
    public WeekScoreAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_HEAD, R.layout.item_score_statistics);
        addItemType(ITEM_NORMAL, R.layout.item_week_score);
    }

    /**
     * These are the view-type keys that the constructor and convert both switch on, so a bean's
     * item type must equal one of them.
     */
    public static final int ITEM_HEAD = 106;
    public static final int ITEM_NORMAL = 105;

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // A view type other than the two constants matches no case, so that row is left unbound.
        switch (helper.getItemViewType()) {
            case ITEM_HEAD: {
                WeekScoreHeadBean headBean = (WeekScoreHeadBean) item;
                helper.setText(R.id.tv_score_0, headBean.getSelfScore())
                        .setText(R.id.tv_score_1, headBean.getOtherScore())
                        .setText(R.id.tv_score_2, headBean.getTotalScore());
                break;
            }
            case ITEM_NORMAL: {
                WeekScoreBean.DataBean.ListBean listBean = (WeekScoreBean.DataBean.ListBean) item;

                // The self and other score and quality values set in this chain are replaced by
                // the checks below, which add the placeholder handling.
                helper.setText(R.id.tv_title, listBean.getTaskName())
                        .setText(R.id.tv_weight, "权重" + StringUtils.replace(listBean.getPercent() + "") + "%")
                        .setText(R.id.tv_progress, "进度" + StringUtils.replace(StringUtils.replace((listBean.getProgress() + "")) + "%"))
                        .setText(R.id.tv_self_score, "进度" + StringUtils.replace(listBean.getSelfScore()) + "分")
                        .setText(R.id.tv_self_state, listBean.getSelfQuality())
                        .setText(R.id.tv_other_title, listBean.getEuserName() + "(" + listBean.getEpostName() + ")")
                        .setText(R.id.tv_other_score, "进度" + StringUtils.replace(listBean.getOtherScore()) + "分")
                        .setText(R.id.tv_other_state, listBean.getOtherQuality())
                        .setText(R.id.tv_commit, listBean.getOtherEvaluate());

                TextView tv_self_score = ((TextView) helper.getView(R.id.tv_self_score));
                TextView tv_self_state = ((TextView) helper.getView(R.id.tv_self_state));
                TextView tv_other_score = ((TextView) helper.getView(R.id.tv_other_score));
                TextView tv_other_state = ((TextView) helper.getView(R.id.tv_other_state));

                // A score that is empty or exactly "0" shows "待评价" instead of a number; for
                // example "0" gives "待评价" and "8" gives "进度8分".
                String selfScore = StringUtils.replace(listBean.getSelfScore());
                if (ToolsUtil.strIsNull(selfScore) || "0".equals(selfScore)) {
                    tv_self_score.setText("待评价");
                } else {
                    tv_self_score.setText("进度" + selfScore + "分");
                }

                // A null or empty quality string falls back to the same placeholder, so the state
                // view never shows blank.
                String selfQuality = listBean.getSelfQuality();
                if (ToolsUtil.strIsNull(selfQuality)) {
                    tv_self_state.setText("待评价");
                } else {
                    tv_self_state.setText(selfQuality);
                }

                // The other score follows the same rule as the self score, and "0" also counts as
                // not yet scored.
                String otherScore = StringUtils.replace(listBean.getOtherScore());
                if (ToolsUtil.strIsNull(otherScore) || "0".equals(otherScore)) {
                    tv_other_score.setText("待评价");
                } else {
                    tv_other_score.setText("进度" + otherScore + "分");
                }

                String otherQuality = listBean.getOtherQuality();
                if (ToolsUtil.strIsNull(otherQuality)) {
                    tv_other_state.setText("待评价");
                } else {
                    tv_other_state.setText(otherQuality);
                }

                break;
            }
        }
    }
}
