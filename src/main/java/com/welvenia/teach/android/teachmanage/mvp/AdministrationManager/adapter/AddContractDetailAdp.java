/*
 * Shows an editable list of text entries, one row per string in the adapter's data, each titled
 * with its 1-based number and with a delete button unless it is the only row. Typing writes the
 * trimmed text back into the data list at the row's position. The edit field carries that position
 * as its tag, refreshed every time a row view is reused. Deleting removes the entry and redraws,
 * so the remaining rows renumber.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.Interface.PaymentValueCallBack;

public class AddContractDetailAdp<T> extends BaseAdapter {

    private PaymentValueCallBack callBack;

    public String ftype="2";

    public AddContractDetailAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Items are cast to String, so the data list must hold only strings or nulls; a null is
        // shown as empty text.
        final String t = (String) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_add_contr_appro, null);
            holder = new ViewHolder(convertView);
            // The watchers are attached only on first inflation and read the position from this
            // tag, so the tag is what ties a reused view to its current row.
            holder.et1.setTag(position);

            holder.et1.addTextChangedListener(new MaxLengthWatcher(5000, holder.et1, context));
            holder.et1.addTextChangedListener(new MyTextWatcher(holder.et1, holder));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // Updated before setText below, so the watcher fired by setText writes the row's own
            // value back into its own slot instead of into the row this view showed before.
            holder.et1.setTag(position);
        }
        // Hiding delete for a single row keeps at least one entry in the list.
        if(getData().size() == 1){
            holder.tvDelete.setVisibility(View.GONE);
        }else{
            holder.tvDelete.setVisibility(View.VISIBLE);
        }
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at this bind. For example, with three rows, deleting
                // row 2 removes index 1, and the redraw retitles the old third row as (2).
                getData().remove(position);
                notifyDataSetChanged();
            }
        });
        holder.tv1.setText("合同审批重点关注提醒("+(position+1)+")");
        if(!TextUtils.isEmpty(t)){
            holder.et1.setText(t);
        }else{
            holder.et1.setText("");
        }
        return convertView;
    }

    public void  setPaymentValueCallBack(PaymentValueCallBack callBack){
        this.callBack=callBack;
    }

    public void setFtype(  String ftype) {
        this.ftype = ftype;
    }

    class ViewHolder {

        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tvDelete)
        TextView tvDelete;
        @BindView(R.id.et1)
        EditText et1;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class MyTextWatcher implements TextWatcher {
        private EditText editText;
        private AddContractDetailAdp<T>.ViewHolder mHolder;

        public MyTextWatcher(EditText editText, AddContractDetailAdp<T>.ViewHolder holder) {
            this.editText = editText;
            mHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text is written back too, so clearing a field clears the value in the list.
            if (s == null) {
                return;
            }
            int editId = editText.getId();
            switch (editId) {
                case R.id.et1:
                    // Read from the holder's field, which is the same view as editText;
                    // surrounding whitespace is dropped before storing.
                    String et1 = mHolder.et1.getText().toString().trim();
                    int pos = (int) mHolder.et1.getTag();
                    getData().set(pos,et1);
                    break;

            }
        }
    }
}
