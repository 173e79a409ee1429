/*
 * Binds Student items into selectable grid cells. When checktype is not 2, each cell shows only
 * the name; when checktype is 2, it uses a bed layout that shows the bed number and name. In
 * single-select mode a name cell is highlighted only when its position equals selPosition.
 * Otherwise each cell follows its Student's isSelect flag, and the bed layout always does.
 * realNameNum is only stored here for the host to read and write.
 */
package com.dalsarex.welvenia.UI.SupCheck.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.ClassExamine.Student;
import com.dalsarex.welvenia.R;

public class SupCheckManAdp<T> extends BaseAdapter {
    private int realNameNum = 0;//已选中实名制人数
    private int checktype = 0;
    private boolean isSignSel = false;//是否是单选
    /**
     * -1 means that no cell is selected in single-select mode.
     */
    private int selPosition = -1;

    public int getSelPosition() {
        return selPosition;
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    /**
     * checktype has no setter, so the layout chosen for each new view still matches when that view
     * is recycled.
     */
    public SupCheckManAdp(Context context, int checktype, boolean isSignSel) {
        super(context);
        this.checktype = checktype;
        this.isSignSel = isSignSel;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Student mainSelect = (Student) getItem(position);
        ViewHolder holder = null;
        if (null == convertView) {
            holder = new ViewHolder();
            // Only the holder fields of the inflated layout are set; the others stay null and are
            // not used for this checktype.
            if (checktype != 2) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_select2, null);
                holder.tv_context = (TextView) convertView.findViewById(R.id.tv_context);
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_select_dorm, null);
                holder.linContent = (LinearLayout) convertView.findViewById(R.id.linContent);
                holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
                holder.tvBunk = (TextView) convertView.findViewById(R.id.tvBunk);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (checktype != 2) {
            holder.tv_context.setText(mainSelect.getSname());
            if (isSignSel) {
                // Because the check compares positions, at most one cell is highlighted, and none
                // while selPosition is -1.
                if (selPosition == position) {
                    holder.tv_context.setSelected(true);
                } else {
                    holder.tv_context.setSelected(false);
                }
            } else {
                holder.tv_context.setSelected(mainSelect.isSelect());
            }
        } else {
            // A ctype of 1 shows the empty-bed label with no name; any other ctype shows the bed
            // number and name, so num 3 gives "3号床".
            if (mainSelect.getCtype() == 1) {
                //虚拟
                holder.tvBunk.setText("无人");
                holder.tvName.setText("");
            } else {
                holder.tvBunk.setText(mainSelect.getNum() + "号床");
                holder.tvName.setText(mainSelect.getSname());
            }

            // The container and both texts share the student's selection state.
            holder.linContent.setSelected(mainSelect.isSelect());
            holder.tvName.setSelected(mainSelect.isSelect());
            holder.tvBunk.setSelected(mainSelect.isSelect());
        }
        return convertView;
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

    class ViewHolder {
        TextView tv_context;
        LinearLayout linContent;
        TextView tvBunk;
        TextView tvName;
    }
}
