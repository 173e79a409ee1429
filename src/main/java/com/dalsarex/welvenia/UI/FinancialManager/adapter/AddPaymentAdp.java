/*
 * Renders an editable list of payment or reimbursement detail rows, each with department and type
 * pickers, an amount field mirrored in Chinese capital numerals, and a reason field. getView binds
 * each PaymentDetail, and MyTextWatcher writes typed text back into the item and into the weights
 * map keyed by timeId. getView then reads that map to refill recycled rows. The host registers a
 * PaymentValueCallBack to react to picker taps and amount edits by row position, and calls
 * setFtype before the list is drawn to pick the label set.
 */
package com.dalsarex.welvenia.UI.FinancialManager.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.FinancialManager.Interface.PaymentValueCallBack;
import com.dalsarex.welvenia.UI.FinancialManager.bean.PaymentDetail;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.MoneyUtil;
import com.dalsarex.welvenia.Utils.MoneyValueFilter;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.KeyValueView;

import java.util.HashMap;

public class AddPaymentAdp<T> extends BaseAdapter {

    private PaymentValueCallBack callBack;
    public AddPaymentAdp(Context context) {
        super(context);
    }
    /**
     * Selects the label set in getView: "2" gives payment wording with a 100-character reason
     * limit, and "3" gives reimbursement wording with a 500-character limit. Any other value
     * leaves whatever text the layout supplies.
     */
    public String ftype="2";
    /**
     * Entered values per row, keyed by PaymentDetail.getTimeId() rather than by position, so a row
     * keeps its text after recycling or after an earlier row is deleted. getView clears the fields
     * of any row that has no entry here.
     */
    private HashMap<String ,PaymentDetail> weights=new HashMap<>();

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PaymentDetail item = (PaymentDetail) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            // A new row view gets its filters and watchers once here; attaching them on every bind
            // would stack duplicate listeners on recycled EditTexts.
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_add_payment_apply, null);
            ViewUtils.inject(holder, convertView);
            // The EditText tags carry the row position so the shared watcher can find which
            // PaymentDetail to update. The else branch refreshes them whenever a view is rebound
            // to another row.
            holder.etCost.setTag(position);
            holder.etCause.setTag(position);
            holder.etCost.setFilters(new InputFilter[]{new MoneyValueFilter()});
            holder.etCost.addTextChangedListener(new MyTextWatcher(holder.etCost,holder));
            // A second watcher on the amount field caps it at 10 characters, alongside the money
            // format filter.
            holder.etCost.addTextChangedListener(new MaxLengthWatcher(10,holder.etCost,context));
            holder.etCause.setFilters(new InputFilter[]{new MoneyValueFilter()});
            holder.etCause.addTextChangedListener(new MyTextWatcher(holder.etCause,holder));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            holder.etCost.setTag(position);
            holder.etCause.setTag(position);
        }
        // The delete button is hidden when only one row remains, so this button can never empty
        // the list.
        if(getData().size()==1){
            holder.tvDelete.setVisibility(View.GONE);
        }else{
            holder.tvDelete.setVisibility(View.VISIBLE);
        }
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the weights entry and the data row are removed, then the list redraws so
                // later rows move up and get new indexes and tags.
                weights.remove(item.getTimeId());
                getData().remove(position);
                notifyDataSetChanged();
            }
        });
        // Row titles count from 1, so position 0 is shown as detail (1).
        int index=position+1;
        if("2".equals(ftype)){
            holder.tv1.setText("付款明细("+index+")");
            holder.key_depart.setKey("费用归属部门");
            holder.key_pay_type.setKey("付款类型");
            StringUtils.formTextView(holder.tvCostH,"付款金额(元)","*");
            StringUtils.formTextView(holder.tvCauseH,"款项事由","*");
            holder.tv2.setText("付款金额大写");
            holder.etCause.setHint("请输入款项事由(限100字)...");
            ToolsUtil.setEdTextMaxLengthAndInputFilter(context,holder.etCause,100,true);

        }else  if("3".equals(ftype)){
            holder.tv1.setText("报销明细("+index+")");
            holder.key_depart.setKey("报销归属部门");
            holder.key_pay_type.setKey("报销类型");
            holder.key_pay_type.setEtHint("请选择报销归属类别");
            StringUtils.formTextView(holder.tvCostH,"报销金额(元)","*");
            StringUtils.formTextView(holder.tvCauseH,"报销事由","*");
            holder.tv2.setText("报销金额大写");
            holder.etCause.setHint("请输入报销事由(限500字)...");
            ToolsUtil.setEdTextMaxLengthAndInputFilter(context,holder.etCause,500,true);
        }

        // Department and type values come from the item itself, which the host fills after
        // handling the picker callbacks below.
        holder.key_depart.setValue(item.getDname());
        holder.key_pay_type.setValue(item.getTypeName());
        holder.key_depart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Callback codes: 1 for the department picker, 2 for the type picker, and 3, sent
                // from the watcher, after the amount changes.
                if(callBack!=null){
                    callBack.onClicker(position,1);
                }
            }
        });
        holder.key_pay_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callBack!=null){
                    callBack.onClicker(position,2);
                }
            }
        });

        // Restores the row from weights. Calling setText here also fires the watchers attached
        // above, so they write these values back into the item and weights, and the amount watcher
        // notifies the callback with code 3.
        PaymentDetail value = weights.get(item.getTimeId());
        if(value!=null){
            holder.etCost.setText(value.getMoney());
            holder.tvPayment.setText(value.getChangeMoney());
            holder.etCause.setText(value.getReason());
        }else{
            holder.etCost.setText("");
            holder.tvPayment.setText("");
            holder.etCause.setText("");
        }
        return convertView;
    }

    /**
     * Shared by the amount and reason fields. afterTextChanged branches on the id of the EditText
     * this watcher was built with and reads the position from that view's tag, so one instance
     * serves every row the view is reused for.
     */
    class MyTextWatcher implements TextWatcher{

        private EditText editText;
        private ViewHolder mHolder;

        public MyTextWatcher(EditText editText, ViewHolder holder) {
            this.editText = editText;
            this.mHolder=holder;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
        @Override
        public void afterTextChanged(Editable s) {
            if (s != null){
                switch (editText.getId()){
                    case R.id.etCost:
                        String money=mHolder.etCost.getText().toString().trim();
                        String changeMoney = MoneyUtil.toChinese(money);
                        // Example: typing 12.5 in the row tagged 2 stores "12.5" and its Chinese
                        // capital form on item 2, shows that form in tvPayment, and notifies the
                        // host with (2, 3).
                        int position=(int)mHolder.etCost.getTag();
                        PaymentDetail item=(PaymentDetail) getItem(position);
                        item.setMoney(money);
                        item.setChangeMoney(changeMoney);
                        mHolder.tvPayment.setText(changeMoney);
                        // The item object itself is stored, so later reads from weights see any
                        // further changes made to that item.
                        weights.put(item.getTimeId(),item);
                        if(callBack!=null){
                            callBack.onClicker(position,3);
                        }
                        break;
                    case R.id.etCause:
                        String cause=mHolder.etCause.getText().toString().trim();
                        int position2=(int)mHolder.etCause.getTag();
                        PaymentDetail item2=(PaymentDetail) getItem(position2);
                        // Reason edits update the item and weights but send no callback.
                        item2.setReason(cause);
                        weights.put(item2.getTimeId(),item2);
                        break;
                }
            }
        }
    }
    class ViewHolder {
        @ViewInject(R.id.tv1)       public TextView tv1;
        @ViewInject(R.id.tvDelete)  public TextView tvDelete;
        @ViewInject(R.id.key_depart) public KeyValueView key_depart;
        @ViewInject(R.id.key_pay_type)  public KeyValueView key_pay_type;
        @ViewInject(R.id.tvCostH)    public TextView tvCostH;
        @ViewInject(R.id.etCost)    public EditText etCost;
        @ViewInject(R.id.tv2)   public TextView tv2;
        @ViewInject(R.id.tvPayment) public TextView tvPayment;
        @ViewInject(R.id.tvCauseH) public TextView tvCauseH;
        @ViewInject(R.id.etCause) public EditText etCause;
    }

    /**
     * Optional, because every callback call is null-checked; without one, picker taps and edits
     * only change local state.
     */
    public void setPaymentValueCallBack(PaymentValueCallBack callBack){
        this.callBack=callBack;
    }

    public void setFtype(String ftype){
        this.ftype=ftype;
    }

}
