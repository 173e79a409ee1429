/*
 * Builds the editable list of write-off detail entries, each a PaymentDetail with department,
 * payment type, amount and reason. Every input view is tagged with its row's adapter position, and
 * listeners read that tag to find the PaymentDetail to update. Department and payment type taps
 * and amount edits are reported through ApplyCallBak, while reason edits only update the model.
 * The two public maps expose the amount and reason inputs by position so callers can reach them
 * outside binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Interface.MyTextChange;
import com.welvenia.basic.Utils.MoneyUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.PaymentDetail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WriteOffApplyAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0=0;
    /**
     * Keys are adapter positions from the latest bind. An entry is overwritten whenever a row at
     * that position is bound again.
     */
    public Map<Integer, KeyEditTextView> moneyEtViewMap = new HashMap<>();//记录每个明细的报销金额输入框
    public Map<Integer, KeyEditTextView> reasonEtViewMap = new HashMap<>();//记录每个明细的原因输入框

    public WriteOffApplyAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.teach_item_rv_add_writeoff_detail);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()){
            case TYPE_LEVEL_0:
                setupItem(holder, (PaymentDetail) item);
                break;
        }
    }

    public Map<Integer, KeyEditTextView> getMoneyEtViewMap() {
        return moneyEtViewMap;
    }

    public Map<Integer, KeyEditTextView> getReasonEtViewMap() {
        return reasonEtViewMap;
    }

    /**
     * Reads back the position stored with setTag, so the view must have been tagged with an
     * Integer during setupItem.
     */
    private int getViewTag(View view){
        return (int) view.getTag();
    }

    private PaymentDetail getAdpItem(int pos){
        Object obj = getData().get(pos);
        return (PaymentDetail) obj;
    }

    private void setupItem(BaseViewHolder holder, PaymentDetail item){
        // The position is taken when the row is bound and written into every tag below. Listeners
        // rely on it rather than on the holder.
        int pos = holder.getAdapterPosition();

        TextView tvDelete = holder.getView(R.id.tvDelete);
        tvDelete.setTag(pos);
        // The delete button is hidden while only one entry remains, so at least one entry always
        // stays.
        tvDelete.setVisibility(getData().size() == 1?View.GONE:View.VISIBLE);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry at the tagged position is removed, and every row is then rebound so
                // titles, tags and map entries pick up the shifted positions.
                getData().remove(getViewTag(tvDelete));
                notifyDataSetChanged();
            }
        });

        TextView tv1 = holder.getView(R.id.tv1);
        // The title numbers entries from 1, so the row at position 0 reads "(1)" after the detail
        // string.
        tv1.setText(mContext.getResources().getString(R.string.str_writeoff_detail) + "(" + (pos+1) + ")");

        KeyValueView keyDepart = holder.getView(R.id.keyDepart);
        KeyValueView keyPayType = holder.getView(R.id.keyPayType);
        KeyEditTextView keyMoney = holder.getView(R.id.keyMoney);
        KeyEditTextView keyReason = holder.getView(R.id.keyReason);

        keyDepart.setTag(pos);
        keyPayType.setTag(pos);
        keyMoney.setTag(pos);
        keyReason.setTag(pos);

        keyMoney.setAmountUnit(mContext.getString(R.string.str_rmb_unit));
        keyDepart.setValue("");//使每次调用此函数时都刷新此框显示内容
        keyPayType.setValue("");

        if(!TextUtils.isEmpty(item.getDname())) keyDepart.setValue(item.getDname());
        if(!TextUtils.isEmpty(item.getTypeName())) keyPayType.setValue(item.getTypeName());
        // The amount field is reset to empty when the model has no money, so a recycled row does
        // not keep another entry's amount.
        if(!TextUtils.isEmpty(item.getMoney())) {
            keyMoney.setRightValue(item.getMoney());
            keyMoney.setAmountValue(MoneyUtil.toChinese(item.getMoney()));
        } else keyMoney.setRightValue("");
        if(!TextUtils.isEmpty(item.getReason())) keyReason.setRightValue(item.getReason());
        else keyReason.setRightValue("");

        // The amount and reason inputs are registered under this row's position each time the row
        // is bound.
        moneyEtViewMap.put(pos, keyMoney);
        reasonEtViewMap.put(pos, keyReason);

        keyPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setApplyListener must be called before the user taps, because callback is used
                // here without a null check.
                int pos = getViewTag(keyPayType);
                PaymentDetail model = getAdpItem(pos);
                callback.onPayType(pos, model);
            }
        });

        keyDepart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = getViewTag(keyDepart);
                PaymentDetail model = getAdpItem(pos);
                callback.onDepart(pos, model);
            }
        });

        keyMoney.setTextChangedListener(new MyTextChange() {
            @Override
            public void changeStr(String mes) {
                // Each change stores the raw text and its MoneyUtil.toChinese form on the model,
                // shows that form beside the input, and then reports the update through onMoney.
                int pos = getViewTag(keyMoney);
                PaymentDetail model = getAdpItem(pos);
               String chinese =  MoneyUtil.toChinese(mes);
                model.setMoney(mes);
                model.setChangeMoney(chinese);
                keyMoney.setAmountValue(chinese);
                callback.onMoney(pos, model);

            }
        });

        keyReason.setTextChangedListener(new MyTextChange() {
            @Override
            public void changeStr(String mes) {
                // Reason edits update only the model. No callback is made.
                int pos = getViewTag(keyReason);
                PaymentDetail model = getAdpItem(pos);
                model.setReason(mes);
            }
        });
    }

    /**
     * The screen's handler for payment type, department and amount events. It stays null until
     * setApplyListener is called.
     */
    public ApplyCallBak callback;

    public void setApplyListener(ApplyCallBak callback){
        this.callback = callback;
    }

    public interface ApplyCallBak{
        void onPayType(int pos, PaymentDetail model);
        void onDepart(int pos, PaymentDetail model);
        void onMoney(int pos, PaymentDetail model);
    }

}
