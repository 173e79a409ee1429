/*
 * Renders PutStudentDatalsititem rows the same way as PutStudentItemAdapter, with the same layout
 * and fields. PutStudent2Adapter uses it for its type-2 rows, where it receives the whole outer
 * data list. Views are recycled through an xUtils-injected holder kept in the view tag.
 */
package com.dalsarex.welvenia.UI.AttReport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.bean.PutStudentDatalsititem;

public class PutStudentItemAdapter2 extends BaseAdapter {
    public PutStudentItemAdapter2(Context context) {
        super(context);
        this.context=context;
        inflater = LayoutInflater.from(context);
    }
    private Context context;
    private LayoutInflater inflater;
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PutStudentDatalsititem putStudentDatalsititem= (PutStudentDatalsititem) getItem(i);
        ViewHoulder viewHoulder=new ViewHoulder();
        // A new row is inflated and injected only when ListView has no view to recycle.
        if(view==null){
            view=inflater.inflate(R.layout.put_student_viewhoulderitem,null);
            ViewUtils.inject(viewHoulder,view);
            view.setTag(viewHoulder);
        }else{
            viewHoulder= (ViewHoulder) view.getTag();
        }
        viewHoulder.student_1.setText(putStudentDatalsititem.getCode());
        viewHoulder.student2.setText(putStudentDatalsititem.getName());
        // The bed number is shown with the "号床" suffix, so 3 becomes "3号床".
        viewHoulder.student_3.setText(putStudentDatalsititem.getNum()+"号床");
        viewHoulder.student_4.setText(putStudentDatalsititem.getRemark());
        return view;
    }
    class ViewHoulder{
        @ViewInject(R.id.student_1)
        TextView student_1;
        @ViewInject(R.id.student_2)
        TextView student2;
        @ViewInject(R.id.student_3)
        TextView student_3;
        @ViewInject(R.id.student_4)
        TextView student_4;
    }
}
