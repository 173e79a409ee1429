/*
 * Renders a single-choice option list, where tapping a row checks it and unchecks every other row.
 * The checked state is held three ways: the map from position to boolean drives the drawn icon,
 * while each item's select flag and state (1 unchecked, 2 checked) are written so callers can read
 * them back. check() updates all three and then redraws the list. checkedPosition gives the chosen
 * index, or -1 when none is chosen.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.Model.Evaluation.FillEvalDataItemSon;
import com.dalsarex.welvenia_student.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//将残缺内容 选项内容 单选的是否被选中状态判断
public class DetaitemAdapter<T> extends BaseAdapter {

    int count = 0 ;
    private int teacherstate1;

    private int stype;

    /**
     * A fresh holder is made for every row because getView always inflates. The holder is never
     * read back from the tag.
     */
    class viewhoulder{
        private RelativeLayout relContent;
        private ImageView checkbox;
        private TextView text_view;
    }
    private Map<Integer,Boolean> map = new HashMap<>();
    private boolean onBind;
    /**
     * Starts at -1, so getCheckedPosition reports no choice until a row is tapped. initMap does
     * not set it, so items that arrive already in state 2 leave it at -1.
     */
    private int checkedPosition = -1;

    public DetaitemAdapter(Context context) {
        super(context);
    }

    @Override
    public void setData(List list) {
        super.setData(list);
        // Seeds map from item state: 1 is unchecked, 2 is checked. Other states leave no entry,
        // and getView draws such a row as unchecked.
        initMap(list);
    }

    /**
     * initMap only adds or overwrites entries for indexes whose state is 1 or 2. Keys from an
     * earlier list stay in the map.
     */
    private void initMap(List list) {
        for (int i=0;i<list.size();i++) {
            FillEvalDataItemSon itemSon = (FillEvalDataItemSon) list.get(i);
            if (itemSon.getState()==1){
                map.put(i,false);
            }else if (itemSon.getState()==2){
                map.put(i,true);
            }

        }
    }

    /**
     * Writes every index from 0 to size-1. After a call the map has an entry for each position,
     * and all items carry the same select flag and matching state.
     */
    private void setMapState(boolean b) {
        for (int i=0;i<dataList.size();i++){
            map.put(i,b);
            FillEvalDataItemSon item = (FillEvalDataItemSon) dataList.get(i);
            item.setSelect(b);
            if (b){
                item.setState(2);
            }else {
                item.setState(1);
            }
        }
    }

    public void  setTeacherstate(int teacherstate1) {
        this.teacherstate1 =teacherstate1;
    }
    public void setStype(int stype){
        this.stype = stype;
    }
    public int getCheckedPosition(){
        return checkedPosition;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final FillEvalDataItemSon item = (FillEvalDataItemSon) getItem(position);

        viewhoulder viewhoulder = new viewhoulder();
        convertView = LayoutInflater.from(context).inflate(R.layout.stu_de_item_on,null);
        viewhoulder.relContent = (RelativeLayout) convertView.findViewById(R.id.relContent);
        viewhoulder.checkbox = (ImageView) convertView.findViewById(R.id.checkbox);
        viewhoulder.text_view = (TextView) convertView.findViewById(R.id.text_view);

        convertView.setTag(viewhoulder);
        int state = item.getState();
        String score = item.getScore();
        String s = "("+score+")";
        if (stype==1){
            s = "";
        }
        viewhoulder.text_view.setText(item.getName()+s);//选项内容

        // When teacherstate1 is 2 the row and its checkbox are disabled, so taps on the row do not
        // trigger the listener set below.
        if (teacherstate1==2){
            viewhoulder.checkbox.setEnabled(false);
            viewhoulder.relContent.setEnabled(false);
        }
        viewhoulder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new value is the inverse of the item's select flag, not of the map entry for
                // the position.
                boolean select = !item.isSelect();

                check(select,position,item);
            }
        });

        viewhoulder.checkbox.setImageResource(Boolean.TRUE.equals(map.get(position))?R.drawable.stu_shape_bg_circle_002fa7: R.drawable.shape_bg_circle_line_dddddd);
        return convertView;
    }

    /**
     * Say three rows and row 0 is checked, and row 2 is tapped. b is true and the map holds true,
     * so every row is reset to false and state 1. Then row 2 becomes true with state 2, and
     * checkedPosition becomes 2. Tapping row 2 again gives b false. Its entry becomes false, no
     * true remains, and checkedPosition goes back to -1.
     */
    private void check(boolean b, int position, FillEvalDataItemSon item) {
        if (b){

            if (map.containsValue(true)){
                setMapState(false);
            }
            map.put(position,true);
            item.setSelect(true);
            checkedPosition = position;
            item.setState(2);
        }else{
            map.put(position,false);
            item.setSelect(false);
            // The map keeps an entry for every position, so the position is cleared once none is
            // still checked.
            if (!map.containsValue(true)){
                checkedPosition = -1;
            }
            item.setState(1);
        }
        // A full redraw is needed because a single tap can change the icons of every row.
        notifyDataSetChanged();
    }
}
