/*
 * Binds one exercise as a list of rows (a title row, answer-option rows and fill-in-the-blank
 * rows, chosen by item type) and writes the learner's picks into the answer map of the
 * SubInfoDataBean given to setExercise. A tap on an option flips its flag and updates the answer
 * map for single or multiple choice. It then rebinds every row, and binding puts each flag-1
 * option back into the map. Blank rows copy typed text into both the bean and the map. setExercise
 * must run before any option or blank row binds, because those rows read mExercise.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter;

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
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.AnswerBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.ExerciseOptionBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.ExerciseTitleBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.GapFillBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.SubInfoDataBean;
import com.dalsarex.welvenia.Utils.MaxTextLengthFilter;

import java.util.List;

/**
 * 做题的适配器
 */

public class DoExerciseAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_TITLE_TXT = 20; //标题
    public static final int TYPE_OPTION = 21;//下面的答案
    public static final int TYPE_GAP_FILL = 22;//填空
    /**
     * Holds the option last bound or tapped while chosen; in single choice, it is the pick that
     * gets unset when another option is tapped.
     */
    private ExerciseOptionBean mSeleoptionBean;//当前选择的答案
    private SubInfoDataBean mExercise;
    /**
     * Optional callback, fired after a single-choice tap once the answer map is updated.
     */
    private SeleOption mSeleOption;

    public void setExercise(SubInfoDataBean exerciseBean) {
        mExercise = exerciseBean;
    }

    public void setSeleOption(SeleOption seleOption) {
        mSeleOption = seleOption;
    }

    /**
     * Each item type maps to its own layout, so items must report one of these three types.
     */
    public DoExerciseAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE_TXT, R.layout.item_subject_title);
        addItemType(TYPE_OPTION, R.layout.item_subject_option);
        addItemType(TYPE_GAP_FILL, R.layout.item_gap_filling);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_TITLE_TXT:
                ExerciseTitleBean bean = (ExerciseTitleBean) item;
                helper.setText(R.id.tv_sub_text, bean.getExerciseTitle())
                        .setText(R.id.tv_sub_type, bean.getTag());
                break;
            case TYPE_OPTION:
                TextView tv_option = (TextView) helper.getView(R.id.tv_option);
                tv_option.setBackgroundResource(R.drawable.sele_sub_option_sele);
                ExerciseOptionBean optionBean = (ExerciseOptionBean) item;
                helper.setText(R.id.tv_option, optionBean.getXname())
                        .setText(R.id.tv_option_txt, optionBean.getOname());
                // Flag 1 marks a chosen option; any other value shows it unselected.
                tv_option.setSelected(optionBean.getFlag() == 1 ? true : false);

                // Binding restores state: a chosen option is written back into the map and
                // remembered as the current pick, so the map follows the flags after
                // notifyDataSetChanged rebinds every row.
                if (optionBean.getFlag() == 1) {
                    AnswerBean answerBean = new AnswerBean();
                    answerBean.setOid(optionBean.getOid());
                    answerBean.setAcontent(optionBean.getXname());
                    mExercise.getAnswerMap().put(optionBean.getOid(), answerBean);
                    mSeleoptionBean = optionBean;
                }

                tv_option.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggles between 1 (chosen) and 2 (not chosen) before the branches below
                        // read the new value.
                        optionBean.setFlag(optionBean.getFlag() == 1 ? 2 : 1);

                        //单选
                        if (optionBean.getExerciseType() != 1) {
                            if (mSeleoptionBean != optionBean) {
                                if (mSeleoptionBean != null) {
                                    mSeleoptionBean.setFlag(2);
                                }
                                mSeleoptionBean = optionBean;
                            }
                            mExercise.getAnswerMap().clear();
                            if (optionBean.getFlag() == 1) {
                                AnswerBean answerBean = new AnswerBean();
                                answerBean.setOid(optionBean.getOid());
                                answerBean.setAcontent(optionBean.getXname());
                                mExercise.getAnswerMap().put(optionBean.getOid(), answerBean);
                            }
                        } else { //多选
                            // Type 1 is multiple choice: only this oid's entry is toggled, and
                            // other picks stay in the map.
                            if (mExercise.getAnswerMap().containsKey(optionBean.getOid())) {
                                mExercise.getAnswerMap().remove(optionBean.getOid());
                            } else {
                                AnswerBean answerBean = new AnswerBean();
                                answerBean.setOid(optionBean.getOid());
                                answerBean.setAcontent(optionBean.getXname());
                                mExercise.getAnswerMap().put(optionBean.getOid(), answerBean);
                            }
                        }

                        // Rebinds all rows so the earlier pick shows as unselected and the bind
                        // step brings the map in line with the flags.
                        notifyDataSetChanged();
                        // Only single-choice taps notify the listener.
                        if (mSeleOption != null && optionBean.getExerciseType() != 1) {
                            mSeleOption.sele();
                        }
                    }
                });
                break;
            case TYPE_GAP_FILL:
                GapFillBean gapFillBean = (GapFillBean) item;

                TextView tv_num = (TextView) helper.getView(R.id.tv_num);
                // Numbers show only when the list holds more than two rows; the number is the
                // row's layout position, so a blank at position 1 shows 1.
                if (getData().size() > 2) {
                    tv_num.setVisibility(View.VISIBLE);
                    tv_num.setText(helper.getLayoutPosition() + "");
                } else {
                    tv_num.setVisibility(View.GONE);
                }

                EditText mEdtFill = (EditText) helper.getView(R.id.edt_fill);

                // Caps the blank at 100 characters; the filter carries the message text it uses.
                mEdtFill.setFilters(new InputFilter[]{new MaxTextLengthFilter(100, "输入的内容限制不超过100字")});

                // The tag ties this recycled EditText to the item bound now, so watchers added for
                // earlier items see another tag and do nothing.
                mEdtFill.setTag(item);

                // A saved answer is shown and put back into the map; an empty one clears text left
                // in this recycled view by an earlier item.
                if (!TextUtils.isEmpty(gapFillBean.getAnswer())) {
                    mEdtFill.setText(gapFillBean.getAnswer());
                    AnswerBean answerBean = new AnswerBean();
                    answerBean.setOid(gapFillBean.getOid());
                    answerBean.setAcontent(gapFillBean.getAnswer());
                    mExercise.getAnswerMap().put(gapFillBean.getOid(), answerBean);
                } else {
                    mEdtFill.setText("");
                }

                mEdtFill.setOnTouchListener(onTouchListener);
                mEdtFill.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Records only when the tag matches this item and the field has focus, so
                        // the setText calls made while binding store nothing and only typing does.
                        if (mEdtFill.getTag() == item) {
                            if (mEdtFill.hasFocus()) {
                                AnswerBean answerBean = new AnswerBean();
                                answerBean.setOid(gapFillBean.getOid());
                                answerBean.setAcontent(editable.toString());
                                mExercise.getAnswerMap().put(gapFillBean.getOid(), answerBean);
                                gapFillBean.setAnswer(editable.toString());
                            }
                        }
                    }
                });
                break;
        }
    }

    /**
     * 解决输入框滑动冲突
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // While the finger is down, the scrolling parent may not take the gesture, so the
            // EditText can scroll its own text; on release, scrolling goes back to the parent.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) { //按下时把事件交给Edittext拦截，自己进行消费
                view.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (MotionEvent.ACTION_UP == motionEvent.getAction()) { //松开时把事件交还给Scrollview
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
            // Returning false lets the EditText still handle the touch itself.
            return false;
        }
    };

    /**
     * Called after a single-choice tap.
     */
    public interface SeleOption {
        void sele();
    }
}
