/*
 * Shows a finished exercise for review as a multi-type list with a title row, option rows, a
 * correct-answer row and an analysis row. Each row is bound from its own bean, chosen by the row's
 * view type. When setEx(true) has been called, option rows whose mark appears in the string given
 * to setAnswers show a tick instead of their letter. Both setters should therefore be called
 * before the list binds.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.AnalysisBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.CorrectBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.ExerciseTitleBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.OptionBean;

import java.util.List;

public class AnalysisAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type keys; each row item must report one of these so addItemType picks its layout and
     * convert casts it to the matching bean.
     */
    public static final int TYPE_TITLE_TXT = 20;
    public static final int TYPE_OPTION = 201;
    public static final int TYPE_ANSWER_CURRENT = 202;
    public static final int TYPE_ANALYSIS = 203;

    /**
     * Marks of the chosen options, matched by substring, so with "AC" the rows marked A and C get
     * the tick.
     */
    private String answers;
    /**
     * Review-mode flag; while it is false every option shows its plain letter and answers is never
     * read.
     */
    private boolean isEx = false;


    public AnalysisAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE_TXT, R.layout.course_item_subject_title);//标题
        addItemType(TYPE_OPTION, R.layout.course_item_subject_option);//选项
        addItemType(TYPE_ANSWER_CURRENT, R.layout.item_analysis_corrent_answer);//正确答案
        addItemType(TYPE_ANALYSIS, R.layout.item_answer_analysis);//回答解析

    }

    public void setEx(boolean ex) {
        isEx = ex;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case TYPE_TITLE_TXT:
                ExerciseTitleBean title = (ExerciseTitleBean) item;
                helper.setText(R.id.tv_sub_text, title.getExerciseTitle())
                        .setText(R.id.tv_sub_type, title.getTag());
                break;
            case TYPE_OPTION:
                OptionBean bean = (OptionBean) item;

                TextView tv_option = helper.getView(R.id.tv_option);


                helper.setText(R.id.tv_option_txt, bean.getSname());

                // 已作答的选项显示为勾选图标
                if (isEx) {
                    // answers must be non-null by this point, since contains is called on it.
                    if (answers.contains(bean.getAmark())) {
                        tv_option.setText("");
                        tv_option.setBackgroundResource(R.drawable.ic_gou_fill_002fa7);
                    } else {
                        tv_option.setText(bean.getAmark());
                        tv_option.setBackgroundResource(R.drawable.sele_sub_option_sele);
                    }
                } else {
                    tv_option.setText(bean.getAmark());
                    tv_option.setBackgroundResource(R.drawable.sele_sub_option_sele);
                }

                break;
            case TYPE_ANSWER_CURRENT:
                CorrectBean corrent = (CorrectBean) item;
                TextView current = helper.getView(R.id.tv_current);
                current.setText(corrent.getAnswers());
                // Only types 0 and 1 recolour the text; other types keep whatever colour the view
                // already has.
                if (corrent.getType() == 0 || corrent.getType() == 1) {
                    current.setTextColor(mContext.getResources().getColor(R.color.main_color));
                }
                break;
            case TYPE_ANALYSIS:
                AnalysisBean analysisBean = (AnalysisBean) item;
                helper.setText(R.id.tv_analysis, analysisBean.getAnalysis());
                break;
        }
    }


}
