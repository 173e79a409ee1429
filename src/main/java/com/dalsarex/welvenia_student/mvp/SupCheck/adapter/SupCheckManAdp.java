/*
 * Binds Student items into grid cells in one of two layouts, chosen at construction by checktype.
 * A checktype of 2 uses a dorm cell with bed number and name, and any other value uses a single
 * name cell. In the name cell, selection comes from a single position set through setSelPosition
 * when isSignSel is true, and from each item's own select flag otherwise.
 */
package com.dalsarex.welvenia_student.mvp.SupCheck.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.Model.ClassExamine.Student;
import com.dalsarex.welvenia_student.R;

public class SupCheckManAdp <T> extends BaseAdapter {

    private int realNameNum=0;

    private int checktype=0;//检查类型，2 为寝室检查
    private boolean isSignSel=false;//用来标识是否是签到的
    /**
     * -1 means no cell is selected in single-choice mode, because it never equals a row position.
     */
    private int selPosition=-1;

    /**
     * checktype has no setter, so the layout inflated for any view always matches the holder
     * fields that the bind step reads.
     */
    public SupCheckManAdp(Context context,int checktype,boolean isSignSel) {
        super(context);
        this.checktype=checktype;
        this.isSignSel=isSignSel;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        View v;
        final Student item = (Student) getItem(i);
        if (view == null) {
            holder = new ViewHolder();
            // Only the views of the chosen layout are looked up; the other holder fields stay null
            // and are never read for this adapter.
            if (checktype!=2){
                v = LayoutInflater.from(context).inflate(R.layout.item_gv_select2, null);
                holder.tv_context = (TextView) v.findViewById(R.id.tv_context);
            }else {
                v = LayoutInflater.from(context).inflate(R.layout.item_gv_select_dorm, null);
                holder.linContent=(LinearLayout) v.findViewById(R.id.linContent);
                holder.tvName= (TextView) v.findViewById(R.id.tvName);
                holder.tvBunk= (TextView) v.findViewById(R.id.tvBunk);
            }

            v.setTag(holder);
        }else {
            v=view;
            holder = (ViewHolder) v.getTag();
        }

        if (checktype!=2){
            holder.tv_context.setText(item.getSname());

            //签到时单选
            if (isSignSel){
                // Only the cell at selPosition is selected, and every other cell is cleared
                // explicitly so a recycled view does not keep an earlier highlight.
                if (selPosition==i){
                    holder.tv_context.setSelected(true);
                }else {
                    holder.tv_context.setSelected(false);
                }
            }else {
                holder.tv_context.setSelected(item.isSelect());
            }
        }else {
            // ctype 1 marks an empty bed: the bed label shows the empty text and the name is
            // cleared, so a recycled cell does not keep an earlier student's name.
            if (item.getCtype()==1){
                holder.tvBunk.setText("无人");
                holder.tvName.setText("");
            }else {
                holder.tvBunk.setText(item.getNum()+"号床");
                holder.tvName.setText(item.getSname());
            }

            // All three views share the item's select flag, so the whole dorm cell is highlighted
            // together.
            holder.linContent.setSelected(item.isSelect());
            holder.tvName.setSelected(item.isSelect());
            holder.tvBunk.setSelected(item.isSelect());
        }

        return v;
    }

    public int getRealNameNum() {
        return realNameNum;
    }

    public void setRealNameNum(int realNameNum) {
        this.realNameNum = realNameNum;
    }

    public boolean isSignSel() {
        return isSignSel;
    }

    public void setSignSel(boolean signSel) {
        isSignSel = signSel;
    }

    public int getSelPosition() {
        return selPosition;
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    class ViewHolder {
        TextView tv_context;

        //寝室样式
        LinearLayout linContent;
        TextView tvName;
        TextView tvBunk;
    }
}
