/*
 * Renders one question's detail as mixed rows: the title, its options, the user's answer, the
 * correct answer and an analysis. convert picks a branch by the holder's view type and casts the
 * item to the bean class for that branch, so each entry's item type must match its class. Two
 * answer branches turn type 3 answers stored as "0" or "1" into the words 错误 or 正确. For type 3
 * options the option letter is left blank.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TopicDetailTitleBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TopicQuestionChidsBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TopicRightAnswersBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TopicSubAnalysisBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TopicUserAnswerBean;

import java.util.List;

public class PolicyTopicDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>

{

    public static final int TYPE_TITLE_TXT = 220;  //问题

    public static final int TYPE_OPTION = 221;  //选项


    public static final int TYPE_ANSWER = 223;

    public static final int TYPE_ANSWER_CURRENT = 225;
    public static final int TYPE_ANSWE_ANALY = 224;

    public static final int TYPE_ANSWER_GRAP = 226;
    public static final int TYPE_UN_ANSWER_GRAP = 227;

    public static final int TYPE_PIC = 228;


    public PolicyTopicDetailAdapter(List<MultiItemEntity> data) {
        // Only the five types registered below get a layout here. Each entry in data must report
        // one of them.
        super(data);
        addItemType(TYPE_TITLE_TXT, R.layout.teach_item_subject_title);
        addItemType(TYPE_OPTION, R.layout.teach_item_subject_option);

        addItemType(TYPE_ANSWER, R.layout.item_answer_item);

        addItemType(TYPE_ANSWER_CURRENT, R.layout.teach_item_answer_ok);

        addItemType(TYPE_ANSWE_ANALY, R.layout.item_answer_analysis);

    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {


        // The cast in each case trusts that the entry's type and class agree. A TYPE_OPTION entry
        // that is not a TopicQuestionChidsBean throws ClassCastException.
        switch (helper.getItemViewType()) {

            case TYPE_TITLE_TXT:
                TopicDetailTitleBean titleBean = (TopicDetailTitleBean) item;

                // Sort and title are joined with "、". For example, sort 3 and title "A" give
                // "3、A". The tag text goes to the separate type label.
                helper.setText(R.id.tv_sub_text, titleBean.getSort() + "、" + titleBean.getExerciseTitle()).setText(R.id.tv_sub_type, titleBean.getTag());

                break;
            case TYPE_OPTION:
                TextView tv_option = helper.getView(R.id.tv_option);

                TopicQuestionChidsBean optionBean = (TopicQuestionChidsBean) item;


                helper.setText(R.id.tv_option_txt, optionBean.getOname());


                // Flag 0 shows the selector background with the option letter. Flag 1 swaps the
                // background for a correct icon (state 1) or a wrong icon (state 0). Any other
                // flag or state leaves the background and text the holder already had.
                if (optionBean.getFlag() == 0) {
                    tv_option.setBackgroundResource(R.drawable.sele_sub_option_sele);

                    //处理选项
                    helper.setText(R.id.tv_option, optionBean.getXname());
                    // Type 3 options clear the letter that was just set, so the cell shows only
                    // its background.
                    if (optionBean.getType() == 3) {
                        helper.setText(R.id.tv_option, "");

                    }

                } else if (optionBean.getFlag() == 1) {

                    if (optionBean.getState() == 1) {
                        tv_option.setBackgroundResource(R.mipmap.teach_ic_answer_correct_press);

                    } else if (optionBean.getState() == 0) {
                        tv_option.setBackgroundResource(R.drawable.ic_error_cha_ff6060_circle);
                    }
                }

                break;
            case TYPE_ANSWER:
                TopicUserAnswerBean answerBean = (TopicUserAnswerBean) item;
                TextView tv_answer = helper.getView(R.id.tv_answer);

                TextView noAnswer = helper.getView(R.id.tv_no_answer);

                // Answers are shown only for types 1, 2 and 3. Any other type hides both the
                // answer and the no-answer label.
                if (answerBean.getType() == 1 || answerBean.getType() == 2 || answerBean.getType() == 3) {


                    String userAns = answerBean.getAnswer();

                    // A null or empty answer swaps in the no-answer label instead of the answer
                    // text.
                    if (TextUtils.isEmpty(userAns)) {
                        tv_answer.setVisibility(View.GONE);
                        noAnswer.setVisibility(View.VISIBLE);

                    } else {
                        tv_answer.setText(userAns);
                        //3判断正确
                        if (answerBean.getType() == 3) {
                            // For type 3, only the exact strings "0" and "1" are replaced with
                            // words. Any other value stays as the raw text set above.
                            if ("0".equals(userAns)) {
                                tv_answer.setText("错误");

                            } else if ("1".equals(userAns)) {
                                tv_answer.setText("正确");
                            }
                        }


                        tv_answer.setVisibility(View.VISIBLE);
                        noAnswer.setVisibility(View.GONE);
                    }


                } else {
                    tv_answer.setVisibility(View.GONE);
                    noAnswer.setVisibility(View.GONE);
                }

                break;
            case TYPE_ANSWE_ANALY:

                TopicSubAnalysisBean analysis = (TopicSubAnalysisBean) item;

                // The analysis string is shown as it comes, without any check.
                helper.setText(R.id.tv_analysis, analysis.getAnalysis());

                break;
            case TYPE_ANSWER_CURRENT:
                TextView tv_answer_ok = helper.getView(R.id.tv_answer_ok);

                View maigin_view = helper.getView(R.id.maigin_view);
                TopicRightAnswersBean correctBean = (TopicRightAnswersBean) item;
                // Only types 1 to 3 set the correct-answer text. Other types leave whatever text
                // the holder last showed.
                if (correctBean.getType() == 1 || correctBean.getType() == 2 || correctBean.getType() == 3) {

                    String correctAns = correctBean.getCorrect();
                    tv_answer_ok.setText(correctAns);

                    //3判断正确
                    if (correctBean.getType() == 3) {
                        // The same "0"/"1" to 错误/正确 mapping as the user answer, applied to the
                        // correct answer.
                        if ("0".equals(correctAns)) {
                            tv_answer_ok.setText("错误");

                        } else if ("1".equals(correctAns)) {
                            tv_answer_ok.setText("正确");
                        }
                    }

                }


                break;
        }

    }
}
