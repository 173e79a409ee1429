/*
 * Binds a single homework question as a multi-type list of title, choice-option and gap-fill rows,
 * and records the learner's answers in the answer map of the HomeWorkSubInfoBean passed to
 * setExercise. The map is keyed by option bid or gap oid. Option rows treat result 5 as selected
 * and 3 as unselected. A tap toggles that value, updates the map for single or multiple choice,
 * and rebinds every row. Gap-fill rows write typed text both into the map and back into their
 * GapFillBean. setExercise must be called before any selected option or answered gap is bound,
 * because binding writes to its map.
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
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.ExerciseTitleBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.GapFillBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.HomeWorkSubInfoBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.OptAnswerBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.OptsBean;

import java.util.List;

public class DoHomeWorkAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private HomeWorkSubInfoBean mExercise;
    /**
     * For single choice, the option currently marked selected; a tap on another option resets this
     * one to 3 before taking its place, so at most one option stays at 5.
     */
    private OptsBean mSeleoptionBean;

    public void setExercise(HomeWorkSubInfoBean mExercise) {
        this.mExercise = mExercise;
    }

    /**
     * Notified after each single-choice tap, never after a multiple-choice tap; sele carries no
     * data, and the answer is already in the exercise's answer map when it is called.
     */
    private DoHomeWorkAdapter.SeleOption mSeleOption;

    public void setSeleOption(DoHomeWorkAdapter.SeleOption seleOption) {
        mSeleOption = seleOption;
    }

    public DoHomeWorkAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE_TXT, R.layout.course_item_subject_title);
        addItemType(TYPE_OPTION, R.layout.course_item_subject_option);
        addItemType(TYPE_GAP_FILL, R.layout.item_gap_filling);
    }

    /**
     * View type codes registered in the constructor; each item's getItemType must return one of
     * them for convert to cast it to the matching bean.
     */
    public static final int TYPE_TITLE_TXT = 20;//题干
    public static final int TYPE_OPTION = 21; //选项
    public static final int TYPE_GAP_FILL = 22; //填空

    // 监听事件
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // On touch-down the parent list is asked not to intercept, so a drag inside the
            // gap-fill box scrolls its own text instead of the list; the request is lifted on
            // touch-up, and returning false leaves the event for the EditText itself.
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
                ExerciseTitleBean exerciseTitleBean = (ExerciseTitleBean) item;
                helper.setText(R.id.tv_sub_text, exerciseTitleBean.getExerciseTitle())
                        .setText(R.id.tv_sub_type, exerciseTitleBean.getTag());
                break;
            case TYPE_OPTION:
                TextView tvOption = helper.getView(R.id.tv_option);
                tvOption.setBackgroundResource(R.drawable.sele_sub_option_sele);
                OptsBean optionBean = (OptsBean) item;
                helper.setText(R.id.tv_option, optionBean.getAmark())
                        .setText(R.id.tv_option_txt, optionBean.getBname());
                // The highlight is rebuilt from result on every bind, so a freshly shown list
                // reflects selections already stored in the beans.
                tvOption.setSelected(optionBean.getResult() == 5);
                // Seeding the map and mSeleoptionBean here lets previously saved selections count
                // as answers without a tap.
                if (optionBean.getResult() == 5) {
                    OptAnswerBean answerBean = new OptAnswerBean();
                    answerBean.setBid(optionBean.getBid());
                    answerBean.setAcontent(optionBean.getAmark());
                    mExercise.getAnswerMap().put(optionBean.getBid(), answerBean);//多选初始化
                    mSeleoptionBean = optionBean;//单选初始化
                }
                tvOption.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggles the tapped option: 5 becomes 3, and any other value becomes 5.
                        optionBean.setResult(optionBean.getResult() == 5 ? 3 : 5);
                        // 1 多选，其他为单选
                        if (optionBean.getExerciseType() != 1) {
                            // Example: with option A selected, tapping B sets A to 3 and makes B
                            // the tracked selection; tapping A again leaves the tracker on A, now
                            // at 3.
                            if (mSeleoptionBean != optionBean) {
                                if (mSeleoptionBean != null) {
                                    mSeleoptionBean.setResult(3);
                                }
                                mSeleoptionBean = optionBean;
                            }
                            // Single choice replaces the whole map, so only the clicked option
                            // remains as the answer, and none if it was just toggled off.
                            mExercise.getAnswerMap().clear();
                            if (optionBean.getResult() == 5) {
                                OptAnswerBean answerBean = new OptAnswerBean();
                                answerBean.setBid(optionBean.getBid());
                                answerBean.setAcontent(optionBean.getAmark());
                                mExercise.getAnswerMap().put(optionBean.getBid(), answerBean);
                            }
                        } else {
                            // Multiple choice keys the map by bid and flips membership on each
                            // tap, independent of the result value just toggled.
                            if (mExercise.getAnswerMap().containsKey(optionBean.getBid())) {
                                mExercise.getAnswerMap().remove(optionBean.getBid());
                            } else {
                                OptAnswerBean answerBean = new OptAnswerBean();
                                answerBean.setBid(optionBean.getBid());
                                answerBean.setAcontent(optionBean.getBname());
                                mExercise.getAnswerMap().put(optionBean.getBid(), answerBean);
                            }
                        }
                        // Rebinds all rows so a deselected previous option loses its highlight
                        // too; this also reruns the seeding above for every option still at 5.
                        notifyDataSetChanged();
                        if (mSeleOption != null && optionBean.getExerciseType() != 1) {
                            mSeleOption.sele();
                        }
                    }
                });
                break;
            case TYPE_GAP_FILL:
                GapFillBean gapFillBean = (GapFillBean) item;
                TextView tv_num = (TextView) helper.getView(R.id.tv_num);
                // The row number is shown only when the list has more than two items; e.g. with
                // three items the gap at layout position 1 shows "1", while with two items the
                // number is hidden.
                if (getData().size() > 2) {
                    tv_num.setVisibility(View.VISIBLE);
                    tv_num.setText(helper.getLayoutPosition() + "");
                } else {
                    tv_num.setVisibility(View.GONE);
                }
                EditText mEdtFill = (EditText) helper.getView(R.id.edt_fill);
                InputFilter[] filters = {new MaxTextLengthFilter(100, "输入的内容限制不超过100字")};
                mEdtFill.setFilters(filters);
                // The tag marks which bean this recycled EditText currently shows; watchers from
                // earlier binds stay attached, and the check in afterTextChanged lets only the one
                // for the current item write.
                mEdtFill.setTag(item);
                if (!TextUtils.isEmpty(gapFillBean.getAnswer())) {
                    // Setting text here also fires the watchers, but they skip it in an unfocused
                    // box, so binding alone does not rewrite the map from the watcher.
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
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Writes only when this watcher's item is still the bound one and the box
                        // has focus; each keystroke replaces the map entry for the gap oid, with
                        // an empty string when the box is cleared.
                        if (mEdtFill.getTag() == item && mEdtFill.hasFocus()) {
                            OptAnswerBean answerBean = new OptAnswerBean();
                            answerBean.setBid(gapFillBean.getOid());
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
}
