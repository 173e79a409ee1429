/*
 * Fills a grid of Student items for picking inspectors, with a layout chosen by checktype: 2 gives
 * a dorm cell with bunk number and name, any other value a single text cell. In the text cell,
 * single-select mode highlights only the row at selPosition, and multi-select mode follows each
 * Student's isSelect flag. The dorm cell always follows isSelect. checktype is set only in the
 * constructor, so the inflate branch and the bind branch agree on which holder fields exist.
 * setSelPosition and setSignSel do not redraw rows by themselves.
 */
package com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.Student;
import com.welvenia.teach.android.teachmanage.R;

// 检查人选择adp
public class SupCheckManAdp<T> extends BaseAdapter {

    /**
     * Held for callers through its getter and setter; getView never reads it.
     */
    private int realNameNum=0;//最大可实名次数
    private int checktype=0;//类型 1查教室 2 查寝 3 其他
    private boolean isSignSel;//是否设置为单选
    /**
     * -1 means no row is picked in single-select mode, because positions start at 0.
     */
    private int selPosition=-1;//单选item位置

    public SupCheckManAdp(Context context,int checktype,boolean isSignSel){
        super(context);
        this.checktype=checktype;
        this.isSignSel = isSignSel;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        Student bean = (Student) getItem(position);
        if (null == convertView) {
            viewHolder = new ViewHolder();
            // The text cell fills only tv_context and the dorm cell fills only linContent, tvName
            // and tvBunk, so binding must test checktype the same way.
            if(checktype!=2){
                convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_select2, null);
                viewHolder.tv_context = (TextView) convertView.findViewById(R.id.tv_context);
            }else{
                convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_select_dorm, null);
                viewHolder.linContent = (LinearLayout) convertView.findViewById(R.id.linContent);
                viewHolder.tvName = (TextView) convertView.findViewById(R.id.tvName);
                viewHolder.tvBunk = (TextView) convertView.findViewById(R.id.tvBunk);
            }
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if(checktype!=2){
            viewHolder.tv_context.setText(bean.getSname());
            // For example, with selPosition 3, row 3 is selected and every other row is cleared,
            // whatever their isSelect flags say.
            if(isSignSel){
                if(selPosition==position){
                    viewHolder.tv_context.setSelected(true);
                }else{
                    viewHolder.tv_context.setSelected(false);
                }
            }else{
                // In multi-select mode the selection lives on the data items, so callers change
                // isSelect and then refresh.
                viewHolder.tv_context.setSelected(bean.isSelect());
            }
        }else{
            // A ctype of 1 marks an empty bed, which shows "无人" and clears the name so a recycled
            // cell does not keep an earlier student's name.
            if(bean.getCtype()==1){
                viewHolder.tvBunk.setText("无人");
                viewHolder.tvName.setText("");
            }else{
                // For example, num 4 is shown as "4号床".
                viewHolder.tvBunk.setText(bean.getNum()+"号床");
                viewHolder.tvName.setText(bean.getSname());
            }

            // The container and both labels take the same state so the whole cell looks selected
            // together.
            viewHolder.linContent.setSelected(bean.isSelect());
            viewHolder.tvName.setSelected(bean.isSelect());
            viewHolder.tvBunk.setSelected(bean.isSelect());
        }

        return convertView;
    }

    class ViewHolder {
        TextView tv_context;
        LinearLayout linContent;
        TextView tvName,tvBunk;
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

    /**
     * Switches between single and multiple selection; rows show the new mode only after they are
     * rebound.
     */
    public void setSignSel(boolean signSel) {
        isSignSel = signSel;
    }

    public int getSelPosition() {
        return selPosition;
    }

    /**
     * Stores the index only; the caller must refresh the grid to move the highlight.
     */
    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }
}
