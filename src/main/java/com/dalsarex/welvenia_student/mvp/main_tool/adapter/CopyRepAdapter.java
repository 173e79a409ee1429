/*
 * Shows CopyRepChilds rows as two text fields, with sp in the first and st in the second, and
 * reuses each row's holder through the view tag.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.model.CopyRepChilds;

public class CopyRepAdapter extends BaseAdapter {
    LayoutInflater inflater;
    private Context context;
    public CopyRepAdapter(Context context) {
        super(context);
        this.context=context;
        inflater=LayoutInflater.from(this.context);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CopyRepChilds copyRepChilds=(CopyRepChilds) getItem(position);
        viewhouler viewhouler;
        if (convertView==null){
            viewhouler=new viewhouler();
            // Inflated with no parent, so layout_ attributes on the layout's root are not applied.
            convertView=inflater.inflate(R.layout.copyrepviewhouler,null);
            viewhouler.item=(TextView)convertView.findViewById(R.id.textview);
            viewhouler.textview_1=(TextView)convertView.findViewById(R.id.textview_1);
            convertView.setTag(viewhouler);
        }else {
            convertView.getTag();
            // A reused view must already carry a viewhouler tag from the branch above, or this
            // cast fails.
            viewhouler=(viewhouler)convertView.getTag();
        }
        viewhouler.item.setText(copyRepChilds.getSp());
        viewhouler.textview_1.setText(copyRepChilds.getSt());
        return convertView;
    }
    class viewhouler {
        private TextView item,textview_1;
    }
}
