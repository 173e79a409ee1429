/*
 * Grid adapter for the beds of one dorm room, showing each bed's number and occupant and marking
 * the bed chosen for a student who is being moved. Rows for the room head and for the moving
 * student's current bed are locked with a grey look, except in swap mode, where every row stays
 * selectable. The other rows show either one name or two names, and the selected row shows the
 * moving student's name, with the current occupant second when the bed is taken. Callers set the
 * moving student, the mode and the selected position through the three setters.
 */
package com.welvenia.teach.android.course.mvp.Main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.teach.android.course.R;

public class ExchangeManAdp<T> extends BaseAdapter {
    /**
     * -1 means no bed is selected, since no row position matches it.
     */
    private int selPosition = -1;
    private String exChangeStuSid;
    private String exChangeStuName;
    private int ctype = 0;//0默认换宿舍 1学生调换 2学生互换

    public ExchangeManAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        GradeTarget dataList= (GradeTarget) getItem(position);
        // A view whose holder was locked is never reused, so the locked background and grey text
        // colours, which the other branch never resets, do not carry over to other rows.
        if (convertView == null || ((ViewHolder) convertView.getTag()).disabled) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_gv_exchange_dorm, null);
            holder.linContent = view.findViewById(R.id.linContent);
            holder.tvBunk = view.findViewById(R.id.tvBunk);
            holder.tvOneName = view.findViewById(R.id.tvOneName);
            holder.linTwo = view.findViewById(R.id.linTwo);
            holder.tvName = view.findViewById(R.id.tvName);
            holder.tvOther = view.findViewById(R.id.tvOther);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // The bed number is rounded to a whole number: a value of 3.0 shows as 3号床.
        holder.tvBunk.setText(Math.round(dataList.getNum())+"号床");
        holder.tvName.setText(dataList.getRealname());
        holder.tvOneName.setText(dataList.getRealname());
        //0表示宿室 4表示宿舍长
        if ((dataList.getOwnertype() == 4 || dataList.getStudentid().equals(exChangeStuSid))&&ctype != 2) {
            holder.linTwo.setVisibility(View.VISIBLE);
            holder.tvOneName.setVisibility(View.GONE);
            holder.linContent.setBackgroundResource(R.drawable.bg_item_child_target_white4);

            holder.linContent.setSelected(false);
            holder.tvName.setSelected(false);
            holder.tvBunk.setSelected(false);
            holder.tvOther.setSelected(false);
            holder.tvOneName.setSelected(false);
            // Marks this view as locked so getView inflates a fresh one instead of reusing it.
            holder.disabled = true;
            holder.tvBunk.setTextColor(context.getColor(R.color.assist_text2));
            holder.tvName.setTextColor(context.getColor(R.color.assist_text2));
            holder.tvOther.setTextColor(context.getColor(R.color.assist_text2));
            if (dataList.getOwnertype()==4){
                holder.tvOther.setText("宿舍长");
            }else{
                holder.tvOther.setText("原床位");
            }
        } else {
            // flag ends up true only for the selected row and drives the selected state of all
            // five views below.
            boolean flag=false;
            // Swap mode always shows two names: the selected row puts the moving student first and
            // the occupant second; other rows leave the second name empty.
            if (ctype==2){
                if (selPosition == position) {
                    holder.linTwo.setVisibility(View.VISIBLE);
                    holder.tvOneName.setVisibility(View.GONE);
                    flag=true;
                    holder.tvName.setText(exChangeStuName);
                    holder.tvOther.setText(dataList.getRealname());
                }else{
                    holder.linTwo.setVisibility(View.VISIBLE);
                    holder.tvOneName.setVisibility(View.GONE);
                    holder.tvOther.setText("");
                    // An empty bed shows 无人; an occupied bed keeps the occupant's name set above.
                    if (TextUtils.isEmpty(dataList.getStudentid())) {
                        holder.tvName.setText("无人");
                    }
                }
                // The room head label replaces the second name even on the selected row.
                if (dataList.getOwnertype()==4){
                    holder.tvOther.setText("宿舍长");
                }
            }else{
                //无人
                if (TextUtils.isEmpty(dataList.getStudentid())) {
                    // Outside swap mode an empty bed shows 无人 in the single-name view, and an
                    // occupied bed shows its occupant's name there.
                    holder.tvOneName.setText("无人");

                    holder.linTwo.setVisibility(View.GONE);
                    holder.tvOneName.setVisibility(View.VISIBLE);
                } else if (dataList.getOwnertype()==4){
                    holder.linTwo.setVisibility(View.VISIBLE);
                    holder.tvOneName.setVisibility(View.GONE);
                    holder.tvName.setText(dataList.getRealname());
                    holder.tvOther.setText("宿舍长");
                } else {
                    holder.linTwo.setVisibility(View.GONE);
                    holder.tvOneName.setVisibility(View.VISIBLE);
                    holder.tvOneName.setText(dataList.getRealname());
                }

                // On the selected bed the moving student's name is shown first; if the bed is
                // occupied, the occupant's name is shown second.
                if (selPosition == position) {
                    flag=true;
                    if (TextUtils.isEmpty(dataList.getStudentid())) {
                        holder.linTwo.setVisibility(View.GONE);
                        holder.tvOneName.setVisibility(View.VISIBLE);
                        holder.tvOneName.setText(exChangeStuName);
                    } else if (dataList.getOwnertype()==4){
                        holder.linTwo.setVisibility(View.VISIBLE);
                        holder.tvOneName.setVisibility(View.GONE);
                        holder.tvName.setText(exChangeStuName);
                        holder.tvOther.setText("宿舍长");
                    } else{
                        holder.linTwo.setVisibility(View.VISIBLE);
                        holder.tvOneName.setVisibility(View.GONE);
                        holder.tvName.setText(exChangeStuName);
                        holder.tvOther.setText(dataList.getRealname());
                    }
                }

            }
            holder.linContent.setSelected(flag);
            holder.tvName.setSelected(flag);
            holder.tvBunk.setSelected(flag);
            holder.tvOther.setSelected(flag);
            holder.tvOneName.setSelected(flag);
        }
        return view;
    }

    class ViewHolder {
        LinearLayout linContent;
        TextView tvBunk;
        TextView tvOneName;
        LinearLayout linTwo;
        TextView tvName;
        TextView tvOther;
        TextView tv_context;
        boolean disabled;
    }

    /**
     * sid identifies the moving student's current bed, which is locked outside swap mode; sname is
     * the name shown on the selected bed.
     */
    public void setExChangeStuInfo(String sid, String sname) {
        this.exChangeStuSid=sid;
        this.exChangeStuName=sname;
    }
    public void setCtype(int ctype){
        this.ctype=ctype;
    }

    /**
     * Takes the row position of the chosen bed; -1 clears the choice.
     */
    public void setSelPosition(int position) {
        this.selPosition = position;

    }
}
