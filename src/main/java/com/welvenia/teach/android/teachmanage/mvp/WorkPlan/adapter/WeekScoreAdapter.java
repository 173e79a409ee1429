/*
 * Shows a weekly score list that mixes one kind of summary header with per-task score rows, using
 * the multi-item adapter from the BaseRecyclerViewAdapterHelper library. The constructor maps each
 * view type to its layout. convert() casts the item by the holder's view type, so every item's
 * type must match its class, or the cast throws ClassCastException. Task rows are filled in one
 * chained pass; afterwards the four self and other score and quality views are set again, with
 * "待评价" whenever a value is missing.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WeekScoreBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WeekScoreHeadBean;

import java.util.List;

public class WeekScoreAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public WeekScoreAdapter(List<MultiItemEntity> data) {
        super(data);
        // Registers which layout is inflated for each view type; a type with no entry here has no
        // layout to inflate.
        addItemType(ITEM_HEAD, R.layout.item_score_statistics);
        addItemType(ITEM_NORMAL, R.layout.item_week_score);
    }

    public static final int ITEM_NORMAL = 105;
    public static final int ITEM_HEAD = 106;

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Dispatches on the holder's view type rather than on the item itself; a type other than
        // these two binds nothing.
        switch (helper.getItemViewType()) {
            case ITEM_HEAD:
                WeekScoreHeadBean mhead = (WeekScoreHeadBean) item;
                helper.setText(R.id.tv_score_0, mhead.getSelfScore())
                        .setText(R.id.tv_score_1, mhead.getOtherScore())
                        .setText(R.id.tv_score_2, mhead.getTotalScore());
                break;
            case ITEM_NORMAL:
                WeekScoreBean.DataBean.ListBean info = (WeekScoreBean.DataBean.ListBean) item;
                helper.setText(R.id.tv_title, info.getTaskName())
                        .setText(R.id.tv_weight, "权重" + StringUtils.replace(info.getPercent() + "") + "%")
                        .setText(R.id.tv_progress, "进度" + StringUtils.replace(StringUtils.replace(info.getProgress() + "") + "%"))
                        .setText(R.id.tv_self_score, "进度" + StringUtils.replace(info.getSelfScore()) + "分")
                        .setText(R.id.tv_self_state, info.getSelfQuality())
                        .setText(R.id.tv_other_title, info.getEuserName() + "(" + info.getEpostName() + ")")
                        .setText(R.id.tv_other_score, "进度" + StringUtils.replace(info.getOtherScore()) + "分")
                        .setText(R.id.tv_other_state, info.getOtherQuality())
                        .setText(R.id.tv_commit, info.getOtherEvaluate());

                // Looks up the four views again so they can be given either a placeholder or the
                // real value.
                TextView selfscore = helper.getView(R.id.tv_self_score);
                TextView selfstate = helper.getView(R.id.tv_self_state);
                TextView otherscore = helper.getView(R.id.tv_other_score);
                TextView otherstate = helper.getView(R.id.tv_other_state);
                String ss = StringUtils.replace(info.getSelfScore());
                // A self score that is null, empty or "0" counts as not yet rated. For example,
                // "0" shows "待评价", while "85" shows "进度85分".
                if (ToolsUtil.strIsNull(ss) || "0".equals(ss)) {
                    selfscore.setText("待评价");
                } else {
                    selfscore.setText("进度" + ss + "分");
                }
                String sst = info.getSelfQuality();
                // Quality is checked only for null or empty; unlike the scores, it has no zero
                // case.
                if (ToolsUtil.strIsNull(sst)) {
                    selfstate.setText("待评价");
                } else {
                    selfstate.setText(sst);
                }

                String os = StringUtils.replace(info.getOtherScore());
                // Follows the same rule as the self score: null, empty or "0" shows the
                // placeholder.
                if (ToolsUtil.strIsNull(os) || "0".equals(os)) {
                    otherscore.setText("待评价");
                } else {
                    otherscore.setText("进度" + os + "分");
                }
                String ost = info.getOtherQuality();
                if (ToolsUtil.strIsNull(ost)) {
                    otherstate.setText("待评价");
                } else {
                    otherstate.setText(ost);
                }
                break;
        }
    }

}
