/*
 * Turns a list of PutStudentDatalsititem records into rows that show code, name, bed number and
 * remark. getView reuses a recycled row when one is given, and keeps each row's ViewHoulder in the
 * row's tag so the views are looked up only once.
 */
package com.dalsarex.welvenia_student.mvp.att_report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.att_report.bean.PutStudentDatalsititem;

public class PutStudentItemAdapter2 extends BaseAdapter
{
    private LayoutInflater inflater;
    private Context context;

    public PutStudentItemAdapter2(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // The cast means every item in the base adapter's data must be a PutStudentDatalsititem.
        PutStudentDatalsititem putStudentDatalsititem = (PutStudentDatalsititem) getItem(position);
        ViewHoulder viewHoulder = null;
        // A new row is inflated with no parent, and its holder is stored as the tag so a recycled
        // row can fetch it back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.put_student_viewhoulderitem, null);
            viewHoulder = new ViewHoulder(convertView);
            convertView.setTag(viewHoulder);
        } else
            viewHoulder = (ViewHoulder) convertView.getTag();
            viewHoulder.student_1.setText(putStudentDatalsititem.getCode());
            viewHoulder.student2.setText(putStudentDatalsititem.getName());
            // The number gets the suffix "号床", so a num of 3 shows "3号床".
            viewHoulder.student_3.setText(putStudentDatalsititem.getNum()+"号床");
            viewHoulder.student_4.setText(putStudentDatalsititem.getRemark());
            return convertView;
        }

    /**
     * The ButterKnife annotations pair each field with its view id, and the constructor's bind
     * call fills them.
     */
    class ViewHoulder{
        @BindView(R.id.student_1)
        TextView student_1;
        @BindView(R.id.student_2)
        TextView student2;
        @BindView(R.id.student_3)
        TextView student_3;
        @BindView(R.id.student_4)
        TextView student_4;
        public ViewHoulder(View view){
            ButterKnife.bind(this,view);
        }
    }

}
