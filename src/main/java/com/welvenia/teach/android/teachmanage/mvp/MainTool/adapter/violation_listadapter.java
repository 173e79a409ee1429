/*
 * Binds each list row to a label and a progress bar, both driven by the text from getCheckvalue.
 * The type field picks the unit shown after the value, while the same text is parsed as a number
 * to size, sign and color the bar. Row views are reused through a holder kept in the view's tag.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.MyPerBar;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.model.TheViolationsSonListData;

public class violation_listadapter extends BaseAdapter {
    public violation_listadapter(Context context) {
        super(context);
    }
    /**
     * Stays 0 until setType is called; 0 appends the unit for people, 1 the unit for times, and
     * any other value shows the raw text.
     */
    public int type;

    public void setType(int type) {
        this.type = type;
    }

    class Viewhoulder {
        TextView text_qing;
        TextView text_source;
        View view_1;
        MyPerBar item_dimension_ty_pbar;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TheViolationsSonListData TheViolationsSonListData = (TheViolationsSonListData) getItem(position);
        Viewhoulder hou;
        // A new row is inflated and its children looked up once; recycled rows take the holder
        // from the tag, which is why every field below is set on each call.
        if (convertView == null) {
            hou = new Viewhoulder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.violation_viewhoulder, parent, false);
            hou.text_qing = convertView.findViewById(R.id.text_qing);
            hou.text_source = convertView.findViewById(R.id.tetx_source);
            hou.item_dimension_ty_pbar = convertView.findViewById(R.id.item_dimension_ty_pbar);
            hou.view_1 = convertView.findViewById(R.id.view_1);
            convertView.setTag(hou);
        } else {
            hou = (Viewhoulder) convertView.getTag();
        }
        if (type == 0) {
            String checkvaless = TheViolationsSonListData.getCheckvalue();
            hou.text_source.setText(checkvaless + "人");
        } else if (type == 1) {
            hou.text_source.setText(TheViolationsSonListData.getCheckvalue() + "次");
        } else {
            hou.text_source.setText(TheViolationsSonListData.getCheckvalue());
        }

        hou.text_qing.setText(TheViolationsSonListData.getName());
        // Throws NumberFormatException for text that is not a number and NullPointerException for
        // null, so getCheckvalue must return a numeric string.
        Double myDouble = Double.valueOf(TheViolationsSonListData.getCheckvalue());//通过Double.valueOf将String转为Double类型
        // Values below 10, negatives included, get 12 so the bar never looks empty; values from 10
        // up to 100 are truncated, so 37.8 gives 37; 100 and above are capped at 100.
        if (myDouble<10){ //小于10时显示最小进度
            hou.item_dimension_ty_pbar.setProgress(12);
        }else if (myDouble >= 100){
            hou.item_dimension_ty_pbar.setProgress(100);
        }else {
            hou.item_dimension_ty_pbar.setProgress(myDouble.intValue());
        }
        // A negative value already carries its minus sign, so only the others get a plus: 5 shows
        // +5, 0 shows +0, -3 shows -3.
        if (myDouble <0){
            hou.item_dimension_ty_pbar.setText(""+ TheViolationsSonListData.getCheckvalue());
        }else {
            hou.item_dimension_ty_pbar.setText("+" +TheViolationsSonListData.getCheckvalue());
        }
        // The drawable is set on every call because a recycled row keeps the one from its last
        // use; zero counts as non-negative and gets blue.
        if (myDouble >= 0) {
            hou.item_dimension_ty_pbar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.layer_list_progress_blue_drawable));
        } else {
            hou.item_dimension_ty_pbar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.layer_list_progress_red_drawable));
        }
        return convertView;
    }

}
