/*
 * Shows an editable list of goods rows, one per GoodsDetail in the adapter's data. Each row has a
 * numbered title, a delete button unless it is the only row, a type field whose tap goes to a
 * registered callback, and four edit fields. The edit fields are displayed from a map keyed by
 * each item's timeId, not from the item itself, and every edit stores the changed item back into
 * that map. Each edit field carries the row position as its tag, refreshed on reuse, and the edit
 * listeners read it to find the current item.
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
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.MyTextChange;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.GoodsDetail;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.Interface.PaymentValueCallBack;

import java.util.HashMap;

public class AddGoodsReceiveAdp<T> extends BaseAdapter {

    private PaymentValueCallBack callBack;

    public String ftype="2";

    public AddGoodsReceiveAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Logs each bind with its position and whether a view was recycled.
        YLWLog.d(AddGoodsReceiveAdp.class.getSimpleName()+" >>>> getView >>> >>> pos = "+position+" >>> convertView.isNull = "+(convertView==null));
        final GoodsDetail t = (GoodsDetail) getItem(position);
        ViewHolder holder ;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_add_goods_receive, null);
            holder = new ViewHolder(convertView);
            holder.keyEt1.setTag(position);
            holder.keyEt2.setTag(position);
            holder.keyEt3.setTag(position);
            holder.keyEt4.setTag(position);
            // Set only on first inflation; a reused view keeps the input type it already has.
            holder.keyEt3.setRightEtInputType(2);

            convertView.setTag(holder);
        } else {
            // The four tags are refreshed so the edit listeners on a reused view look up the row
            // it now shows.
            holder = (ViewHolder) convertView.getTag();

            holder.keyEt1.setTag(position);
            holder.keyEt2.setTag(position);
            holder.keyEt3.setTag(position);
            holder.keyEt4.setTag(position);
        }

        if(getData().size() == 1){
            holder.tvDelete.setVisibility(View.GONE);
        }else{
            holder.tvDelete.setVisibility(View.VISIBLE);
        }
        // Uses the position captured at this bind; removing and redrawing renumbers the titles of
        // the later rows.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData().remove(position);
                notifyDataSetChanged();
            }
        });
        holder.tv1.setText("领用明细("+(position+1)+")");
        holder.keyType.setValue(t.getRelationName());
        holder.keyType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // With no callback registered, taps on the type field do nothing; otherwise the
               // callback gets this row's position and the constant 1.
               if(callBack!=null){
                   callBack.onClicker(position,1);
               }
            }
        });

        // A row with no map entry yet shows four blank fields, even if its item already holds
        // values. For example, an item whose timeId was never stored shows an empty name, tname,
        // num and remark.
        GoodsDetail weight = weights.get(t.getTimeId());
        if (weight != null) {
            holder.keyEt1.setRightValue(weight.getName());
            holder.keyEt2.setRightValue(weight.getTname());
            holder.keyEt3.setRightValue(weight.getNum());
            holder.keyEt4.setRightValue(weight.getRemark());
        }else{
            holder.keyEt1.setRightValue("");
            holder.keyEt2.setRightValue("");
            holder.keyEt3.setRightValue("");
            holder.keyEt4.setRightValue("");
        }

        ViewHolder finalHolder = holder;
        holder.keyEt1.setTextChangedListener(new MyTextChange() {
            @Override
            public void changeStr(String str) {
                // The position is read from the tag when the text changes rather than captured, so
                // it follows the view to whichever row it currently shows.
                int pos = (int) finalHolder.keyEt1.getTag();
                GoodsDetail goodsDetail_getData = (GoodsDetail) getItem(pos);
                goodsDetail_getData.setName(str);
                // The same item object is stored under its timeId, so the map entry and the data
                // list share it; after one edit, all four fields display from that item.
                weights.put(goodsDetail_getData.getTimeId(), goodsDetail_getData);
            }
        });
        holder.keyEt2.setTextChangedListener(new MyTextChange() {
            @Override
            public void changeStr(String str) {
                int pos = (int) finalHolder.keyEt2.getTag();
                GoodsDetail goodsDetail_gd = (GoodsDetail) getItem(pos);
                goodsDetail_gd.setTname(str);
                weights.put(goodsDetail_gd.getTimeId(), goodsDetail_gd);
            }
        });
        holder.keyEt3.setTextChangedListener(new MyTextChange() {
            @Override
            public void changeStr(String str) {
                int pos = (int) finalHolder.keyEt3.getTag();
                GoodsDetail big_gd = (GoodsDetail) getItem(pos);
                big_gd.setNum(str);
                weights.put(big_gd.getTimeId(), big_gd);
            }
        });
        holder.keyEt4.setTextChangedListener(new MyTextChange() {
            @Override
            public void changeStr(String str) {
                int pos = (int) finalHolder.keyEt4.getTag();
                GoodsDetail big_gd = (GoodsDetail) getItem(pos);
                big_gd.setRemark(str);
                weights.put(big_gd.getTimeId(), big_gd);
            }
        });
        return convertView;
    }

    public void  setPaymentValueCallBack(PaymentValueCallBack callBack){
        this.callBack=callBack;
    }

    public void setFtype(  String ftype) {
        this.ftype = ftype;
    }


    /**
     * Holds the displayed field values per timeId. It starts empty, and setWeights replaces the
     * reference without copying, so later edits land in the caller's map.
     */
    private HashMap<String, GoodsDetail> weights = new HashMap<>();

    public void setWeights(HashMap<String, GoodsDetail> weights) {
        this.weights = weights;
    }

    class ViewHolder {

        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tvDelete)
        TextView tvDelete;
        @BindView(R.id.keyType)
        KeyValueView keyType;

        @BindView(R.id.keyEt1)
        KeyEditTextView keyEt1;
        @BindView(R.id.keyEt2)
        KeyEditTextView keyEt2;
        @BindView(R.id.keyEt3)
        KeyEditTextView keyEt3;
        @BindView(R.id.keyEt4)
        KeyEditTextView keyEt4;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
