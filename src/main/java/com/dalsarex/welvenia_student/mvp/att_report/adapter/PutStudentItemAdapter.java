/*
 * Renders PutStudentDatalsititem entries as rows of four texts: code, name, number with a bed
 * suffix, and remark. PutStudent2Adapter creates one of these as the inner adapter of each type 1
 * row. Rows are recycled through a ViewHoulder stored in the view's tag.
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

public class PutStudentItemAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;

    public PutStudentItemAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires the data given through the base adapter to hold only
        // PutStudentDatalsititem objects.
        PutStudentDatalsititem item = (PutStudentDatalsititem) getItem(position);
        ViewHoulder houlder = null;
        // A new row is inflated and bound only when there is none to recycle. Otherwise the holder
        // is read back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.put_student_viewhoulderitem, null);
            houlder = new ViewHoulder(convertView);
            convertView.setTag(houlder);
        } else {
            houlder = (ViewHoulder) convertView.getTag();
        }
        houlder.student_1.setText(item.getCode());
        houlder.student2.setText(item.getName());
        // The number is followed by a fixed bed suffix, so a getNum of 5 shows as "5号床".
        houlder.student_3.setText(item.getNum() + "号床");
        houlder.student_4.setText(item.getRemark());
        return convertView;
    }

    /**
     * Row holder whose four TextView fields are filled by ButterKnife.bind from the annotated ids.
     */
    class ViewHoulder {
        @BindView(R.id.student_1)
        TextView student_1;
        @BindView(R.id.student_2)
        TextView student2;
        @BindView(R.id.student_3)
        TextView student_3;
        @BindView(R.id.student_4)
        TextView student_4;

        public ViewHoulder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
