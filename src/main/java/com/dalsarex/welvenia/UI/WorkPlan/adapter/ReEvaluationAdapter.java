/*
 * Binds re-evaluation rows, each a ReEvaBean.DataBean, into an editable list showing title,
 * weight, progress, a score field limited to 0 to 100, a remark field, a self score and a
 * five-star quality rating. Edits go straight back into the bound bean: the two text watchers
 * write the typed text, and the rating listener writes 20 points per star and then calls
 * notifyDataSetChanged so the label is rebuilt from that value. Because row views are recycled,
 * getView detaches the previous row's watchers before setting any text and attaches new ones only
 * afterwards. Tapping the edit area opens CommonlyUsedEvaluateActivity with the row position.
 */
package com.dalsarex.welvenia.UI.WorkPlan.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hedgehog.ratingbar.RatingBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.ReEvaBean;
import com.dalsarex.welvenia.UI.WorkPlan.activity.CommonlyUsedEvaluateActivity;
import com.dalsarex.welvenia.Utils.CashierInputFilter;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToastUtil;

/**
 * getView casts every item to ReEvaBean.DataBean.
 */
public class ReEvaluationAdapter<T> extends BaseAdapter {

    /**
     * Holder of the row being bound, reassigned on every getView call; the listeners capture the
     * local bean instead of reading this field later.
     */
    private ViewHolder mHolder;


    public ReEvaluationAdapter(Context context){
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

         final ReEvaBean.DataBean bean = (ReEvaBean.DataBean) getItem(position);
        if(convertView==null){
            mHolder = new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.item_re_evaluation_list,null);
            // ViewUtils.inject fills the annotated holder fields from the inflated row by their
            // view ids.
            ViewUtils.inject(mHolder,convertView);
            convertView.setTag(mHolder);
        }else{
            mHolder=(ViewHolder) convertView.getTag();
        }
        // These removals must come before the setText calls below, or those calls would fire the
        // old watchers and write this row's values into the bean last bound to this view.
        mHolder.tvTxt.removeTextChangedListener(mHolder.remarkWatcher);
        mHolder.edtScort.removeTextChangedListener(mHolder.scortWatcher);

        if (bean!=null){

            mHolder.tvTitle.setText(bean.getContent());
            mHolder.tvWeight.setText("权重"+bean.getWeight());

            // Progress is shown as a whole number: text after the first dot is cut, e.g. "45.6"
            // shows as 45 followed by a percent sign, while "45" is shown as it is.
            String otherProgress=bean.getProgress();
            if (!TextUtils.isEmpty(otherProgress)){
                if (otherProgress.contains(".")){
                    otherProgress=otherProgress.substring(0,otherProgress.indexOf("."));
                    mHolder.tvProgress.setText("进度"+otherProgress+"%");//对进度小数点后的忽略
                }else{
                    mHolder.tvProgress.setText("进度"+otherProgress);//百分之
                }
            }else{
                mHolder.tvProgress.setText("");
            }

            String remark= TextUtils.isEmpty(bean.getRemark())?"":bean.getRemark();
            if (!TextUtils.isEmpty(remark)){
                mHolder.tvTxt.setText(remark);
                // The cursor goes to the end of the restored remark, so further typing appends to
                // it.
                mHolder.tvTxt.setSelection(remark.length());
            }else{
                mHolder.tvTxt.setText("");
            }
            // Emptied first: the score filter of a recycled row reads a new text as typed after
            // the old one and would refuse it, e.g. 70 after 80 as 8070.
            mHolder.edtScort.setText("");
            mHolder.edtScort.setText(bean.getOtherprogress());

            // The self score is cut the same way and both branches produce the same form, e.g.
            // "7.5" shows as 7 followed by 分.
            String selfScort=bean.getSelfprogress();
            if (!TextUtils.isEmpty(selfScort)){
                if (selfScort.contains(".")){
                    selfScort=selfScort.substring(0,selfScort.indexOf("."));
                    mHolder.tvTxt1.setText("进度"+selfScort+"分");//对进度小数点后的忽略
                }else{
                    mHolder.tvTxt1.setText("进度"+selfScort+"分");//分
                }
            }else{
                mHolder.tvTxt1.setText("");
            }

            mHolder.tvTxt2.setText(bean.getEva());

            // An empty self-quality counts as 0, which falls through to a blank label and no
            // stars.
            String scostNum=bean.getSelfqulity().trim();
            Float costNum;

            if (TextUtils.isEmpty(scostNum)){
                costNum = Float.valueOf("0.0");
            }else{
                costNum = Float.valueOf(bean.getSelfqulity().trim());
            }

            // Only exact multiples of 20 from 20 to 100 get a label and a star count: "80.0"
            // parses to 80 and gives four stars, while "85" gives a blank label and zero stars.
            if(costNum==100){
                mHolder.tvState.setText("卓越");
                mHolder.ratingbar.setStar(5);
            }else if(costNum==80){
                mHolder.tvState.setText("优秀");
                mHolder.ratingbar.setStar(4);
            }else if(costNum==60){
                mHolder.tvState.setText("合格");
                mHolder.ratingbar.setStar(3);
            }else if(costNum==40){
                mHolder.tvState.setText("有待改进");
                mHolder.ratingbar.setStar(2);
            }else if(costNum==20){
                mHolder.tvState.setText("不合格");
                mHolder.ratingbar.setStar(1);
            }else{
                mHolder.tvState.setText("");
                mHolder.ratingbar.setStar(0);
            }
        }

        // Each call to getView replaces the watcher on a recycled EditText, so only the current
        // row's bean receives the typed text.
        mHolder.tvTxt.addTextChangedListener(mHolder.remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bean.setRemark(s.toString());
            }
        });

        // A new 0 to 100 filter replaces the earlier one on every bind, and its listener reports
        // through a toast any input that goes past a bound.
        CashierInputFilter cashierInputFilter = new CashierInputFilter(0, 100, new InPutListenner(true));
        InputFilter[] inputFilters = new InputFilter[]{cashierInputFilter};
        mHolder.edtScort.setFilters(inputFilters);

        mHolder.edtScort.addTextChangedListener(mHolder.scortWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bean.setOtherprogress(s.toString());
            }
        });

        // Each star is worth 20 points, and any other count leaves the bean unchanged. Three stars
        // store "60.0", and the rebind started by notifyDataSetChanged turns that back into three
        // stars and their label through the block above.
        mHolder.ratingbar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                if (RatingCount==1){
                    bean.setSelfqulity("20.0");
                }else if (RatingCount==2){
                    bean.setSelfqulity("40.0");
                }else if (RatingCount==3){
                    bean.setSelfqulity("60.0");
                }else if (RatingCount==4){
                    bean.setSelfqulity("80.0");
                }else if (RatingCount==5){
                    bean.setSelfqulity("100.0");
                }
                notifyDataSetChanged();
            }
        });

        mHolder.llEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quick repeated taps are dropped, so the activity opens once.
                if (PreventRepeatCilck.isFastDoubleClick()){
                    return;
                }
                Bundle bundle = new Bundle();
                // Only the row index is passed, under the key position.
                bundle.putInt("position",position);
                NewIntentUtil.ParamtoNewActivity(context, CommonlyUsedEvaluateActivity.class,bundle);
            }
        });

        return convertView;
    }

    /**
     * Fields are filled by ViewUtils.inject; the two watchers are kept here so the next bind of
     * this view can remove them.
     */
    public static  class ViewHolder{
        @ViewInject(R.id.tv_title)
        TextView tvTitle;
        @ViewInject(R.id.tv_weight)
        TextView tvWeight;
        @ViewInject(R.id.tv_progress)
        TextView tvProgress;
        @ViewInject(R.id.tv_txt)
        EditText tvTxt;
        @ViewInject(R.id.tv_txt_1)
        TextView tvTxt1;
        @ViewInject(R.id.tv_txt_2)
        TextView tvTxt2;
        @ViewInject(R.id.tv_state)
        TextView tvState;
        @ViewInject(R.id.ratingbar)
        RatingBar ratingbar;
        @ViewInject(R.id.place_holder)
        View placeHolder;
        @ViewInject(R.id.edt_scort)
        EditText edtScort;
        @ViewInject(R.id.ll_edt)
        LinearLayout llEdt;
        TextWatcher remarkWatcher;
        TextWatcher scortWatcher;
    }

    /**
     * Receives limit reports from the score filter and shows a toast whose wording depends on the
     * isMax argument, with the limit value appended.
     */
    private class InPutListenner implements CashierInputFilter.OnInputLimitListener{
        private boolean mIsMax;

        public InPutListenner(boolean mIsMax) {
            this.mIsMax = mIsMax;
        }

        public boolean ismIsMax() {
            return mIsMax;
        }

        public void setmIsMax(boolean mIsMax) {
            this.mIsMax = mIsMax;
        }

        @Override
        public void onInputLimit(boolean isMax, float limitValue) {
            if (isMax){
                ToastUtil.showLogToast(context,"输入分数不能大于"+limitValue);
            }else{
                ToastUtil.showLogToast(context,"输入分数不能小于"+limitValue);
            }
        }
    }
}
