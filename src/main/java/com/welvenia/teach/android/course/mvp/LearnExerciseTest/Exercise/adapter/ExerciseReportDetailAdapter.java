/*
 * Binds each row of an exercise's detail list to one of eight layouts chosen by the row's item
 * type: title, option, the user's answer, analysis, correct answer, fill-in gap, unanswered marker
 * and a picture strip. The constructor maps each type constant to its layout, and convert casts
 * the row to the bean class for that type and fills the views. Because rows are recycled, each
 * branch resets whatever an earlier bind may have changed: text color, visibility or the nested
 * picture adapter.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter;

import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.VerticallyAndHorizontallyNestedRecyclerview;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.GapDataBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.ImgBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.PicBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.QuestionChidsBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.RightAnswersBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.SubAnalysisBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.SubDetailTitleBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.UserAnswerBean;

import java.util.List;

public class ExerciseReportDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * 标题， 选项，个人答案， 解析，正确答案， 填空，未作答，图片
     */
    public static final int TYPE_TITLE_TXT = 220;
    /**
     * View-type ids are offsets from TYPE_TITLE_TXT, so every constant is distinct; the same value
     * must be returned by each bean's item type for its layout to be used.
     */
    public static final int TYPE_OPTION = TYPE_TITLE_TXT + 1;
    public static final int TYPE_ANSWER = TYPE_TITLE_TXT + 3;
    public static final int TYPE_ANSWE_ANALY = TYPE_TITLE_TXT + 4;
    public static final int TYPE_ANSWER_CURRENT = TYPE_TITLE_TXT + 5;
    public static final int TYPE_ANSWER_GRAP = TYPE_TITLE_TXT + 6;
    public static final int TYPE_UN_ANSWER_GRAP = TYPE_TITLE_TXT + 7;
    public static final int TYPE_PIC = TYPE_TITLE_TXT + 8;


    /**
     * 页面使用的 Adapter.
     * 题目详情
     * @param list
     */
    public ExerciseReportDetailAdapter(List<MultiItemEntity> list) {
        // Every type constant used in convert must be registered here, or the base adapter has no
        // layout to inflate for it.
        super(list);
        addItemType(TYPE_TITLE_TXT, R.layout.course_item_subject_title);
        addItemType(TYPE_OPTION, R.layout.course_item_subject_option);
        addItemType(TYPE_ANSWER, R.layout.item_answer_item);
        addItemType(TYPE_ANSWE_ANALY, R.layout.course_item_answer_analysis);
        addItemType(TYPE_ANSWER_CURRENT, R.layout.course_item_answer_ok);
        addItemType(TYPE_ANSWER_GRAP, R.layout.item_gap);
        addItemType(TYPE_UN_ANSWER_GRAP, R.layout.item_un_answer);
        addItemType(TYPE_PIC, R.layout.item_exercise_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each branch casts the item to the bean class paired with its type, so a list entry whose
        // type and class disagree fails here with a ClassCastException.
        switch (helper.getItemViewType()) {
            case TYPE_TITLE_TXT:
                SubDetailTitleBean meiringBean = (SubDetailTitleBean) item;
                helper.setText(R.id.tv_sub_text, meiringBean.getExerciseTitle())
                        .setText(R.id.tv_sub_type, meiringBean.getTag())
                ;
                break;
            case TYPE_OPTION:
                TextView tvoption = helper.getView(R.id.tv_option);
                // The layout's original text colors are saved once under the tv_option key on
                // first bind and restored on every bind, so a recycled view tinted white by flag 5
                // goes back to its normal color.
                if (tvoption.getTag(R.id.tv_option) == null) {
                    tvoption.setTag(R.id.tv_option, tvoption.getTextColors());
                }
                tvoption.setTextColor((ColorStateList) tvoption.getTag(R.id.tv_option));
                QuestionChidsBean option = (QuestionChidsBean) item;
                helper.setText(R.id.tv_option_txt, option.getOname());

                // With analyzeType 0, flag 1 shows the correct icon and flag 2 the error icon.
                // With any other analyzeType, flag 1 is correct, flag 0 is error and flag 5 is a
                // gradient with white text. In both modes the remaining flags show the option
                // letter from getXname.
                if (option.getAnalyzeType() == 0) {
                    if (option.getFlag() == 1) {
                        tvoption.setBackgroundResource(R.mipmap.course_ic_answer_correct_press);
                    } else if (option.getFlag() == 2) {
                        tvoption.setBackgroundResource(R.drawable.ic_error_cha_ff6060_circle);
                    } else {
                        tvoption.setBackgroundResource(R.drawable.sele_sub_option_sele);
                        helper.setText(R.id.tv_option, option.getXname());
                    }
                } else {
                    if (option.getFlag() == 1) {
                        tvoption.setBackgroundResource(R.mipmap.course_ic_answer_correct_press);
                    } else if (option.getFlag() == 0) {
                        tvoption.setBackgroundResource(R.drawable.ic_error_cha_ff6060_circle);
                    } else {
                        //未选中
                        if (option.getFlag() == 5) {
                            tvoption.setBackgroundResource(R.drawable.course_shape_sub_option_gradient);
                            tvoption.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        } else {
                            tvoption.setBackgroundResource(R.drawable.sele_sub_option_sele);
                        }
                        helper.setText(R.id.tv_option, option.getXname());
                    }
                }

                break;
            case TYPE_ANSWER://个人答案
                UserAnswerBean item1 = (UserAnswerBean) item;
                TextView answer = helper.getView(R.id.tv_answer);
                TextView answer_no = helper.getView(R.id.tv_no_answer);
                // Only answer types 0, 1 and 2 show a personal answer; for these an empty answer
                // swaps in the no-answer view, and any other type hides both views.
                if (item1.getType() == 0 || item1.getType() == 1 || item1.getType() == 2) {
                    if (TextUtils.isEmpty(item1.getAnswer())) {
                        answer.setVisibility(View.GONE);
                        answer_no.setVisibility(View.VISIBLE);
                        // Returning here has the same effect as break, because nothing runs after
                        // the switch.
                        return;
                    }
                    answer.setText(item1.getAnswer());
                    answer.setVisibility(View.VISIBLE);
                    answer_no.setVisibility(View.GONE);
                } else {
                    answer.setVisibility(View.GONE);
                    answer_no.setVisibility(View.GONE);
                }
                break;
            case TYPE_ANSWE_ANALY://解析
                SubAnalysisBean bean1 = (SubAnalysisBean) item;
                helper.setText(R.id.tv_analysis, bean1.getAnalysis());
                break;
            case TYPE_ANSWER_CURRENT://正确答案
                TextView tvAnswer = helper.getView(R.id.tv_answer_ok);
                TextView tvCurrent = helper.getView(R.id.tv_current);
                View magindView = helper.getView(R.id.maigin_view);
                RightAnswersBean answer1 = (RightAnswersBean) item;
                // Types 0, 1 and 2 show the correct answer in tv_answer_ok with the margin view
                // visible; any other type puts the same text in tv_current and hides the margin.
                if (answer1.getType() == 0 || answer1.getType() == 1 || answer1.getType() == 2) {
                    tvAnswer.setVisibility(View.VISIBLE);
                    tvCurrent.setVisibility(View.GONE);
                    magindView.setVisibility(View.VISIBLE);
                    tvAnswer.setText(answer1.getCorrect());
                } else {
                    tvAnswer.setVisibility(View.GONE);
                    tvCurrent.setVisibility(View.VISIBLE);
                    magindView.setVisibility(View.GONE);
                    tvCurrent.setText(answer1.getCorrect());
                }
                break;
            case TYPE_ANSWER_GRAP://填空 个人答案
                GapDataBean result = (GapDataBean) item;
                String content = result.getGapContent();
                // An empty or null gap content shows the fixed unanswered text instead of a blank
                // row.
                if (TextUtils.isEmpty(content)) {
                    helper.setText(R.id.tv_fill, "未作答");
                } else {
                    helper.setText(R.id.tv_fill, content);
                }

                TextView tvNum = helper.getView(R.id.tv_num);
                if (result.isLabelVisibel()) {
                    tvNum.setVisibility(View.VISIBLE);
                    // The gap position is turned into a String so that setText takes it as text
                    // rather than as a resource id; position 3 shows "3".
                    tvNum.setText(result.getGapPosition() + "");
                } else {
                    tvNum.setVisibility(View.GONE);
                }
                break;
            case TYPE_PIC:
                PicBean picBean = (PicBean) item;
                List<ImgBean> imgBeanList = picBean.getImgList();
                VerticallyAndHorizontallyNestedRecyclerview recyclerView = helper.getView(R.id.reclerview);
                // A freshly inflated row gets a horizontal picture adapter once; a recycled row
                // keeps that adapter and only has its image list replaced.
                if (recyclerView.getAdapter() == null) {
                    ExerciseDetailPicAdapter picAdapter = new ExerciseDetailPicAdapter(R.layout.item_pic_44dp, imgBeanList);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(picAdapter);
                } else {
                    ExerciseDetailPicAdapter picAdapter = (ExerciseDetailPicAdapter) recyclerView.getAdapter();
                    picAdapter.setNewData(imgBeanList);
                }
                break;
            // TYPE_UN_ANSWER_GRAP has no branch, so its layout is shown as inflated with no data
            // bound.
            default:
                break;
        }
    }
}
