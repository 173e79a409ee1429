/*
 * Lists the criteria of one score section, each with a title, its maximum score and a field for
 * the awarded score. When the field is typed into, the input is checked against the item's
 * maximum, saved in item.inputContent, and passed to the OnCaculateScore listener. The listener is
 * called directly, so it must be set before the user can type.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.MoneyInputFilter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreBean;

import java.util.List;

public class EvaluationMainAdp extends BaseQuickAdapter<ScoreBean, BaseViewHolder> {

    /**
     * Called with the saved inputContent after each accepted change to a score field.
     */
    OnCaculateScore listener;

    public EvaluationMainAdp(int layoutResId, @Nullable List<ScoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreBean item) {
        // With score "10" the value label reads "(满分10分)", and the hint below names the range 0 to
        // 10.
        helper.setText(R.id.tv_key, item.title).setText(R.id.tv_value, "(满分" + item.score + "分)");
        EditText etOponion = helper.getView(R.id.et_opinion);
        etOponion.setHint("请输入得分，分数值在0-" + item.score + "之间");
        helper.addOnClickListener(R.id.et_opinion);
        // The field is tagged with the bound item, and the watcher acts only while the tag still
        // matches that item.
        etOponion.setTag(item);
        // A saved score is restored with the cursor at its end. When nothing is saved, text left
        // over from a recycled view is cleared.
        if (etOponion.getTag() == item && !TextUtils.isEmpty(item.inputContent)) {
            etOponion.setText(item.inputContent);
            etOponion.setSelection(item.inputContent.length());
        } else if (etOponion.length() > 0) {
            etOponion.setText("");
        }

        //输入过滤
        etOponion.setFilters(new InputFilter[]{new MoneyInputFilter()});

        etOponion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only focusable fields update the item and the total.
                if (etOponion.isFocusable()) {
                    if (etOponion.getTag() == item) {
                        if (!TextUtils.isEmpty(s.toString())) {
                            // MoneyInputFilter lets a decimal such as "1.5" through, but scores
                            // are whole numbers: such input is cleared and stored as "0".
                            int value;
                            try {
                                value = Integer.parseInt(s.toString());
                            } catch (NumberFormatException e) {
                                item.inputContent = "0";
                                s.clear();
                                MyApp.getInstance().ShowToast("请输入正确的数字");
                                return;
                            }
                            // Input above the maximum is cleared and saved as "0": with max "10",
                            // typing "12" saves "0", while "7" saves "7". If score is empty,
                            // inputContent keeps its earlier value.
                            if (!TextUtils.isEmpty(item.score)) {
                                double maxNumber = Double.parseDouble(item.score);
                                if (value > maxNumber) {
                                    item.inputContent = "0";
                                    s.clear();
                                    MyApp.getInstance().ShowToast("请输入正确的数字");
                                    return;
                                }
                                item.inputContent = s.toString();
                            }
                        } else {
                            // A cleared field counts as "0", so the running total still gets
                            // recomputed.
                            item.inputContent = "0";
                        }
                        // Reached for any input that was not rejected above; rejected input
                        // returns before this point.
                        listener.caculateScore(item.inputContent);
                    }
                }
                YLWLog.i("返回金额：" + s.toString());
            }
        });
        YLWLog.d("content:" + item.inputContent);
        helper.getView(R.id.line_divide);
    }

    /**
     * Must be called before the list can be edited, since afterTextChanged calls the listener
     * without checking it.
     */
    public void SetOnCaculateScoreListener(OnCaculateScore l) {
        listener = l;
    }

    public interface OnCaculateScore {
        void caculateScore(String value);
    }
}
