/*
 * Binds one homework question as rows of title, options and blanks, keyed by item type, and
 * records the answers in the answer map of the HomeWorkSubInfoBean given to setExercise. An
 * OptsBean result of 5 means chosen and 3 means not chosen. A tap flips that value, edits the map
 * by bid for single or multiple choice, and rebinds all rows; binding puts each result-5 option
 * back into the map. Blank rows store typed text under the GapFillBean oid. setExercise must run
 * before option or blank rows bind.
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
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.ExerciseTitleBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.GapFillBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.HomeWorkSubInfoBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.OptAnswerBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.OptsBean;
import com.dalsarex.welvenia.Utils.MaxTextLengthFilter;

import java.util.List;

/**
 * 做作业的适配器
 */

public class DoHomeWorkAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_TITLE_TXT = 20; //标题
    public static final int TYPE_OPTION = 21;//下面的答案
    public static final int TYPE_GAP_FILL = 22;//填空
    /**
     * Holds the option last bound or tapped with result 5; single choice resets it to 3 when
     * another option is tapped.
     */
    private OptsBean mSeleoptionBean;//当前选择的答案
    private HomeWorkSubInfoBean mExercise;
    /**
     * Optional listener, told after each single-choice tap.
     */
    private SeleOption mSeleOption;

    public void setExercise(HomeWorkSubInfoBean exerciseBean) {
        mExercise = exerciseBean;
    }

    public void setSeleOption(SeleOption seleOption) {
        mSeleOption = seleOption;
    }

    /**
     * Registers a layout for each of the three row types; every item must report one of them.
     */
    public DoHomeWorkAdapter(List<MultiItemEntity> data) {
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
                OptsBean optionBean = (OptsBean) item;
                helper.setText(R.id.tv_option, optionBean.getAmark())
                        .setText(R.id.tv_option_txt, optionBean.getBname());
                // Result 5 is the only value shown as selected.
                tv_option.setSelected(optionBean.getResult() == 5 ? true : false);

                // Rebinding writes each chosen option back into the map under its bid and makes it
                // the current pick, so the map follows the results after notifyDataSetChanged.
                if (optionBean.getResult() == 5) {
                    OptAnswerBean answerBean = new OptAnswerBean();
                    answerBean.setBid(optionBean.getBid());
                    answerBean.setAcontent(optionBean.getAmark());
                    mExercise.getAnswerMap().put(optionBean.getBid(), answerBean);
                    mSeleoptionBean = optionBean;
                }

                tv_option.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Flips 5 to 3 or any other value to 5 before the choice logic reads it.
                        optionBean.setResult(optionBean.getResult() == 5 ? 3 : 5);

                        //单选
                        if (optionBean.getExerciseType() != 1) {
                            if (mSeleoptionBean != optionBean) {
                                if (mSeleoptionBean != null) {
                                    mSeleoptionBean.setResult(3);
                                }
                                mSeleoptionBean = optionBean;
                            }
                            // The single-choice entry stores getAmark as its content.
                            mExercise.getAnswerMap().clear();
                            if (optionBean.getResult() == 5) {
                                OptAnswerBean answerBean = new OptAnswerBean();
                                answerBean.setBid(optionBean.getBid());
                                answerBean.setAcontent(optionBean.getAmark());
                                mExercise.getAnswerMap().put(optionBean.getBid(), answerBean);
                            }
                        } else { //多选
                            // Type 1 is multiple choice: this bid is added or removed on its own,
                            // and the entry's content is getBname.
                            if (mExercise.getAnswerMap().containsKey(optionBean.getBid())) {
                                mExercise.getAnswerMap().remove(optionBean.getBid());
                            } else {
                                OptAnswerBean answerBean = new OptAnswerBean();
                                answerBean.setBid(optionBean.getBid());
                                answerBean.setAcontent(optionBean.getBname());
                                mExercise.getAnswerMap().put(optionBean.getBid(), answerBean);
                            }
                        }

                        // Redraws every row so the unset pick loses its highlight and the bind
                        // step updates the map.
                        notifyDataSetChanged();
                        // Multiple-choice taps don't call the listener.
                        if (mSeleOption != null && optionBean.getExerciseType() != 1) {
                            mSeleOption.sele();
                        }
                    }
                });
                break;
            case TYPE_GAP_FILL:
                GapFillBean gapFillBean = (GapFillBean) item;

                TextView tv_num = (TextView) helper.getView(R.id.tv_num);
                // Only lists of more than two rows show a number, which is the row's layout
                // position.
                if (getData().size() > 2) {
                    tv_num.setVisibility(View.VISIBLE);
                    tv_num.setText(helper.getLayoutPosition() + "");
                } else {
                    tv_num.setVisibility(View.GONE);
                }

                EditText mEdtFill = (EditText) helper.getView(R.id.edt_fill);

                // Input is held to 100 characters, with the given message.
                mEdtFill.setFilters(new InputFilter[]{new MaxTextLengthFilter(100, "输入的内容限制不超过100字")});

                // The tag marks which item owns this recycled field now; watchers from earlier
                // binds compare against it.
                mEdtFill.setTag(item);

                // A stored answer fills the field and goes back into the map under the blank's
                // oid; otherwise the field is emptied so no earlier item's text remains.
                if (!TextUtils.isEmpty(gapFillBean.getAnswer())) {
                    mEdtFill.setText(gapFillBean.getAnswer());
                    OptAnswerBean answerBean = new OptAnswerBean();
                    answerBean.setBid(gapFillBean.getOid());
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
                        // Stores text only for the item tagged now and only while focused, so
                        // bind-time setText doesn't write; it updates both the map and the bean.
                        if (mEdtFill.getTag() == item) {
                            if (mEdtFill.hasFocus()) {
                                OptAnswerBean answerBean = new OptAnswerBean();
                                answerBean.setBid(gapFillBean.getOid());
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
            // On down, the parent is told not to intercept, so the field scrolls its own text; on
            // up, the parent may intercept again.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) { //按下时把事件交给Edittext拦截，自己进行消费
                view.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (MotionEvent.ACTION_UP == motionEvent.getAction()) { //松开时把事件交还给Scrollview
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
            // Not consuming the event leaves the EditText's normal touch handling in place.
            return false;
        }
    };

    /**
     * Listener for single-choice taps.
     */
    public interface SeleOption {
        void sele();
    }
}
