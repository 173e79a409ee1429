/*
 * Builds ListView rows in one of two layouts, chosen for the whole adapter by the string from
 * setViewType rather than per position. In type 1, each item is a PutStudentdDataitemslist whose
 * name fills the 楼栋 label and whose data feeds a nested ListView through PutStudentItemAdapter. In
 * type 2, every row's nested ListView shows the entire adapter data through
 * PutStudentItemAdapter2. Nested lists are passed to ListViewSetParamsUtil.setParams after their
 * adapter is set.
 */
package com.dalsarex.welvenia.UI.AttReport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.bean.PutStudentDatalsititem;
import com.dalsarex.welvenia.UI.AttReport.bean.PutStudentdDataitemslist;
import com.dalsarex.welvenia.Utils.ListViewSetParamsUtil;

import java.util.List;

public class PutStudent2Adapter extends BaseAdapter {
    Context context;
    public PutStudent2Adapter(Context context) {
        super(context);
        this.context=context;
        inflater = LayoutInflater.from(context);
    }

    private List<PutStudentDatalsititem> putStudentDatalsititems;

    public void setPutStudentDatalsititems(List<PutStudentDatalsititem> putStudentDatalsititems) {
        this.putStudentDatalsititems = putStudentDatalsititems;
    }

    @Override
    public int getViewTypeCount() {
        // ListView requires getItemViewType to stay below this count; the types returned here are
        // 0, 1 or 2.
        return 3;
    }

    /**
     * This field keeps its value between calls. If viewType is set to "2" and then "3",
     * getItemViewType still returns 2; it returns 0 only if neither "1" nor "2" has ever been
     * seen.
     */
    private int type = 0;

    @Override
    public int getItemViewType(int position) {
        // position is ignored, so every row has the same type. A null viewType would make equals
        // throw a NullPointerException.
        if(viewType.equals("1")){
            type = 1;
        }
        else if(viewType.equals("2")){
            type = 2;
        }
        return type;
    }

    private String viewType = "1";//默认值
    public void setViewType(String viewType){
        this.viewType = viewType;
    }
    private LayoutInflater inflater;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int itemtype = getItemViewType(position);
        // Both holders are created on each call, but only the one matching itemtype is filled or
        // read.
        ViewHoulder viewHoulder = new ViewHoulder();
        Viewhoulder2 viewhoulder2=new Viewhoulder2();
        if (convertView == null) {
            switch (itemtype) {
                case 1:
                    convertView = LayoutInflater.from(context).inflate(R.layout.put_student_viewhoulder, null);
                    ViewUtils.inject(viewHoulder,convertView);
                    convertView.setTag(viewHoulder);
                    break;
                case 2:
                    convertView = LayoutInflater.from(context).inflate(R.layout.put_student2_viewhoulder, null);
                    ViewUtils.inject(viewhoulder2,convertView);
                    convertView.setTag(viewhoulder2);
                    break;
            }
        } else {
            // The tag cast relies on ListView only passing back a view that was created for the
            // same type.
            switch (itemtype) {
                case 1:
                    viewHoulder = (ViewHoulder) convertView.getTag();
                    break;
                case 2:
                    viewhoulder2 = (Viewhoulder2) convertView.getTag();
                    break;
            }
        }
        switch (itemtype) {
            case 1:
                PutStudentdDataitemslist putStudentdDataitemslist= (PutStudentdDataitemslist) getItem(position);
                viewHoulder.loudong.setText(putStudentdDataitemslist.getName());//楼栋
                // A fresh inner adapter is built on every bind, so the nested list always reflects
                // the current item's data.
                PutStudentItemAdapter putStudentItemAdapter=new PutStudentItemAdapter(context);
                putStudentItemAdapter.setData(putStudentdDataitemslist.getData());
                viewHoulder.lis_item_put.setAdapter(putStudentItemAdapter);
                ListViewSetParamsUtil.setParams(viewHoulder.lis_item_put);
                break;
            case 2:
                // getData returns the whole BaseAdapter list, not the item at position, so every
                // type-2 row shows the same full list.
                List<PutStudentDatalsititem> putStudentDatalsititems=getData();
                PutStudentItemAdapter2 putStudentItemAdapter1=new PutStudentItemAdapter2(context);
                putStudentItemAdapter1.setData(putStudentDatalsititems);
                viewhoulder2.list_item_put_2.setAdapter(putStudentItemAdapter1);
                ListViewSetParamsUtil.setParams(viewhoulder2.list_item_put_2);
                break;

            default:
                break;
        }
        return convertView;
    }
    class ViewHoulder{
        @ViewInject(R.id.loudong)
        TextView loudong;
        @ViewInject(R.id.list_item_put)
        ListView lis_item_put;
    }
    class Viewhoulder2{
        @ViewInject(R.id.list_item_put_2)
        ListView list_item_put_2;
    }
}
