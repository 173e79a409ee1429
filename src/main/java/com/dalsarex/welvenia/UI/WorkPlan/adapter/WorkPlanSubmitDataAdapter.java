/*
 * Binds a two-type list for submitting a week's plan data. Process rows show a task's progress and
 * let the user set a self-quality score on a seek bar and type a percent. The remark row holds
 * free text. Each bind creates new listener objects that capture that row's bean and adapter
 * position. User input is written straight back into those beans, and each change posts a
 * RefreshTotalScoreEvent on the default EventBus carrying the changed bean and its position.
 */
package com.dalsarex.welvenia.UI.WorkPlan.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.SubmitProcesBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.SubmitrRemarkBean;
import com.dalsarex.welvenia.UI.WorkPlan.Event.RefreshTotalScoreEvent;
import com.dalsarex.welvenia.Widget.IndicatorSeekBarPlus;
import com.dalsarex.welvenia.Widget.TextProgressBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WorkPlanSubmitDataAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>{
    /**
     * View-type keys registered in the constructor: items reporting 100 must be SubmitProcesBean
     * and items reporting 101 must be SubmitrRemarkBean, because convert casts on these values.
     */
    public final static int ITEM_NORMAL = 100;
    public final static int ITEM_NORMAL2 = ITEM_NORMAL + 1;
    /**
     * Overwritten at the start of every bind; each listener copies the value it had at that
     * moment, so later binds do not change positions already captured.
     */
    int position;

    public WorkPlanSubmitDataAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_NORMAL, R.layout.item_work_plan_submit_data);
        addItemType(ITEM_NORMAL2, R.layout.item_work_plan_submit_data_remark);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        position = helper.getAdapterPosition();
        switch (helper.getItemViewType()) {
            case ITEM_NORMAL:
                SubmitProcesBean submitProcesBean = (SubmitProcesBean) item;
                helper.setText(R.id.tv_title,submitProcesBean.getProcesBean().getTname());
                TextProgressBar textProgressBar = helper.getView(R.id.tp_item);
                if(TextUtils.isEmpty(submitProcesBean.getProcesBean().getPro())){
                    textProgressBar.setProgress(0);
                    textProgressBar.setTextChange("0");
                }else {
                    // A value with no dot is used whole; a non-numeric prefix makes parseInt throw.
                    String pro = submitProcesBean.getProcesBean().getPro();
                    // Example: "85.6" is cut to "85", so the bar is set to 85 and the label reads
                    // "85%".
                    String tempStr = pro.indexOf(".") < 0 ? pro : pro.substring(0, pro.indexOf("."));
                    int progress = Integer.parseInt(tempStr);
                    textProgressBar.setProgress(progress);
                    textProgressBar.setTextChange(tempStr + "%");
                }

                IndicatorSeekBarPlus sbQuality = helper.getView(R.id.seek_bar);
                // The old listener is removed before the stored score is restored, so the
                // setProgress below does not write into the bean captured by a previous bind of
                // this recycled view or post an event for it.
                sbQuality.setOnSeekBarChangeListener(null);
                int qualityProgress=0;
                String strQuality = submitProcesBean.getSubmitWeekData().getSelfqulity();
                if(TextUtils.isEmpty(strQuality)){
                    sbQuality.setText(strQuality+ "分(不合格)");
                    sbQuality.setProgress(qualityProgress);
                }else {
                    // Throws on a non-numeric score; the initial label uses the band matching the
                    // stored value.
                    qualityProgress =  Integer.parseInt(strQuality);
                    String band = "分(不合格)";
                    if (qualityProgress >= 41 && qualityProgress <= 60) {
                        band = "分(有待跟进)";
                    } else if (qualityProgress >= 61 && qualityProgress <= 80) {
                        band = "分(合格)";
                    } else if (qualityProgress >= 81 && qualityProgress <= 100) {
                        band = "分(优秀)";
                    } else if (qualityProgress >= 101 && qualityProgress <= 120) {
                        band = "分(卓越)";
                    }
                    sbQuality.setText(strQuality+ band);
                    sbQuality.setProgress(qualityProgress);
                }
                sbQuality.setTag(submitProcesBean.getSubmitWeekData().getTid());
                if(sbQuality.getTag().equals(submitProcesBean.getSubmitWeekData().getTid())){
                    // Attached only after the stored progress is set, so only later changes reach
                    // the listener.
                    OnSeekBarChangeListener onSeekBarChangeListener = new OnSeekBarChangeListener(sbQuality,position,submitProcesBean);
                    sbQuality.setOnSeekBarChangeListener(onSeekBarChangeListener);
                }

                EditText et_selfqulity = helper.getView(R.id.et_selfqulity);
                if(!TextUtils.isEmpty( submitProcesBean.getSubmitWeekData().getPercent())){
                    et_selfqulity.setText(submitProcesBean.getSubmitWeekData().getPercent());
                }else{
                    et_selfqulity.setText("");
                }
                // A new watcher is made for each bind so that it captures this row's bean and
                // position rather than those of an earlier item.
                TextWatcher1 mTxtWatcher = new TextWatcher1(position,submitProcesBean);
                // the watcher is only attached while focused, so rebinding a recycled view does not write into another item
                et_selfqulity.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Focus is what arms the watcher, so text set programmatically above,
                        // while the field is unfocused, is not written back into the bean.
                        if (hasFocus) {
                            et_selfqulity.addTextChangedListener(mTxtWatcher);
                        } else {
                            et_selfqulity.removeTextChangedListener(mTxtWatcher);
                        }
                    }
                });

                break;
            case ITEM_NORMAL2:
                SubmitrRemarkBean submitrRemarkBean = (SubmitrRemarkBean) item;

                EditText et_remark = helper.getView(R.id.et_remark);
                if(!TextUtils.isEmpty(submitrRemarkBean.getRemark())){
                    et_remark.setText(submitrRemarkBean.getRemark());
                }else{
                    et_remark.setText("");
                }
                // Same focus-gated pattern as the percent field, applied to the remark bean.
                TextWatcher2 mTxtWatcher2 = new TextWatcher2(position,submitrRemarkBean);
                et_remark.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            et_remark.addTextChangedListener(mTxtWatcher2);
                        } else {
                            et_remark.removeTextChangedListener(mTxtWatcher2);
                        }
                    }
                });

                break;
        }
    }
    /**
     * Handles every progress change, whether from the user or set in code, since fromUser is not
     * checked: it relabels the bar with the score band, stores the value as a string on the week
     * data, and posts the refresh event.
     */
    public class OnSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener{

        IndicatorSeekBarPlus sbQuality;
        int position;
        SubmitProcesBean submitProcesBean;
         OnSeekBarChangeListener(IndicatorSeekBarPlus sbQuality,int position,SubmitProcesBean submitProcesBean){
             this.sbQuality = sbQuality;
             this.position = position;
             this.submitProcesBean = submitProcesBean;
         }
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            String  selfqulity = String.valueOf(progress);
            // Bands are inclusive: 0–40, 41–60, 61–80, 81–100, 101–120. A value outside 0–120
            // leaves the label unchanged but is still stored and posted.
            if (progress >= 0 && progress <= 40) {
                sbQuality.setText(progress + "分(不合格)");
            } else if (progress >= 41 && progress <= 60) {
                sbQuality.setText(progress + "分(有待跟进)");
            } else if (progress >= 61 && progress <= 80) {
                sbQuality.setText(progress + "分(合格)");
            } else if (progress >= 81 && progress <= 100) {
                sbQuality.setText(progress + "分(优秀)");
            } else if (progress >= 101 && progress <= 120) {
                sbQuality.setText(progress + "分(卓越)");
            }
            submitProcesBean.getSubmitWeekData().setSelfqulity(selfqulity);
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
     * Copies the raw percent text into the week data on every keystroke, with no parsing or
     * validation, and posts the refresh event each time, so a subscriber sees intermediate values
     * such as "" or "8" before "80".
     */
    public class TextWatcher1 implements TextWatcher{
        int position;
        SubmitProcesBean submitProcesBean;
        TextWatcher1(int position,SubmitProcesBean submitProcesBean){
            this.position = position;
            this.submitProcesBean = submitProcesBean;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            submitProcesBean.getSubmitWeekData().setPercent(s.toString());
            EventBus.getDefault().post(new RefreshTotalScoreEvent(submitProcesBean,position));
        }

        @Override
        public void afterTextChanged(Editable s){

        }
    }
    /**
     * Stores the remark text on every keystroke and posts the same event type, carrying the remark
     * bean instead of a process bean, so subscribers must accept both kinds.
     */
    public class TextWatcher2 implements  TextWatcher{
        int position;
        SubmitrRemarkBean submitrRemarkBean;
        TextWatcher2(int position,SubmitrRemarkBean submitrRemarkBean){
            this.position = position;
            this.submitrRemarkBean = submitrRemarkBean;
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
