/*
 * A RecyclerView adapter for a submission form with two row types. Process rows show a progress
 * bar, a score seek bar and a percent field, all tied to a SubmitProcesBean; remark rows edit the
 * text of a SubmitrRemarkBean. Each user edit is written back into the item's bean, and a
 * RefreshTotalScoreEvent carrying that bean and the bound position is posted on the default
 * EventBus. Rows are reused, so each bind first detaches the listeners from the previous bind
 * before setting values, then attaches new ones. Otherwise those values, set by code, would be
 * written into another item's bean.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.TextProgressBar;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.IndicatorSeekBarMaxPlus;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.SubmitProcesBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.SubmitrRemarkBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Event.RefreshTotalScoreEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WorkPlanSubmitDataAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Item view types. Each item reports one of these through MultiItemEntity, and the constructor
     * maps it to its row layout; the types are also the keys in convert's switch.
     */
    public static final int ITEM_NORMAL  = 0x0064;
    public static final int ITEM_NORMAL2 = 0x0065;
    /**
     * Overwritten by every convert call. The listeners copy it when they are created, so each one
     * keeps the position of the bind that made it.
     */
    int position;

    public WorkPlanSubmitDataAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_NORMAL, R.layout.teach_item_work_plan_submit_data);
        addItemType(ITEM_NORMAL2, R.layout.item_work_plan_submit_data_remark);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        position = helper.getAdapterPosition();


        switch (helper.getItemViewType()) {

            case ITEM_NORMAL: {
                // Process rows must hold SubmitProcesBean items, or this cast throws
                // ClassCastException.
                SubmitProcesBean processBean = (SubmitProcesBean) item;
                helper.setText(R.id.tv_title, ((SubmitProcesBean) item).getProcesBean().getTname());

                TextProgressBar textProgressBar = helper.getView(R.id.tp_item);
                String progreStr = ((SubmitProcesBean) item).getProcesBean().getPro();
                // A null or empty value shows an empty bar with the text "0", which has no percent
                // sign, unlike the branch below.
                if (TextUtils.isEmpty(progreStr)) {
                    textProgressBar.setProgress(0);
                    textProgressBar.setTextChange("0");
                }else {
                    // Keeps only the text before the first '.', e.g. "75.50" gives 75. A value
                    // with no '.' is used whole.
                    int dotIndex = progreStr.indexOf(".");
                    String proStr = dotIndex >= 0 ? progreStr.substring(0, dotIndex) : progreStr;
                    // The whole-number part must parse as an int. A value like "75.50" shows 75
                    // and "75%", but a non-numeric prefix makes parseInt throw.
                    textProgressBar.setProgress(Integer.parseInt(proStr));
                    textProgressBar.setTextChange(proStr +"%");
                }

                //记得按顺序 先清空监听 ，再设置 seekBar 的数据、tag、监听
                IndicatorSeekBarMaxPlus seekBar_selfqulity = helper.getView(R.id.seek_bar);
                // Clearing the listener matters because setProgress below would otherwise run the
                // previous bind's listener. That listener would write this score into the previous
                // item's bean and post an event for it.
                seekBar_selfqulity.setOnSeekBarChangeListener(null);
                String selfQualityStr = processBean.getSubmitWeekData().getSelfqulity();

                // A stored score such as "85" is parsed (a non-integer string throws), labelled
                // "85分(优秀)" and set on the bar. With no score, the bar is set to 0 and the fail
                // label is added to the empty or null text.
                if (!TextUtils.isEmpty(selfQualityStr)) {
                    int intProgress= Integer.parseInt(selfQualityStr);
                    setProgressText(seekBar_selfqulity,intProgress);
                    seekBar_selfqulity.setProgress(intProgress);
                } else {
                    seekBar_selfqulity.setText(selfQualityStr+"分" + "(不合格)");
                    seekBar_selfqulity.setProgress(0);
                }

                seekBar_selfqulity.setTag(processBean.getSubmitWeekData().getTid());
                if (seekBar_selfqulity.getTag().equals(processBean.getSubmitWeekData().getTid())) {
                    // Attached only after the value is set, so only later changes write back. The
                    // listener captures this bar, position and bean.
                    seekBar_selfqulity.setOnSeekBarChangeListener(new OnSeekBarChangeListener(seekBar_selfqulity, position, processBean));
                }

                EditText et_selfqulity = helper.getView(R.id.et_selfqulity);
                // The tag holds the watcher from the previous bind of this view; it is removed
                // before setText so the new text is not saved into the old bean.
                if (et_selfqulity.getTag() instanceof TextWatcher) {
                    et_selfqulity.removeTextChangedListener((TextWatcher) et_selfqulity.getTag());
                }

                if (!TextUtils.isEmpty(processBean.getSubmitWeekData().getPercent())) {
                    et_selfqulity.setText(processBean.getSubmitWeekData().getPercent());
                } else {
                    et_selfqulity.setText("");
                }
                // Kept in the tag so the next bind of this reused view can find and remove it.
                TextWatcher1 mTxtWatcher = new TextWatcher1(position, processBean);
                et_selfqulity.setTag(mTxtWatcher);
                // The focus listener below adds the watcher only when focus is gained, so a field
                // that already has focus during this bind gets it added here.
                if (et_selfqulity.hasFocus()) {
                    et_selfqulity.addTextChangedListener(mTxtWatcher);
                }
                // The watcher is attached only while the field has focus, so typing is saved and
                // text set by code while it is unfocused is not.
                et_selfqulity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus){
                            et_selfqulity.addTextChangedListener(mTxtWatcher);
                        }else {
                            et_selfqulity.removeTextChangedListener(mTxtWatcher);
                        }
                    }
                });


                break;

            }
            case ITEM_NORMAL2: {
                // Remark rows must hold SubmitrRemarkBean items, or this cast throws
                // ClassCastException.
                SubmitrRemarkBean submitrRemarkBean = (SubmitrRemarkBean) item;

                EditText et_remark = helper.getView(R.id.et_remark);
                if (!TextUtils.isEmpty(submitrRemarkBean.getRemark())){
                    et_remark.setText(submitrRemarkBean.getRemark());
                }else {
                    et_remark.setText("");
                }
                TextWatcher2 mTxtWatcher2 = new TextWatcher2(position,submitrRemarkBean);
                // Only this focus listener attaches the remark watcher, so the remark is saved
                // only after the field gains focus following this bind.
                et_remark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus){
                            et_remark.addTextChangedListener(mTxtWatcher2);
                        }else {
                            et_remark.removeTextChangedListener(mTxtWatcher2);
                        }
                    }
                });
                break;
            }
        }

    }

    /**
     * Labels the score in bands: 0–40 fail, 41–60 needs follow-up, 61–80 pass, 81–100 excellent,
     * 101–120 outstanding. For example, 60 gives "60分(有待跟进)". A value outside 0–120 leaves the
     * bar's text unchanged.
     */
    private void setProgressText(IndicatorSeekBarMaxPlus seekBar, int progress) {
        if (progress >= 0 && progress <= 40) {
            seekBar.setText(progress+"分" + "(不合格)");
        } else if (progress >= 41 && progress <= 60) {
            seekBar.setText(progress+"分" + "(有待跟进)");
        } else if (progress >= 61 && progress <= 80) {
            seekBar.setText(progress+"分"+"(合格)");
        } else if (progress >= 81 && progress <= 100) {
            seekBar.setText(progress+"分" + "(优秀)");
        }else if (progress >= 101 && progress <= 120) {
            seekBar.setText(progress+"分" + "(卓越)");
        }
    }

    /**
     * Writes seek bar changes back into the bean it was created with and reports them with the
     * position captured at bind time.
     */
    public class OnSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
        IndicatorSeekBarMaxPlus sbQuality;
        SubmitProcesBean submitProcesBean;
        int position;

        OnSeekBarChangeListener(IndicatorSeekBarMaxPlus sbQuality, int position, SubmitProcesBean bean) {
            this.sbQuality = sbQuality;
            this.position = position;
            this.submitProcesBean = bean;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            String progressStr = String.valueOf(progress);
            setProgressText(sbQuality, progress);
            submitProcesBean.getSubmitWeekData().setSelfqulity(progressStr);
            EventBus.getDefault().post(new RefreshTotalScoreEvent(submitProcesBean,position));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }


    /**
     * Saves the percent field into the bound bean as the user types.
     */
    public class TextWatcher1 implements TextWatcher {
        int position;
        SubmitProcesBean submitProcesBean;
        TextWatcher1(int position, SubmitProcesBean submitProcesBean) {
            this.position = position;
            this.submitProcesBean = submitProcesBean;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


            // Stores the raw text, which can be empty or non-numeric, with no check, then posts
            // the event so listeners can recompute the total.
            submitProcesBean.getSubmitWeekData().setPercent(s.toString());
            EventBus.getDefault().post(new RefreshTotalScoreEvent(submitProcesBean,position));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
    /**
     * Saves remark text into the bound bean as the user types. It posts the same
     * RefreshTotalScoreEvent type, with the remark bean in place of a process bean.
     */
    public class TextWatcher2 implements TextWatcher {
        int position;
        SubmitrRemarkBean submitrRemarkBean;
        TextWatcher2(int position, SubmitrRemarkBean bean) {
            this.position = position;
            this.submitrRemarkBean = bean;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            submitrRemarkBean.setRemark(s.toString());
            EventBus.getDefault().post(new RefreshTotalScoreEvent(submitrRemarkBean,position));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


}
