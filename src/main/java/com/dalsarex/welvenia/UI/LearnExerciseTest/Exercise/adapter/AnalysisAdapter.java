/*
 * Renders the review of one exercise as a mixed list of rows: title, option, correct answer and
 * analysis. The constructor ties each row type to its own layout. convert picks the branch from
 * the view type and casts the item to the bean class for that type. When setEx(true) is set, any
 * option whose mark appears in the answers string shows a tick image instead of its letter, so
 * setAnswers must be called before those rows bind.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.AnalysisBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.CorrectBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.ExerciseTitleBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.OptionBean;

import java.util.List;

@SuppressWarnings("unchecked")
public class AnalysisAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Marks of the correct options, matched with contains. With answers "AC", the options marked A
     * and C both get the tick.
     */
    private String answers;

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    /**
     * 是否标出正确选项
     */
    public void setEx(boolean ex) {
        isEx = ex;
    }

    private boolean isEx = false;

    /**
     * View type codes registered with addItemType. Each item's type must match its bean class, or
     * the cast in convert fails.
     */
    public static  final int TYPE_TITLE_TXT = 20;
    public static  final int TYPE_OPTION = 201;
    public static  final int TYPE_ANSWER_CURRENT = 202;
    public static  final int TYPE_ANALYSIS = 203;

    public AnalysisAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE_TXT, R.layout.item_subject_title);
        addItemType(TYPE_OPTION, R.layout.item_subject_option);
        addItemType(TYPE_ANSWER_CURRENT, R.layout.item_analysis_corrent_answer);
        addItemType(TYPE_ANALYSIS, R.layout.item_answer_analysis);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_TITLE_TXT:
                ExerciseTitleBean titleBean= (ExerciseTitleBean) item;
                helper.setText(R.id.tv_sub_text,titleBean.getExerciseTitle()).setText(R.id.tv_sub_type,titleBean.getTag());
                break;
            case TYPE_OPTION:
                TextView tv_option= helper.getView(R.id.tv_option);
                OptionBean bean= (OptionBean) item;
                helper.setText(R.id.tv_option_txt,bean.getSname());
                // With isEx off, or for an option that does not match, the row shows its letter on
                // the selector background.
                if(isEx){
                    if(answers.contains(bean.getAmark())){
                        tv_option.setText("");
                        tv_option.setBackgroundResource(R.mipmap.icon_right);
                    }else{
                        tv_option.setText(bean.getAmark());
                        tv_option.setBackgroundResource(R.drawable.sele_sub_option_sele);
                    }
                }else{
                    tv_option.setText(bean.getAmark());
                    tv_option.setBackgroundResource(R.drawable.sele_sub_option_sele);
                }

                break;

            case TYPE_ANSWER_CURRENT:
                CorrectBean correctBean = (CorrectBean)item;
                TextView tv_current = helper.getView(R.id.tv_current);
                tv_current.setText(correctBean.getAnswers());
                // Answer types 0 and 1 are tinted color_00ccff. Any other type leaves the text
                // color unchanged by this bind.
                if (correctBean.getType()==0 || correctBean.getType() ==1){
                    tv_current.setTextColor(mContext.getResources().getColor(R.color.color_00ccff));
                }
                break;

            case TYPE_ANALYSIS:
                    helper.setText(R.id.tv_analysis,((AnalysisBean) item).getAnalysis());
                break;
        }
    }
}
