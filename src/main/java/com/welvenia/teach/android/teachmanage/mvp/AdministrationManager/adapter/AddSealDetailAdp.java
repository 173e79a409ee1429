/*
 * Drives an editable list of seal-use file entries, where each row shows a numbered label, two
 * text fields (file name and page part), a seal-type picker and a delete action. getView inflates
 * or reuses a row and tags both text fields with the current position. It also refills the fields
 * from a map of edited entries keyed by each entry's time id and attaches listeners that write
 * typed text back into the entry and that map. Type-picker clicks go to the payment callback with
 * the row position and code 1, and setWeights can swap in another map.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.MyTextChange;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.SealDetail;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.Interface.PaymentValueCallBack;

import java.util.HashMap;

public class AddSealDetailAdp<T> extends BaseAdapter {

    private PaymentValueCallBack callBack;
    /**
     * Holds the entries the user has typed into, keyed by time id, so a recycled row shows the
     * text of its own entry rather than that of the row it last displayed.
     */
    private HashMap<String, SealDetail> weights = new HashMap<>();
    public String ftype="2";

    public AddSealDetailAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final SealDetail module = (SealDetail) getItem(position);
        final ViewHolder holder;

        final ViewHolder finalHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_add_seal_apply, null);
            holder = new ViewHolder(convertView);

            finalHolder = holder;
            // The text listeners read the position from this tag when text changes, so each reuse
            // of the row must refresh the tag to the position being bound.
            finalHolder.keyEt1.setTag(position);
            finalHolder.keyEt2.setTag(position);
            convertView.setTag(finalHolder);
        } else {
            finalHolder = (ViewHolder) convertView.getTag();
            finalHolder.keyEt1.setTag(position);
            finalHolder.keyEt2.setTag(position);
        }
        // With one entry left the delete action is hidden, so this button alone can never empty
        // the list.
        if (getData().size() == 1) {
            finalHolder.tvDelete.setVisibility(View.GONE);
        } else {
            finalHolder.tvDelete.setVisibility(View.VISIBLE);
        }

        //删除
        finalHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured at bind time; the full refresh then rebinds
                // every row so labels renumber, e.g. deleting entry 1 of 3 turns "(3)" into "(2)".
                getData().remove(position);
                notifyDataSetChanged();
            }
        });

        // Label numbers are one-based: position 0 shows "(1)".
        finalHolder.tv1.setText("用印文件("+(position+1)+")");

        finalHolder.keyType.setValue(module.getTypeName());
        finalHolder.keyType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onClicker(position, 1);
                }
            }
        });

        // Entries that were never edited get empty strings, which clears any text a reused row
        // still holds from another entry.
        SealDetail weight = weights.get(module.getTimeId());
        if (weight != null) {
            finalHolder.keyEt1.setRightValue(weight.getName());
            finalHolder.keyEt2.setRightValue(weight.getFilepart());
        } else {
            finalHolder.keyEt1.setRightValue("");
            finalHolder.keyEt2.setRightValue("");
        }

        finalHolder.keyEt1.setTextChangedListener(new MyTextChange() {
            @Override
            public void changeStr(String text) {
                // Uses the tag, not the bind-time position, so the text lands in whichever entry
                // the row currently shows.
                int position = (int) finalHolder.keyEt1.getTag();
                SealDetail sealDetail = (SealDetail) getItem(position);
                sealDetail.setName(text);
                // The same entry object is mutated and stored, so the map and the list share one
                // instance per entry.
                weights.put(sealDetail.getTimeId(), sealDetail);
            }
        });
        finalHolder.keyEt2.setTextChangedListener(new MyTextChange() {
            @Override
            public void changeStr(String text) {
                int position = (int) finalHolder.keyEt2.getTag();
                SealDetail sealDetail = (SealDetail) getItem(position);
                sealDetail.setFilepart(text);
                weights.put(sealDetail.getTimeId(), sealDetail);
            }
        });
        return convertView;
    }

    public void setPaymentValueCallBack(PaymentValueCallBack call) {
        callBack = call;
    }

    public void setFtype(String type){
        ftype=type;
    }

    public void setWeights(HashMap<String, SealDetail> weights) {
        this.weights = weights;
    }

    /**
     * Row view holder whose fields are filled by the generated binding when the row is first
     * inflated.
     */
    class ViewHolder {
        //用印文件
        @BindView(R.id.tv1)
        TextView tv1;

        //文件名称
        @BindView(R.id.keyEt1)
        KeyEditTextView keyEt1;
        //分页
        @BindView(R.id.keyEt2)
        KeyEditTextView keyEt2;

        //印章类型
        @BindView(R.id.keyType)
        KeyValueView keyType;

        //删除
        @BindView(R.id.tvDelete)
        TextView tvDelete;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
