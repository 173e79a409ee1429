/*
 * Fills a ListView row for each item of a base adapter, cast to TheViolationsSonListData. The row
 * shows the item's name, its check value with a suffix chosen by type, and a MyPerBar. The bar's
 * fill, label and colour are all worked out from that same check value after it is parsed as a
 * double. The holder is stored in the row's tag, so recycled rows skip the view lookups.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.MyPerBar;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.model.TheViolationsSonListData;

public class violation_listadapter extends BaseAdapter {
    public violation_listadapter(Context context) {
        super(context);
    }
    /**
     * Picks the label suffix in getView: 0 appends "人", 1 appends "次", and any other value shows
     * the raw check value. Set it before the list draws, because rows already on screen keep their
     * old text until they are rebound.
     */
    public int type;
    public void setType(int type){
        this.type=type;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Viewhoulder viewhoulder;
        TheViolationsSonListData TheViolationsSonListDatas=(TheViolationsSonListData)getItem(position);
        // A fresh row is inflated and its views looked up once; a recycled row gets them back from
        // its tag.
        if (convertView==null){
            viewhoulder=new Viewhoulder();
            convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.violation_viewhoulder,parent,false);
            viewhoulder.text_qing=(TextView)convertView.findViewById(R.id.text_qing);
            viewhoulder.text_source=(TextView)convertView.findViewById(R.id.tetx_source);
            viewhoulder.item_dimension_ty_pbar=(MyPerBar)convertView.findViewById(R.id.item_dimension_ty_pbar);
            viewhoulder.view_1= convertView.findViewById(R.id.view_1);
            convertView.setTag(viewhoulder);
        }else{
            viewhoulder=(Viewhoulder) convertView.getTag();
        }
        if (type==0){
            String check=TheViolationsSonListDatas.getCheckvalue();
            viewhoulder.text_source.setText(check+"人");
        }else if(type==1){
            viewhoulder.text_source.setText(TheViolationsSonListDatas.getCheckvalue()+"次");
        }else{
            viewhoulder.text_source.setText(TheViolationsSonListDatas.getCheckvalue());

        }
        viewhoulder.text_qing.setText(TheViolationsSonListDatas.getName());
        // Throws if the check value is null or not a number, so it must be numeric for every item.
        double chu=Double.valueOf(TheViolationsSonListDatas.getCheckvalue());
        // The bar fill is clamped: anything under 10, negatives included, shows 12 so the bar
        // stays visible; 100 and above shows 100; otherwise it is truncated, for example 45.7
        // gives 45.
        if (chu<10){
            viewhoulder.item_dimension_ty_pbar.setProgress(12);
        }else if(chu>=100){
            viewhoulder.item_dimension_ty_pbar.setProgress(100);
        }else{
            viewhoulder.item_dimension_ty_pbar.setProgress((int) chu);
        }
        // Negative values already carry their minus sign, so only zero and positive values get a
        // "+". For example "3" shows "+3", while "-5" shows "-5", has a fill of 12 and is drawn
        // red.
        if (chu<0){
            viewhoulder.item_dimension_ty_pbar.setText(""+TheViolationsSonListDatas.getCheckvalue());
        }else {
            viewhoulder.item_dimension_ty_pbar.setText("+"+TheViolationsSonListDatas.getCheckvalue());
        }
        // Zero counts as non-negative and gets the blue drawable.
        if (chu>=0){
            viewhoulder.item_dimension_ty_pbar.setProgressDrawable(ContextCompat.getDrawable(context,R.drawable.layer_list_progress_blue_drawable));
        }else{
            viewhoulder.item_dimension_ty_pbar.setProgressDrawable(ContextCompat.getDrawable(context,R.drawable.layer_list_progress_red_drawable));
        }
  return  convertView;
    }
    class  Viewhoulder{
        TextView text_qing;
        TextView text_source;
        MyPerBar item_dimension_ty_pbar;
        View view_1;
    }
}
