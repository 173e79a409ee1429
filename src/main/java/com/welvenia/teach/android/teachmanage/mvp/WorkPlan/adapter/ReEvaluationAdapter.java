/*
 * Fills each row of a re-evaluation list from a ReEvaBean.DataBean and writes the user's edits
 * back into that bean. getView reuses the row's ViewHolder through the view tag and detaches the
 * watchers left by the row's previous item. It then shows the item's fields and star level, and
 * attaches new watchers and listeners that capture the current item. Remark text, score text and
 * star taps update the bean directly, and the edit area opens CommonlyUsedEvaluateActivity with
 * the row position.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.CashierInputFilter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.ReEvaBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.CommonlyUsedEvaluateActivity;
import com.hedgehog.ratingbar.RatingBar;

public class ReEvaluationAdapter<T> extends BaseAdapter {

    /**
     * Holder of the row being bound in the current getView call. The listeners capture item, not
     * this field.
     */
    private ViewHolder mHolder;

    public ReEvaluationAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ReEvaBean.DataBean item = (ReEvaBean.DataBean) getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_re_evaluation_list, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        // Watchers are removed before any setText because they write into the bean of the item
        // this view showed last. Otherwise, filling the row for the new item would overwrite the
        // old bean's remark.
        if (mHolder.remarkWatcher != null) {
            mHolder.tvTxt.removeTextChangedListener(mHolder.remarkWatcher);
        }
        if (mHolder.scoreWatcher != null) {
            mHolder.edtScort.removeTextChangedListener(mHolder.scoreWatcher);
        }


        if (item != null) {
            mHolder.tvTitle.setText(item.getContent());
            mHolder.tvWeight.setText("权重" + item.getWeight());

            String progress = item.getProgress();
            if (!TextUtils.isEmpty(progress)) {
                // Progress is cut at the decimal point, not rounded: "85.6" shows as 进度85%. A
                // value without a point shows as is, with no percent sign.
                if (progress.contains(".")) {
                    String endJg = progress.substring(0, progress.indexOf("."));
                    mHolder.tvProgress.setText("进度" + endJg + "%");
                } else {
                    mHolder.tvProgress.setText("进度" + progress);
                }
            } else {
                mHolder.tvProgress.setText("");
            }
            String evaluationtxt = "";
            // A null or empty remark clears the field, so a reused row does not show the previous
            // item's text. Otherwise the cursor goes to the end of the remark.
            if (TextUtils.isEmpty(item.getRemark())) {
                evaluationtxt = "";
            } else {
                evaluationtxt = item.getRemark();
            }
            if (!TextUtils.isEmpty(evaluationtxt)) {
                mHolder.tvTxt.setText(evaluationtxt);
                mHolder.tvTxt.setSelection(evaluationtxt.length());
            } else {
                mHolder.tvTxt.setText("");
            }

            String selfprogress = item.getSelfprogress();
            if (!TextUtils.isEmpty(selfprogress)) {
                // Same truncation as progress, but with the 分 suffix in both branches, so "7.5"
                // shows as 进度7分.
                if (selfprogress.contains(".")) {
                    String endJg = selfprogress.substring(0, selfprogress.indexOf("."));
                    mHolder.tvTxt1.setText("进度" + endJg + "分");
                } else {
                    mHolder.tvTxt1.setText("进度" + selfprogress + "分");
                }
            } else {
                mHolder.tvTxt1.setText("");
            }

            mHolder.tvTxt2.setText(item.getEva());
            
            Float selfqulity1;
            if (TextUtils.isEmpty(item.getSelfqulity().trim())) {
                selfqulity1 = 0.f;
            } else {
                selfqulity1 = Float.valueOf(item.getSelfqulity().trim());
            }

            // Only the exact values 100, 80, 60, 40 and 20 map to five down to one stars, each
            // with a label; "80.0" parses to 80 and gives four stars. A blank value counts as 0,
            // so it and any other value such as 75 give an empty label and no stars.
            if (selfqulity1 == 100) {
                mHolder.tvState.setText("卓越");
                mHolder.ratingbar.setStar(5);
            } else if (selfqulity1 == 80) {
                mHolder.tvState.setText("优秀");
                mHolder.ratingbar.setStar(4);
            } else if (selfqulity1 == 60) {
                mHolder.tvState.setText("合格");
                mHolder.ratingbar.setStar(3);
            } else if (selfqulity1 == 40) {
                mHolder.tvState.setText("有待改进");
                mHolder.ratingbar.setStar(2);
            } else if (selfqulity1 == 20) {
                mHolder.tvState.setText("不合格");
                mHolder.ratingbar.setStar(1);
            } else {
                mHolder.tvState.setText("");
                mHolder.ratingbar.setStar(0);
            }
        }

        // Watchers are added only after all text is set, so the setText calls above do not echo
        // back into the bean.
        mHolder.remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setRemark(s.toString());
            }
        };
        mHolder.tvTxt.addTextChangedListener(mHolder.remarkWatcher);

        // The filter array is replaced on each bind, so filters do not accumulate.
        // CashierInputFilter gets the bounds 0 and 100 and an InPutListenner that toasts when
        // input hits a bound.
        mHolder.edtScort.setFilters(new InputFilter[]{new CashierInputFilter(0f, 100f,
                new InPutListenner(true))});
        mHolder.scoreWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setOtherprogress(s.toString());
            }
        };
        mHolder.edtScort.addTextChangedListener(mHolder.scoreWatcher);
        
        mHolder.ratingbar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // Star counts 1 to 5 are stored as "20.0" to "100.0", the values the display
                // branch above turns back into stars. Other counts leave the bean unchanged.
                if (RatingCount == 1) {
                    item.setSelfqulity("20.0");
                } else if (RatingCount == 2) {
                    item.setSelfqulity("40.0");
                } else if (RatingCount == 3) {
                    item.setSelfqulity("60.0");
                } else if (RatingCount == 4) {
                    item.setSelfqulity("80.0");
                } else if (RatingCount == 5) {
                    item.setSelfqulity("100.0");
                }
                // Rebinding the list refreshes this row's label from the newly stored value.
                notifyDataSetChanged();
            }
        });

        mHolder.llEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PreventRepeatCilck.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // position is the index this row was bound for, passed under the key "position". A
                // quick repeat tap is dropped by the check above.
                bundle.putInt("position", position);
                NewIntentUtil.ParamtoNewActivity(context, CommonlyUsedEvaluateActivity.class, bundle);
            }
        });
        return convertView;
    }

    /**
     * One row's views, filled by ButterKnife.bind, plus the watchers currently attached, so the
     * next bind of this row can detach them.
     */
    public static class ViewHolder {
        @BindView(R.id.place_holder)
        View placeHolder;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_weight)
        TextView tvWeight;
        @BindView(R.id.tv_progress)
        TextView tvProgress;
        @BindView(R.id.edt_scort)
        EditText edtScort;
        @BindView(R.id.ratingbar)
        RatingBar ratingbar;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_txt)
        EditText tvTxt;
        @BindView(R.id.ll_edt)
        LinearLayout llEdt;
        @BindView(R.id.tv_txt_1)
        TextView tvTxt1;
        @BindView(R.id.tv_txt_2)
        TextView tvTxt2;
        TextWatcher remarkWatcher;
        TextWatcher scoreWatcher;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Turns limit callbacks from CashierInputFilter into toasts that name the bound. onInputLimit
     * goes by its isMax argument; mIsMax is only stored and exposed through its getter and setter.
     */
    private class InPutListenner implements CashierInputFilter.OnInputLimitListener {

        private boolean mIsMax;

        public InPutListenner(boolean isMax) {
            mIsMax = isMax;
        }

        public boolean ismIsMax() {
            return mIsMax;
        }

        public void setmIsMax(boolean mIsMax) {
            this.mIsMax = mIsMax;
        }

        @Override
        public void onInputLimit(boolean isMax, float max) {
            if (isMax) {
                ToastUtil.showLogToast(context, "输入分数不能大于" + max);
            } else {
                ToastUtil.showLogToast(context, "输入分数不能小于" + max);
            }
        }
    }
}
