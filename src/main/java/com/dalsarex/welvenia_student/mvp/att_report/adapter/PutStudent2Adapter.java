/*
 * Shows one of two row layouts for all items at once, chosen by the string set through setViewType
 * rather than by each item. With "1", each row has a loudong text and a nested ListView that a
 * PutStudentItemAdapter fills from a PutStudentdDataitemslist. With "2", each row shows four
 * fields of a PutStudentDatalsititem, and a header block appears only on the first row. The item
 * classes in the data must match the chosen type, because getView casts getItem accordingly.
 * setViewType does not refresh the list.
 */
package com.dalsarex.welvenia_student.mvp.att_report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.att_report.bean.PutStudentDatalsititem;
import com.dalsarex.welvenia_student.mvp.att_report.bean.PutStudentdDataitemslist;

public class PutStudent2Adapter extends BaseAdapter {
    Context context;
    private LayoutInflater inflater;

    public PutStudent2Adapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Holds the last type returned by getItemViewType. It starts at 0 and is overwritten only when
     * viewType is "1" or "2", so any other string returns the previous value.
     */
    private int type = 0;

    /**
     * Counts types 0, 1 and 2. ListView requires every value from getItemViewType to be below this
     * count.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        if (viewType.equals("1")) {
            type = 1;
        } else if (viewType.equals("2")) {
            type = 2;
        }
        return type;
    }

    /**
     * Defaults to "1", so without a setViewType call every row uses the nested-list layout.
     */
    private String viewType = "1";

    /**
     * Only stores the string. Rows already on screen keep their layout until the list redraws.
     */
    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PutStudentdDataitemslist itemPutListData = null;
        PutStudentDatalsititem itemPutlsit = null;
        ViewHoulder houlder = null;
        Viewhoulder2 houlder2 = null;
        // This local shadows the field and holds the type for this call. It drives inflation, the
        // holder cast and the binding below.
        int type = getItemViewType(position);
        if (convertView == null) {
            switch (type) {
                case 1:
                    convertView = LayoutInflater.from(context).inflate(R.layout.put_student_viewhoulder, null);
                    houlder = new ViewHoulder(convertView);
                    convertView.setTag(houlder);
                    break;
                case 2:
                    convertView = LayoutInflater.from(context).inflate(R.layout.put_student2_viewhoulder, null);
                    houlder2 = new Viewhoulder2(convertView);
                    convertView.setTag(houlder2);
                    break;
            }
        } else {
            // ListView hands back only a recycled view of the same type, so the tag cast matches
            // the holder created above for that type.
            switch (type) {
                case 1:
                    houlder = (ViewHoulder) convertView.getTag();
                    break;
                case 2:
                    houlder2 = (Viewhoulder2) convertView.getTag();
                    break;
            }
        }

        switch (type) {
            case 1:
                itemPutListData = (PutStudentdDataitemslist) getItem(position);
                houlder.loudong.setText(itemPutListData.getName());
                // A new inner adapter is created on every bind, so the nested list always shows
                // this item's getData list rather than a recycled row's.
                PutStudentItemAdapter itemAdapter = new PutStudentItemAdapter(context);
                houlder.lis_item_put.setAdapter(itemAdapter);
                itemAdapter.setData(itemPutListData.getData());
                break;
            case 2:
                // The header views are shown on row 0 and hidden on all other rows. Both branches
                // are needed because a recycled row keeps the visibility it had before.
                if (position == 0) {
                    houlder2.list_item_put_2.setVisibility(View.VISIBLE);
                    houlder2.view_placeholder.setVisibility(View.VISIBLE);//分割线
                    houlder2.ll_title.setVisibility(View.VISIBLE);
                } else {
                    houlder2.list_item_put_2.setVisibility(View.GONE);
                    houlder2.ll_title.setVisibility(View.GONE);
                    houlder2.view_placeholder.setVisibility(View.GONE);
                }

                itemPutlsit = (PutStudentDatalsititem) getItem(position);
                houlder2.tv_1.setText(itemPutlsit.getCode());
                houlder2.tv_2.setText(itemPutlsit.getName());
                // The number is followed by a fixed bed suffix, so a getNum of 12 shows as "12号床".
                houlder2.tv_3.setText(itemPutlsit.getNum() + "号床");
                houlder2.tv_4.setText(itemPutlsit.getRemark());
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * Holder for type 2 rows. ButterKnife.bind fills its fields from the ids in the annotations.
     */
    class Viewhoulder2 {
        @BindView(R.id.view_placeholder)
        View view_placeholder;
        @BindView(R.id.list_item_put_2)
        ListView list_item_put_2;
        @BindView(R.id.tv_1)
        TextView tv_1;
        @BindView(R.id.tv_2)
        TextView tv_2;
        @BindView(R.id.tv_3)
        TextView tv_3;
        @BindView(R.id.tv_4)
        TextView tv_4;
        @BindView(R.id.ll_title)
        LinearLayout ll_title;

        public Viewhoulder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 1 rows, filled by ButterKnife.bind from the annotated ids.
     */
    class ViewHoulder {
        @BindView(R.id.loudong)
        TextView loudong;
        @BindView(R.id.list_item_put)
        ListView lis_item_put;

        public ViewHoulder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
