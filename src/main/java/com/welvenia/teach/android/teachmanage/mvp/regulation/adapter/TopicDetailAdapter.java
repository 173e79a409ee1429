/*
 * Builds a question-detail list from mixed items. It picks a row layout from each item's view type
 * and casts the item to the bean class that goes with that type. Registered types cover the title,
 * the options, the user's answer, the correct answer and the analysis. Options switch between a
 * selectable look and a marked look according to their flag. For type 3, the stored answers "0"
 * and "1" are shown as 错误 and 正确.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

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

/**题目详情
 * 1 试题标题
 *   内容区域
 *  2  选项
 *  3  文本题答案
 *       1. 选择题 , 判断题   学生提交的答案
 *  4 答案解析
 */
public class TopicDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type codes: an item's getItemType must return one of the codes registered in the
     * constructor for its row to get a layout here.
     */
    public final static int TYPE_TITLE_TXT = 220;
    public final static int TYPE_OPTION = 221; //选择一 二 三 四 正确 错误
    public final static int TYPE_ANSWER = 223;
    public final static int TYPE_ANSWE_ANALY = 224;
    public final static int TYPE_ANSWER_CURRENT = 225;
    public final static int TYPE_ANSWER_GRAP = 226;
    public final static int TYPE_UN_ANSWER_GRAP = 227;
    public final static int TYPE_PIC = 228;


    /**
     * Each addItemType pairs a code with its row layout, and the five pairs here are exactly the
     * cases that convert handles.
     */
    public TopicDetailAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE_TXT, R.layout.teach_item_subject_title);
        addItemType(TYPE_OPTION, R.layout.teach_item_subject_option);
        addItemType(TYPE_ANSWER, R.layout.item_answer_item); //我的答案
        addItemType(TYPE_ANSWER_CURRENT, R.layout.teach_item_answer_ok); //正确答案
        addItemType(TYPE_ANSWE_ANALY, R.layout.item_answer_analysis);  //答案解析
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        TextView optionView;
        // Each case casts the item on the assumption that its class matches its view type. For
        // example, a TYPE_OPTION row must hold a TopicQuestionChidsBean, or the cast throws
        // ClassCastException.
        switch (helper.getItemViewType()) {
            case TYPE_TITLE_TXT:
                TopicDetailTitleBean topicDetailTitleBean = (TopicDetailTitleBean) item;
                // Sort and title are joined with the 、 mark, so sort 3 and title "ABC" read
                // "3、ABC".
                helper.setText(R.id.tv_sub_text,topicDetailTitleBean.getSort() + "、" + topicDetailTitleBean.getExerciseTitle())
                        .setText(R.id.tv_sub_type,topicDetailTitleBean.getTag());
                break;
            case TYPE_OPTION:
                 optionView = helper.getView(R.id.tv_option);
                 TopicQuestionChidsBean optionBean = (TopicQuestionChidsBean) item;
                 helper.setText(R.id.tv_option_txt,optionBean.getOname());
                 // Flag 0 shows the selectable option drawable with the label from getXname. Flag
                 // 1 replaces it with a state drawable: ic_gou_fill for state 1 and ic_error_cha
                 // for state 0.
                 if(optionBean.getFlag() == 0) {
                     optionView.setBackgroundResource(R.drawable.sele_sub_option_sele);
                     helper.setText(R.id.tv_option,optionBean.getXname());
                     // Type 3 options keep the drawable but blank the label that was just set.
                     if(optionBean.getType() == 3) {
                         helper.setText(R.id.tv_option,"");
                     }
                 } else if(optionBean.getFlag() == 1) {
                     if(optionBean.getState() == 1) {
                         optionView.setBackgroundResource(R.drawable.ic_gou_fill_002fa7_22_22);
                     } else if(optionBean.getState() == 0) {
                         optionView.setBackgroundResource(R.drawable.ic_error_cha_ff6060_circle_22_22);
                     }
                 }
                break;
            case TYPE_ANSWER:
                TopicUserAnswerBean userAnswerBean = (TopicUserAnswerBean) item;
                TextView answerContent = helper.getView(R.id.tv_answer);   //我的答案
                TextView noAnswerContent = helper.getView(R.id.tv_no_answer);
                // Answer text is shown only for types 1 to 3; any other type hides both the answer
                // view and the no-answer view.
                if (userAnswerBean.getType() == 1 || userAnswerBean.getType() == 2 || userAnswerBean.getType() == 3) {
                    String answer = userAnswerBean.getAnswer();
                    // A null or empty answer shows the no-answer view instead.
                    if (TextUtils.isEmpty(answer)) {
                        answerContent.setVisibility(View.GONE);
                        noAnswerContent.setVisibility(View.VISIBLE);
                    } else {
                        //判断 正确错误
                        answerContent.setText(answer);
                        // The raw answer is set first, so any type 1 or 2 answer, and any type 3
                        // answer other than "0" or "1", is shown unchanged.
                        if (userAnswerBean.getType() == 3) {
                            if("0".equals(answer)) {
                                answerContent.setText("错误");
                            } else if("1".equals(answer)) {
                                answerContent.setText("正确");
                            }
                        }
                        answerContent.setVisibility(View.VISIBLE);
                        noAnswerContent.setVisibility(View.GONE);
                    }
                } else {
                    answerContent.setVisibility(View.GONE);
                    noAnswerContent.setVisibility(View.GONE);
                }
                break;
            case TYPE_ANSWE_ANALY:
                TopicSubAnalysisBean bean = (TopicSubAnalysisBean) item;
                // Writes the analysis text as given.
                helper.setText(R.id.tv_analysis,bean.getAnalysis());
                break;
            case TYPE_ANSWER_CURRENT:
                TextView answerOk = helper.getView(R.id.tv_answer_ok);
                View marginView = helper.getView(R.id.maigin_view);
                TopicRightAnswersBean answersBean = (TopicRightAnswersBean) item;
                // Follows the same display rule as the user's answer, applied to getCorrect. Types
                // outside 1 to 3 set nothing in tv_answer_ok.
                if (answersBean.getType() == 1 || answersBean.getType() == 2 || answersBean.getType() == 3) {
                    //判断 正确错误
                    String correct = answersBean.getCorrect();
                    answerOk.setText(correct);
                    if (answersBean.getType() == 3) {
                        if("0".equals(correct)) {
                            answerOk.setText("错误");
                        } else if("1".equals(correct)) {
                            answerOk.setText("正确");
                        }
                    }
                }
                break;
        }
    }
}
