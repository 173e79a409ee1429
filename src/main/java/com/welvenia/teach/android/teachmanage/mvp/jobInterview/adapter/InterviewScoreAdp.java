/*
 * Renders an interview score sheet as one list that mixes two row kinds: a header row built from a
 * ScoreResultBean and section rows built from ScoreItemBean. The constructor maps each type
 * constant to its layout, and convert dispatches on the holder's view type and casts the item to
 * the matching bean. Each binder refills a LinearLayout by inflating one child view per list
 * entry, so the nested rows are plain views rather than a nested list.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.ChildsBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreItemBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreResultBean;

import java.util.List;

/**
 * 说明：评分表
 */
public class InterviewScoreAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type codes that each item reports through getItemType; each one also selects the layout
     * registered in the constructor.
     */
    public static final int SCORE_ITEM_TOP = 101;
    public static final int SCORE_ITEM_MAIN = 102;

    public InterviewScoreAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(SCORE_ITEM_TOP, R.layout.item_score_top);
        addItemType(SCORE_ITEM_MAIN, R.layout.item_score_main);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The casts rely on every SCORE_ITEM_TOP item being a ScoreResultBean and every
        // SCORE_ITEM_MAIN item being a ScoreItemBean; any other type code binds nothing.
        switch (helper.getItemViewType()) {
            case SCORE_ITEM_TOP:
                setUpItemTop(helper, (ScoreResultBean) item);
                break;
            case SCORE_ITEM_MAIN:
                setUpItemMain(helper, (ScoreItemBean) item);
                break;
        }
    }

    private void setUpItemTop(BaseViewHolder helper, ScoreResultBean item) {

        // The header shows the candidate-level name and reason text above the child rows and the
        // stamp.
        helper.setText(R.id.tv_name, item.name).setText(R.id.tv_content,item.reason);

        LinearLayout llContainer = helper.getView(R.id.ll_container);
        List<ChildsBean> childs = item.childs;
        // Old rows are always removed, so a recycled holder bound to an item with no children
        // shows no rows from the previous item.
        // Clearing first stops rows piling up when a recycled holder is bound again.
        llContainer.removeAllViews();
        // When StringUtils.isNotNull rejects the list, the container stays empty after the clear
        // above.
        if(StringUtils.isNotNull(childs)){

            int size = childs.size();
            for(int i=0;i<size;i++){

                ChildsBean childBean = childs.get(i);

                // Each child gets its own key/value row inflated with no parent and appended in
                // list order; sp fills the key and st fills the value.
                View inflate = View.inflate(mContext, R.layout.item_left_right_text_p12dp, null);
                TextView tv_key = inflate.findViewById(R.id.tv_key);
                TextView tv_value = inflate.findViewById(R.id.tv_value);

                tv_key.setText(childBean.getSp());
                tv_value.setText(childBean.getSt());

                llContainer.addView(inflate);
            }


        }
        // Only statuses 2 to 5 set a stamp; any other value clears the image.
        int status = item.status;
        ImageView imgState = helper.getView(R.id.img_state);
        if(status == 2){
            imgState.setImageResource(R.mipmap.stamp_interview_pass);
        }else if(status == 3){
            imgState.setImageResource(R.mipmap.stamp_interview_fail);
        }else if(status == 4){
            imgState.setImageResource(R.mipmap.stamp_interview_hire);
        }else if(status == 5){
            imgState.setImageResource(R.mipmap.stamp_interview_cancel);
        }else {
            imgState.setImageDrawable(null);
        }
    }

    private void setUpItemMain(BaseViewHolder helper, ScoreItemBean item) {

        // Shows the section title, the marks earned and the maximum; for example mark 8 and score
        // 10 give the texts 小计:8分 and (满分10分).
        helper.setText(R.id.tv_index, item.title).
                setText(R.id.tv_score, "小计:"+item.mark+"分").setText(R.id.tv_total_score,"(满分"+item.score+"分)");

        LinearLayout llContainer = helper.getView(R.id.ll_container);
        List<ScoreBean> items = item.item;
        // As in the top row, old score rows are always cleared before the new list is checked.
        llContainer.removeAllViews();
        if(StringUtils.isNotNull(items)){

            int size = items.size();
            for(int i=0;i<size;i++){

                ScoreBean scoreBean = items.get(i);
                View inflate = View.inflate(mContext, R.layout.item_interview_score, null);
                TextView tv_key = inflate.findViewById(R.id.tv_key);
                TextView tv_value = inflate.findViewById(R.id.tv_value);
                tv_key.setText(scoreBean.title);
                tv_value.setText(scoreBean.score);

                // Hides the divider on the last row only, so with three rows the first two show a
                // line and the third does not, and a single row shows none.
                inflate.findViewById(R.id.line_divide).setVisibility(i == size - 1 ? View.GONE : View.VISIBLE);

                llContainer.addView(inflate);

            }
        }

    }
}
