/*
 * Shows report-copy recipients as a list. Each row's two text views are filled from a
 * CopyRepChilds item obtained through the base class's getItem. The views are looked up once and
 * cached in a viewhouler tag when the row is first inflated.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.model.CopyRepChilds;

//抄报人员的适配器
public class CopyRepAdapter  extends BaseAdapter {
    LayoutInflater inflater;
      private Context context;
    public CopyRepAdapter(Context context){
        super(context);
        inflater=LayoutInflater.from(context);
        this.context=context;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes every item in the base adapter is a CopyRepChilds.
        CopyRepChilds item = (CopyRepChilds) getItem(position);
        viewhouler viewhouler;
       if(convertView==null){
           viewhouler=new viewhouler();
           // Inflated with a null parent, so layout parameters on the row's root element are not
           // applied.
           convertView=inflater.inflate(R.layout.copyrepviewhouler,null);
           viewhouler.item=(TextView)convertView.findViewById(R.id.textview);
           viewhouler.textview_1=(TextView)convertView.findViewById(R.id.textview_1);
           convertView.setTag(viewhouler);

       }else {
          convertView.getTag();
           // Reuses the text views looked up when this row was first inflated.
           viewhouler= (CopyRepAdapter.viewhouler) convertView.getTag();
       }
       // The first text view shows getSp and the second shows getSt.
       viewhouler.item.setText(item.getSp());
        viewhouler.textview_1.setText(item.getSt());
        return  convertView;
    }
    class  viewhouler{
        private TextView item;
        private TextView textview_1;
    }
}
