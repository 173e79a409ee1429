/*
 * Renders the detailed report for one exercise as a list of mixed rows: title, options with
 * right/wrong marks, the user's answer, the correct answer, analysis text, fill-in-the-blank
 * entries and a horizontal strip of pictures. Each MultiItemEntity's item type selects a layout
 * registered in the constructor. convert switches on that type and casts the item to the bean
 * class that belongs to it, so every entity's type must match its class or the cast fails.
 * TYPE_UN_ANSWER_GRAP has a layout but no branch in convert, so its layout appears exactly as
 * inflated.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.GapDataBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.ImgBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.PicBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.QuestionChidsBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.RightAnswersBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.SubAnalysisBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.SubDetailTitleBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.UserAnswerBean;
import com.dalsarex.welvenia.Widget.VerticallyAndHorizontallyNestedRecyclerview;

import java.util.List;

public class ExerciseReportDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    //题目标题
    public static final int TYPE_TITLE_TXT = 220;
    //题目选项
    public static final int TYPE_OPTION = 221;
    //用户答案
    public static final int TYPE_ANSWER = 223;
    //答案分析
    public static final int TYPE_ANSWE_ANALY = 224;

    //正确答案
    public static final int TYPE_ANSWER_CURRENT = 225;
    //填空
    public static final int TYPE_ANSWER_GRAP = 226;
    // 没有答案
    public static final int TYPE_UN_ANSWER_GRAP = 227;
    //展示图片
    public static final int TYPE_PIC = 228;

    /**
     * Registers one layout per item type. These pairs are the only types this adapter can inflate.
     */
    public ExerciseReportDetailAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE_TXT, R.layout.item_subject_title);
        addItemType(TYPE_OPTION, R.layout.item_subject_option);
        addItemType(TYPE_ANSWER, R.layout.item_answer_item);
        addItemType(TYPE_ANSWE_ANALY, R.layout.item_answer_analysis);
        addItemType(TYPE_ANSWER_CURRENT, R.layout.item_answer_ok);
        addItemType(TYPE_ANSWER_GRAP, R.layout.item_gap);
        addItemType(TYPE_UN_ANSWER_GRAP, R.layout.item_un_answer);

        addItemType(TYPE_PIC, R.layout.item_exercise_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The holder's view type is the item type that chose its layout, so it selects which cast
        // and binding apply.
        int posion = helper.getItemViewType();
        switch (posion) {
            case TYPE_TITLE_TXT:
                SubDetailTitleBean subDetailTitleBean = (SubDetailTitleBean) item;
                helper.setText(R.id.tv_sub_text, subDetailTitleBean.getExerciseTitle())
                        .setText(R.id.tv_sub_type, subDetailTitleBean.getTag());
                break;
            case TYPE_OPTION:
                TextView tv_option = helper.getView(R.id.tv_option);
                QuestionChidsBean optionBean = (QuestionChidsBean) item;
                helper.setText(R.id.tv_option_txt, optionBean.getOname());
                // Analysis type 0 marks flag 1 as right and flag 2 as wrong. Any other analysis
                // type marks flag 1 as right, flag 0 as wrong and flag 5 as highlighted with white
                // text. All remaining flags fall through to the plain selectable style showing the
                // option letter.
                if (optionBean.getAnalyzeType() == 0) {
                    if (optionBean.getFlag() == 1) {
                        tv_option.setBackgroundResource(R.mipmap.icon_right);
                    } else if (optionBean.getFlag() == 2) {
                        tv_option.setBackgroundResource(R.mipmap.icon_error_middle);
                    } else {
                        tv_option.setBackgroundResource(R.drawable.sele_sub_option_sele);
                        helper.setText(R.id.tv_option, optionBean.getXname());
                    }
                } else {
                    if (optionBean.getFlag() == 1) {
                        tv_option.setBackgroundResource(R.mipmap.icon_right);
                    } else if (optionBean.getFlag() == 0) {
                        tv_option.setBackgroundResource(R.mipmap.icon_error_middle);
                    }else if (optionBean.getFlag()==5){
                        tv_option.setBackgroundResource(R.drawable.shape_sub_option_gradient);
                        tv_option.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                        helper.setText(R.id.tv_option, optionBean.getXname());

                    }else {
                        tv_option.setBackgroundResource(R.drawable.sele_sub_option_sele);
                        helper.setText(R.id.tv_option, optionBean.getXname());

                    }

                }
                break;
            case TYPE_ANSWER:
                UserAnswerBean userAnswerBean = (UserAnswerBean) item;
                TextView tvAnswer = helper.getView(R.id.tv_answer);
                TextView tvNoAnswer = helper.getView(R.id.tv_no_answer);
               // Only answer types 0, 1 and 2 show anything here. An empty answer shows the "no
               // answer" view, and other types hide both views.
               if (userAnswerBean.getType() ==0||userAnswerBean.getType() ==1||userAnswerBean.getType()==2){
                   if (TextUtils.isEmpty(userAnswerBean.getAnswer())) {
                       tvAnswer.setVisibility(View.GONE);
                       tvNoAnswer.setVisibility(View.VISIBLE);
                   }else {
                       tvAnswer.setText(userAnswerBean.getAnswer());
                       tvAnswer.setVisibility(View.VISIBLE);
                       tvNoAnswer.setVisibility(View.GONE);
                   }
                }else {
                   tvAnswer.setVisibility(View.GONE);
                   tvNoAnswer.setVisibility(View.GONE);
               }
                break;
            case TYPE_ANSWE_ANALY:
                SubAnalysisBean subAnalysisBean = (SubAnalysisBean) item;
                helper.setText(R.id.tv_analysis, subAnalysisBean.getAnalysis());
                break;
            case TYPE_ANSWER_CURRENT:
                TextView tvOk= helper.getView(R.id.tv_answer_ok);
                TextView tvCurrent = helper.getView(R.id.tv_current);
                View v_margin = helper.getView(R.id.maigin_view);
                RightAnswersBean userAnswerBean2 = (RightAnswersBean) item;
              // Types 0 to 2 put the correct answer in tvOk with the margin view shown. Other
              // types use tvCurrent and hide the margin.
              if (userAnswerBean2.getType()==0||userAnswerBean2.getType()==1||userAnswerBean2.getType()==2){
                  tvOk.setVisibility(View.VISIBLE);
                  tvCurrent.setVisibility(View.GONE);
                  v_margin.setVisibility(View.VISIBLE);
                  tvOk.setText(userAnswerBean2.getCorrect());
              }else {
                  tvOk.setVisibility(View.GONE);
                  tvCurrent.setVisibility(View.VISIBLE);
                  v_margin.setVisibility(View.GONE);
                  tvCurrent.setText(userAnswerBean2.getCorrect());
              }
                break;
            case TYPE_ANSWER_GRAP:
                GapDataBean gapDataBean = (GapDataBean) item;
                String content  = gapDataBean.getGapContent();
                // A null or empty blank is shown as "未作答" rather than as empty text.
                if (TextUtils.isEmpty(content)){
                    helper.setText(R.id.tv_fill, "未作答");
                }else {
                    helper.setText(R.id.tv_fill, content);
                }
                TextView tvNum= helper.getView(R.id.tv_num);
                // The number label shows the blank's position as text, for example position 3
                // gives "3". It is hidden when the bean turns labels off.
                if (gapDataBean.isLabelVisibel()){
                    tvNum.setVisibility(View.VISIBLE);
                    tvNum.setText(""+gapDataBean.getGapPosition());
                }else {
                    tvNum.setVisibility(View.GONE);
                }
                break;
            case TYPE_PIC:
                PicBean picBean = (PicBean) item;
                List<ImgBean> imgBeanList = picBean.getImgList();
                VerticallyAndHorizontallyNestedRecyclerview recyclerview = helper.getView(R.id.reclerview);
                // The nested list keeps its adapter across binds. The first bind creates a
                // horizontal layout manager and a picture adapter, and later binds of a recycled
                // holder only swap the image list through setNewData.
                if (recyclerview.getAdapter() == null) {
                    ExerciseDetailPicAdapter picAdapter = new ExerciseDetailPicAdapter(R.layout.item_pic_44dp, imgBeanList);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerview.setLayoutManager(layoutManager);
                    recyclerview.setAdapter(picAdapter);
                } else {
                    ExerciseDetailPicAdapter adapter = (ExerciseDetailPicAdapter) recyclerview.getAdapter();
                    adapter.setNewData(imgBeanList);
                }
                break;

        }
    }


}
