/*
 * Grid adapter for Student items with two layouts fixed by checktype at construction: plain name
 * cells, or, for checktype 2, dormitory bed cells with a bed label and a name. In plain mode the
 * selection comes from selPosition when isSignSel is true, or from each bean's own select flag
 * otherwise. Bed cells always use the bean flag. Callers change the selection through
 * setSelPosition or the beans and then redraw.
 */
package com.dalsarex.welvenia_student.mvp.old_class.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.Model.ClassExamine.Student;
import com.dalsarex.welvenia_student.R;

public class SupCheckManAdp<T> extends BaseAdapter {

    private int realNameNum=0;
    /**
     * It has no setter, so the layout inflated for a view always matches the branch used when that
     * view is rebound.
     */
    private int checktype=0;
    private boolean isSignSel=false;//是否是单选
    /**
     * -1 matches no row, so in single-choice mode nothing shows as selected until a position is
     * set.
     */
    private int selPosition=-1;

    public SupCheckManAdp(Context context,int checktype,boolean isSignSel) {
        super(context);
        this.checktype=checktype;
        this.isSignSel=isSignSel;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        Student bean= (Student) getItem(i);
        ViewHolder holder;

        if(view == null){
            holder=new ViewHolder();
            if(checktype !=2){
                view= LayoutInflater.from(context).inflate(R.layout.item_gv_select2,null);
                holder.tv_context=(TextView) view.findViewById(R.id.tv_context);
            }else{
                view= LayoutInflater.from(context).inflate(R.layout.item_gv_select_dorm,null);
                holder.linContent=(LinearLayout) view.findViewById(R.id.linContent);
                holder.tvName=(TextView) view.findViewById(R.id.tvName);
                holder.tvBunk=(TextView) view.findViewById(R.id.tvBunk);
            }

            view.setTag(holder);
        }else{
            holder=(ViewHolder)view.getTag();
        }

        if(checktype !=2){
            holder.tv_context.setText(bean.getSname());
            if(isSignSel){
                if(selPosition==i){
                    holder.tv_context.setSelected(true);
                }else{
                    holder.tv_context.setSelected(false);
                }
            }else{
                holder.tv_context.setSelected(bean.isSelect());
            }
        }else{
            // ctype 1 is an empty bed: the label reads "无人" and the name is cleared, so a recycled
            // cell drops the old student. Otherwise, num 3 gives "3号床".
            if(bean.getCtype() == 1){//0 床位  1空床位
                holder.tvBunk.setText("无人");
                holder.tvName.setText("");
            }else{
                holder.tvBunk.setText(bean.getNum()+"号床");
                holder.tvName.setText(bean.getSname());
            }
            // The container and both texts take the same flag, so all three show the selected
            // state together.
            holder.linContent.setSelected(bean.isSelect());
            holder.tvName.setSelected(bean.isSelect());
            holder.tvBunk.setSelected(bean.isSelect());
        }
        return view;
    }

    class ViewHolder{
        TextView tv_context;
        LinearLayout linContent;
        TextView tvName;
        TextView tvBunk;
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
}
