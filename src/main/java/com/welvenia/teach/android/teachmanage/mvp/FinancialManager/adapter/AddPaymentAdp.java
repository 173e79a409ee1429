/*
 * List adapter for the editable rows of a payment or reimbursement request. Each row is a
 * PaymentDetail with an amount, that amount in Chinese words, a reason, a department and a type.
 * setData indexes the rows by timeId in weights. getView fills a row from that map, wires its
 * listeners and gives focus back to the field last tapped. MyTextWatcher writes typed text back
 * into the item and the map. The hosting screen hears of department taps, type taps and amount
 * edits through PaymentValueCallBack, with codes 1, 2 and 3. ftype should be set before rows are
 * drawn, because it picks the labels.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.MoneyUtil;
import com.welvenia.basic.Utils.MoneyValueFilter;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.Interface.PaymentValueCallBack;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.PaymentDetail;

import java.util.HashMap;
import java.util.List;

public class AddPaymentAdp<T> extends BaseAdapter {

    /**
     * Saved row contents keyed by PaymentDetail.getTimeId(). getView reads the field text from
     * here, not from the list entry. Two details with the same timeId share one entry, and the
     * later one wins.
     */
    private HashMap<String, PaymentDetail> weights = new HashMap<>();
    private PaymentValueCallBack callBack;
    /**
     * Position of the row whose amount field was last tapped, or -1. causePosition does the same
     * for the reason field. Setting one resets the other, so at most one field gets focus back
     * after a redraw.
     */
    private int costPosition = -1;
    private int causePosition = -1;
    public String ftype = "2";          // 2=>付款     3=>报销

    public AddPaymentAdp(Context context) {
        super(context);
    }

    @Override
    public void setData(List data) {
        // Every element is cast to PaymentDetail, so a list holding any other type throws here.
        // The map is filled before the base adapter stores the list.
        for (PaymentDetail detail : (List<PaymentDetail>) data){
            weights.put(detail.getTimeId(), detail);
        }
        super.setData(data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PaymentDetail item = (PaymentDetail)getItem(position);
        ViewHolder holder;
        // Filters and watchers are attached only when a row view is first inflated, so a recycled
        // view does not pile up duplicate watchers. The position tags are refreshed on every call
        // instead.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.teach_item_lv_add_payment_apply, null);
            holder = new ViewHolder(convertView);

            // MyTextWatcher reads this tag to find which item an edit belongs to.
            holder.etCost.setTag(position);
            holder.etCause.setTag(position);
            holder.etCost.setFilters(new InputFilter[]{new MoneyValueFilter()});
            holder.etCost.addTextChangedListener(new MyTextWatcher(holder.etCost, holder));
            // A second watcher on the amount field, built with a length of 10.
            holder.etCost.addTextChangedListener(new MaxLengthWatcher(10, holder.etCost, context));
            holder.etCause.setFilters(new InputFilter[]{new MoneyValueFilter()});
            holder.etCause.addTextChangedListener(new MyTextWatcher(holder.etCause, holder));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            holder.etCost.setTag(position);
            holder.etCause.setTag(position);
        }

        // With a single row the delete button is hidden, so the list cannot be emptied from the
        // rows.
        if (getData().size() == 1){
            holder.tvDelete.setVisibility(View.GONE);
        }else {
            holder.tvDelete.setVisibility(View.VISIBLE);
        }

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the row from both the map and the list by the position captured at bind
                // time, then redraws every row.
                weights.remove(item.getTimeId());
                getData().remove(position);
                notifyDataSetChanged();
            }
        });
        // One-based row number for the heading: position 0 shows "(1)".
        int index = position + 1;
        // Any ftype other than "2" or "3" leaves the headings and hints as they last were on this
        // view.
        if ("2".equals(ftype)){
            holder.tv1.setText("付款明细("+index+")");
            holder.key_depart.setKey("费用归属部门");
            holder.key_pay_type.setKey("付款类型");
            StringUtils.formTextView(holder.tvCostH, "付款金额(元)", "*");
            StringUtils.formTextView(holder.tvCauseH, "款项事由", "*");
            holder.tv2.setText("付款金额大写");
            holder.etCause.setHint("请输入款项事由(限5000字)...");
            ToolsUtil.setEdTextMaxLengthAndInputFilter(context, holder.etCause, 5000, true);
        } else if ("3".equals(ftype)){
            holder.tv1.setText("报销明细("+index+")");
            holder.key_depart.setKey("报销归属部门");
            holder.key_pay_type.setKey("报销类型");
            holder.key_pay_type.setEtHint("请选择报销归属类别");
            StringUtils.formTextView(holder.tvCostH, "报销金额(元)", "*");
            StringUtils.formTextView(holder.tvCauseH, "报销事由", "*");
            holder.tv2.setText("报销金额大写");
            holder.etCause.setHint("请输入报销事由(限5000字)...");
            ToolsUtil.setEdTextMaxLengthAndInputFilter(context, holder.etCause, 5000, true);
        }

        // Department and type come from the list item, while the text fields come from weights.
        holder.key_depart.setValue(item.getDname());
        holder.key_pay_type.setValue(item.getTypeName());
        holder.key_depart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null){
                    callBack.onClicker(position, 1);
                }
            }
        });
        holder.key_pay_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null){
                    callBack.onClicker(position, 2);
                }
            }
        });

        // With no saved entry the fields are cleared, so a recycled view does not show the
        // previous row's text. Each setText here also runs MyTextWatcher, which writes back into
        // the item and map; for the amount field it also fires callback code 3.
        PaymentDetail detail = weights.get(item.getTimeId());
        if (detail != null){
            holder.etCost.setText(detail.getMoney());
            holder.tvPayment.setText(detail.getChangeMoney());
            holder.etCause.setText(detail.getReason());
        } else {
            holder.etCost.setText("");
            holder.tvPayment.setText("");
            holder.etCause.setText("");
        }

        // Returning false leaves the touch to the EditText, so it still takes focus and places the
        // cursor.
        holder.etCost.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    costPosition = position;
                    causePosition = -1;
                }
                return false;
            }
        });

        holder.etCause.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    causePosition = position;
                    costPosition = -1;
                }
                return false;
            }
        });

        // Both fields drop focus on every bind. Their parents are made focusable in touch mode so
        // they can take the released focus.
        holder.etCost.clearFocus();
        holder.etCause.clearFocus();
        ((RelativeLayout) holder.etCost.getParent()).setFocusableInTouchMode(true);
        ((LinearLayout) holder.etCause.getParent()).setFocusableInTouchMode(true);
        // Focus goes back to the amount field tapped before the redraw, with the cursor at the
        // end. The same steps run again 400 ms later, once layout has settled.
        if (costPosition != -1 && costPosition == position) {
            holder.etCost.requestFocus();
            holder.etCost.setSelection(holder.etCost.getText().length());
            holder.etCost.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    holder.etCost.requestFocus();
                    holder.etCost.setSelection(holder.etCost.getText().length());
                }
            }, 400);
        }

        // The reason field gets focus back only through the delayed post.
        if (causePosition != -1 && causePosition == position) {
            holder.etCause.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    holder.etCause.requestFocus();
                    holder.etCause.setSelection(holder.etCause.getText().length());
                }
            }, 400);
        }

        // On DEL press the listener only logs. It returns false, so the deletion still happens.
        holder.etCause.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN){
                        if (holder.etCause.length() > 0){
                            // 长按 DEL 键
                            YLWLog.d("长按DEL=============");
                        }
                    }
                }

                return false;
            }
        });
        YLWLog.d(holder.etCost.hasFocus() + "===========" + holder.etCause.hasFocus() + "=======" + position);
        return convertView;
    }

    /**
     * callBack may stay null; every use checks it before calling.
     */
    public void setPaymentValueCallBack(PaymentValueCallBack callBack){
        this.callBack = callBack;
    }

    /**
     * One watcher per EditText, tied to that row's holder. It tells the amount field from the
     * reason field by view id.
     */
    class MyTextWatcher implements TextWatcher {

        private EditText editText;
        private ViewHolder mHolder;
        public MyTextWatcher(EditText editText, ViewHolder mHolder) {
            this.editText = editText;
            this.mHolder = mHolder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s == null){
                return;
            }
            // Amount edits store the trimmed text and its Chinese-words form in the item and show
            // the words under the field. The map is updated before callback code 3 fires.
            int id = editText.getId();
            if (id == R.id.etCost){
                String cost = mHolder.etCost.getText().toString().trim();
                String changeCost = MoneyUtil.toChinese(cost);
                // The tag holds an Integer put there by getView, and the cast unboxes it.
                int position = (int) mHolder.etCost.getTag();
                PaymentDetail item = (PaymentDetail) getItem(position);
                item.setMoney(cost);
                item.setChangeMoney(changeCost);

                mHolder.tvPayment.setText(changeCost);
                weights.put(item.getTimeId(), item);
                if (callBack != null){
                    callBack.onClicker(position, 3);
                }
            } else if (id == R.id.etCause){
                String cause = mHolder.etCause.getText().toString().trim();
                int position = (int) mHolder.etCause.getTag();
                PaymentDetail item = (PaymentDetail) getItem(position);
                item.setReason(cause);
                weights.put(item.getTimeId(), item);
            }
        }
    }

    /**
     * Fields are filled by ButterKnife.bind through AddPaymentAdp$ViewHolder_ViewBinding.
     */
    class ViewHolder {

        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.tvPayment)
        TextView tvPayment;
        @BindView(R.id.tvCostH)
        TextView tvCostH;
        @BindView(R.id.tvCauseH)
        TextView tvCauseH;
        @BindView(R.id.etCost)
        EditText etCost;
        @BindView(R.id.etCause)
        EditText etCause;
        @BindView(R.id.key_depart)
        KeyValueView key_depart;
        @BindView(R.id.key_pay_type)
        KeyValueView key_pay_type;
        @BindView(R.id.tvDelete)
        TextView tvDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only stores the value. Rows already shown keep their labels until getView runs for them
     * again.
     */
    public void setFtype(String ftype){
        this.ftype = ftype;
    }
}
