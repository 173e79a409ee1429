/*
 * Fills a grid of bed cells for a dormitory swap, one GradeTarget per cell. It marks where the
 * student given through setExChangeStuInfo would move. Callers set ctype, the student's id and
 * name, and selPosition. None of these setters refreshes the grid, so the caller must redraw it
 * for getView to apply them. Outside ctype 2, beds with owner type 4 and the student's own current
 * bed are drawn greyed out and flagged disabled on their holder. The selected bed shows the moving
 * student's name, with the bed's current occupant beside it where the layout allows.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.R;

public class ExchangeManAdp<T> extends BaseAdapter {

    /**
     * -1 means no bed is selected, since positions start at 0.
     */
    private int selPosition = -1;
    private String exChangeStuSid;
    private String exChangeStuName;
    /**
     * Defaults to 0; the value 2 puts every bed in the two-line layout and skips the greyed-out
     * handling.
     */
    private int ctype = 0;

    public ExchangeManAdp(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        GradeTarget item = (GradeTarget) getItem(position);
        // A disabled cell had its background and text colours changed, and nothing below changes
        // them back. So such a view is thrown away and a new one inflated instead of being reused.
        // This relies on every convertView carrying the ViewHolder tag set below.
        if (convertView == null || ((ViewHolder) convertView.getTag()).disabled) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_exchange_dorm, null);
            holder.linContent = (LinearLayout) convertView.findViewById(R.id.linContent);
            holder.tvBunk = (TextView) convertView.findViewById(R.id.tvBunk);
            holder.tvOneName = (TextView) convertView.findViewById(R.id.tvOneName);
            holder.linTwo = (LinearLayout) convertView.findViewById(R.id.linTwo);
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            holder.tvOther = (TextView) convertView.findViewById(R.id.tvOther);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The bed number is rounded for display, e.g. a num of 2.6 shows as 3 followed by 号床.
        holder.tvBunk.setText(Math.round(item.getNum()) + "号床");
        holder.tvName.setText(item.getRealname());
        holder.tvOneName.setText(item.getRealname());
        boolean isSelect = false;
        // 宿舍长或原床位显示为不可选
        if (item.getOwnertype() == 4 || item.getStudentid().equals(exChangeStuSid)) {
            // In ctype 2 these beds fall through to the normal path and can still be selected.
            if (ctype != 2) {
                holder.linTwo.setVisibility(View.VISIBLE);
                holder.tvOneName.setVisibility(View.GONE);
                holder.linContent.setBackgroundResource(R.drawable.bg_item_child_target_white4);

                holder.linContent.setSelected(false);
                holder.tvName.setSelected(false);
                holder.tvBunk.setSelected(false);
                holder.tvOther.setSelected(false);
                holder.tvOneName.setSelected(false);
                holder.disabled = true;
                holder.tvBunk.setTextColor(context.getColor(R.color.assist_text2));
                holder.tvName.setTextColor(context.getColor(R.color.assist_text2));
                holder.tvOther.setTextColor(context.getColor(R.color.assist_text2));
                if (item.getOwnertype() == 4) {
                    holder.tvOther.setText("宿舍长");
                } else {
                    holder.tvOther.setText("原床位");
                }
                // The early return skips the selection block below, so setting selPosition to one
                // of these beds never highlights it.
                return convertView;
            }
        }

        // In this mode every bed uses two lines. The selected bed shows the moving student's name
        // over the occupant's name; other beds clear the second line, and an empty bed shows 无人.
        if (ctype == 2) {
            if (selPosition == position) {
                holder.linTwo.setVisibility(View.VISIBLE);
                isSelect = true;
                holder.tvOneName.setVisibility(View.GONE);
                holder.tvName.setText(exChangeStuName);
                holder.tvOther.setText(item.getRealname());
            } else {
                holder.linTwo.setVisibility(View.VISIBLE);
                holder.tvOneName.setVisibility(View.GONE);
                holder.tvOther.setText("");
                if (TextUtils.isEmpty(item.getStudentid())) {
                    holder.tvName.setText("无人");
                }
            }

            // This runs after the selection step, so an owner-type-4 bed always shows 宿舍长 on its
            // second line, even when selected.
            if (item.getOwnertype() == 4) {
                holder.tvOther.setText("宿舍长");
            }

        } else {
            // An empty bed, meaning one with no student id, shows 无人 on one line. Any other
            // occupied bed shows the occupant's name on one line.
            if (TextUtils.isEmpty(item.getStudentid())) {
                holder.tvOneName.setText("无人");
                holder.linTwo.setVisibility(View.GONE);
                holder.tvOneName.setVisibility(View.VISIBLE);

            } else if (item.getOwnertype() == 4) {
                holder.linTwo.setVisibility(View.VISIBLE);
                holder.tvOneName.setVisibility(View.GONE);
                holder.tvName.setText(item.getRealname());
                holder.tvOther.setText("宿舍长");
            } else {
                holder.linTwo.setVisibility(View.GONE);
                holder.tvOneName.setVisibility(View.VISIBLE);
                holder.tvOneName.setText(item.getRealname());
            }
            // On the selected bed, the moving student's name replaces the display. An empty bed
            // shows that name alone on one line. An occupied bed shows it with the current
            // occupant on the second line.
            if (selPosition == position) {
                isSelect = true;

                if (TextUtils.isEmpty(item.getStudentid())) {
                    holder.linTwo.setVisibility(View.GONE);
                    holder.tvOneName.setVisibility(View.VISIBLE);
                    holder.tvOneName.setText(exChangeStuName);
                } else if (item.getOwnertype() == 4) {
                    holder.linTwo.setVisibility(View.VISIBLE);
                    holder.tvOneName.setVisibility(View.GONE);
                    holder.tvName.setText(exChangeStuName);
                    holder.tvOther.setText("宿舍长");
                } else {
                    holder.linTwo.setVisibility(View.VISIBLE);
                    holder.tvOneName.setVisibility(View.GONE);
                    holder.tvName.setText(exChangeStuName);
                    holder.tvOther.setText(item.getRealname());
                }
            }
        }
        // Every cell that reaches this point gets its selected state set both ways, so a recycled
        // cell loses an earlier highlight.
        holder.linContent.setSelected(isSelect);
        holder.tvName.setSelected(isSelect);
        holder.tvBunk.setSelected(isSelect);
        holder.tvOther.setSelected(isSelect);
        holder.tvOneName.setSelected(isSelect);

        return convertView;

    }


    /**
     * The id marks the student's current bed as 原床位, and the name is what the selected bed
     * displays.
     */
    public void setExChangeStuInfo(String exChangeStuSid, String exChangeStuName) {
        this.exChangeStuSid = exChangeStuSid;
        this.exChangeStuName = exChangeStuName;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    class ViewHolder {
        LinearLayout linContent;
        TextView tvBunk;
        TextView tvOneName;
        LinearLayout linTwo;
        TextView tvName;
        TextView tvOther;

        TextView tv_context;
        /**
         * Set once a cell is greyed out, which makes getView refuse to recycle that view.
         */
        boolean disabled;
    }
}
