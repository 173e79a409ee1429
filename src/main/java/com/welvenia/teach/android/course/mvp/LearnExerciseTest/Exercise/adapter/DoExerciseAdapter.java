/*
 * Renders one exercise for answering as a title row followed by either choice options or fill-in
 * blanks. Answers are recorded into the answer map of the SubInfoDataBean given to setExercise,
 * keyed by option id. Binding itself writes pre-chosen options and cached blank answers into that
 * map, so setExercise must come before the list binds. An option tap flips a flag (1 chosen, 2
 * not) and updates the map for single or multiple choice. It then rebinds the whole list and, for
 * single choice, notifies the SeleOption listener.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.MaxTextLengthFilter;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.AnswerBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.ExerciseOptionBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.ExerciseTitleBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.GapFillBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.SubInfoDataBean;

import java.util.List;

public class DoExerciseAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_TITLE_TXT = 20;
    public static final int TYPE_OPTION = 21;

    public static final int TYPE_GAP_FILL = 22;

    private SubInfoDataBean mExercise;

    public void setExercise(SubInfoDataBean exercise) {
        mExercise = exercise;
    }

    /**
     * The single-choice option chosen last, kept so a tap on another option can unmark it; binding
     * also sets it for any option whose flag is 1.
     */
    private ExerciseOptionBean mSeleoptionBean;


    public DoExerciseAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(TYPE_TITLE_TXT, R.layout.course_item_subject_title);//标题

        addItemType(TYPE_OPTION, R.layout.course_item_subject_option);//选项

        addItemType(TYPE_GAP_FILL, R.layout.item_gap_filling);//填空题

    }


    /**
     * Shared by every blank: on press it stops the parent list from taking the gesture so the
     * field can scroll its own text, and on release it hands control back; returning false lets
     * the field still handle the touch.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (MotionEvent.ACTION_UP == event.getAction()) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        }
    };

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {


        switch (helper.getItemViewType()) {
            case TYPE_TITLE_TXT:
                ExerciseTitleBean title = (ExerciseTitleBean) item;
                helper.setText(R.id.tv_sub_text, title.getExerciseTitle())
                        .setText(R.id.tv_sub_type, title.getTag());
                break;


            case TYPE_OPTION:
                TextView tv_option = helper.getView(R.id.tv_option);
                tv_option.setBackgroundResource(R.drawable.course_sele_sub_option);
                final ExerciseOptionBean optionBean = (ExerciseOptionBean) item;
                helper.setText(R.id.tv_option, optionBean.getXname()) //选项如A
                        .setText(R.id.tv_option_txt, optionBean.getOname());//选项内容
                // Flag 1 means chosen; any other value shows the option as unchosen.
                tv_option.setSelected(optionBean.getFlag() == 1);
                //记录默认的答案
                if (optionBean.getFlag() == 1) {
                    // Each bind re-adds a chosen option under its oid, so binding it again
                    // replaces the entry instead of duplicating it.
                    AnswerBean answerBean = new AnswerBean();
                    answerBean.setOid(optionBean.getOid());
                    answerBean.setAcontent(optionBean.getXname());
                    mExercise.getAnswerMap().put(optionBean.getOid(), answerBean);
                    //记录当前选中的选项，单选时点击其他选项需取消它的选中状态
                    mSeleoptionBean = optionBean;
                }
                tv_option.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag alternates between 1 and 2, so a second tap on a chosen option
                        // unchooses it.
                        optionBean.setFlag(optionBean.getFlag() == 1 ? 2 : 1);
                        //单选
                        if (optionBean.getExerciseType() != 1) {
                            // Any exercise type other than 1 is single choice: the previously
                            // chosen option, if different, is set to 2 so only this one shows as
                            // chosen after the rebind.
                            if (mSeleoptionBean != optionBean) {
                                if (mSeleoptionBean != null) {
                                    mSeleoptionBean.setFlag(2);
                                }
                                mSeleoptionBean = optionBean;
                            }
                            // 记录单选状态 (none if the option was just toggled off)
                            mExercise.getAnswerMap().clear();
                            if (optionBean.getFlag() == 1) {
                                AnswerBean answerBean = new AnswerBean();
                                answerBean.setOid(optionBean.getOid());
                                answerBean.setAcontent(optionBean.getXname());
                                mExercise.getAnswerMap().put(optionBean.getOid(), answerBean);
                            }
                        } else {
                            //多选
                            if (mExercise.getAnswerMap().containsKey(optionBean.getOid())) {
                                // Multiple choice toggles presence in the map by oid, so tapping A
                                // and then C leaves both recorded.
                                mExercise.getAnswerMap().remove(optionBean.getOid());
                            } else {
                                AnswerBean answerBean = new AnswerBean();
                                answerBean.setOid(optionBean.getOid());
                                answerBean.setAcontent(optionBean.getXname());
                                mExercise.getAnswerMap().put(optionBean.getOid(), answerBean);
                            }
                        }
                        // Rebinds every row, because a single-choice tap also changes how another
                        // option looks.
                        notifyDataSetChanged();
                        //通知选项选择
                        if (mSeleOption != null && (optionBean.getExerciseType() != 1))
                            mSeleOption.sele();
                    }
                });
                break;
            case TYPE_GAP_FILL:
                final GapFillBean gapFillBean = (GapFillBean) item;
                final TextView num = helper.getView(R.id.tv_num);
                // The number shows only when the list has more than two rows; the layout position
                // is used as is, so with the title at position 0 the first blank reads 1.
                if (getData().size() > 2) {
                    num.setVisibility(View.VISIBLE);
                    num.setText("" + helper.getLayoutPosition());
                } else {
                    num.setVisibility(View.GONE);
                }
                final EditText mEdtFill = helper.getView(R.id.edt_fill);
                // Set on every bind, so a recycled field keeps the limit of 100 with its warning
                // text whichever blank it now shows.
                mEdtFill.setFilters(new InputFilter[]{new MaxTextLengthFilter(100, "输入的内容限制不超过100字")});
                mEdtFill.setTag(item);
                // A cached answer is shown and written into the map on bind, so it counts even if
                // it is never edited again; an empty answer clears text left in a recycled field.
                if (!TextUtils.isEmpty(gapFillBean.getAnswer())) {
                    mEdtFill.setText(gapFillBean.getAnswer());//缓存答案处理
                    AnswerBean answerBean = new AnswerBean();
                    answerBean.setOid(gapFillBean.getOid());
                    answerBean.setAcontent(gapFillBean.getAnswer());
                    mExercise.getAnswerMap().put(gapFillBean.getOid(), answerBean);
                } else {
                    mEdtFill.setText("");
                }

                mEdtFill.setOnTouchListener(onTouchListener);
                // A new watcher is added on every bind, so a recycled field can hold watchers from
                // earlier items; the tag check lets each one write only while the field shows its
                // own item.
                mEdtFill.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        // The focus check skips text set from code while the field is unfocused,
                        // such as the setText above, so mainly typing updates the map and the
                        // bean's cached answer.
                        if (mEdtFill.getTag() == item && mEdtFill.hasFocus()) {
                            AnswerBean answerBean = new AnswerBean();
                            answerBean.setOid(gapFillBean.getOid());
                            answerBean.setAcontent(s.toString());
                            mExercise.getAnswerMap().put(gapFillBean.getOid(), answerBean);
                            gapFillBean.setAnswer(s.toString());
                        }
                    }
                });
                break;
        }
    }

    public interface SeleOption {
        void sele();
    }

    private SeleOption mSeleOption;

    public void setSeleOption(SeleOption seleOption) {
        mSeleOption = seleOption;
    }
}
