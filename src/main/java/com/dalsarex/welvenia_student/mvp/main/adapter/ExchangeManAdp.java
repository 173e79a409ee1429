/*
 * Lays out a dorm's beds as grid cells for choosing a bed to swap into. Each cell shows the bed
 * number from GradeTarget and its occupant. The caller sets the swapping student's sid and name,
 * the mode ctype and the chosen cell; getView reads these on each bind, so the grid must be
 * refreshed after changing them. In mode 2 every cell can be picked; otherwise the dorm head's bed
 * and the swapping student's own bed are greyed out. The chosen cell shows the swapping student's
 * name above the current occupant, or alone on an empty bed, and its views are marked selected.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.bean.GradeTarget;
import com.dalsarex.welvenia_student.R;

public class ExchangeManAdp<T> extends BaseAdapter {


    /**
     * -1 means no cell is chosen; any other value is compared with the bound position.
     */
    private int selPosition = -1;
    private String exChangeStuSid;//选中别人的sid
    private String exChangeStuName;//选中别人的Name
    /**
     * Mode 2 makes every cell pickable and marks the dorm head through the second label. Any other
     * value greys out the head's bed and the swapping student's bed.
     */
    private int ctype = 0;

    public ExchangeManAdp(Context context) {
        super(context);
    }


    /**
     * Needed because Context.getColor, used for the greyed text, exists only from API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        GradeTarget gradeTarget = (GradeTarget) getItem(position);

        // A holder flagged disabled is not reused, because its grey background and text colours
        // are never reset on the pickable path; a fresh view is inflated instead.
        if (convertView == null || ((ExchangeManAdp.ViewHolder) convertView.getTag()).disabled) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_exchange_dorm, null);

            viewHolder.linContent = (LinearLayout) convertView.findViewById(R.id.linContent);
            viewHolder.tvBunk = (TextView) convertView.findViewById(R.id.tvBunk);
            viewHolder.tvOneName = (TextView) convertView.findViewById(R.id.tvOneName);
            viewHolder.linTwo = (LinearLayout) convertView.findViewById(R.id.linTwo);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            viewHolder.tvOther = (TextView) convertView.findViewById(R.id.tvOther);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ExchangeManAdp.ViewHolder) convertView.getTag();
        }

        // The bed number is rounded and followed by the bed suffix, e.g. a num of 3.0 gives 3号床.
        viewHolder.tvBunk.setText(Math.round(gradeTarget.getNum()) + "号床");
        // These default texts are set before any branch, so each branch only changes what differs
        // from a plain occupied bed.
        viewHolder.tvName.setText(gradeTarget.getRealname());

        viewHolder.tvOneName.setText(gradeTarget.getRealname());//默认的情况
        boolean isSelect = false;
        // && binds tighter than ||, so a cell is pickable in mode 2, or when its owner type is not
        // 4 and its student id differs from the swapping student's. Every other cell takes the
        // grey branch; e.g. with ctype 0, the bed whose student id equals exChangeStuSid is
        // greyed.
        if (gradeTarget.getOwnertype() != 4 && !gradeTarget.getStudentid().equals(exChangeStuSid) || ctype == 2) {
            // In mode 2 both sub-branches show the two-line layout.
            if (ctype == 2) {
                if (selPosition == position) {
                    viewHolder.linTwo.setVisibility(View.VISIBLE);
                    viewHolder.tvOneName.setVisibility(View.GONE);

                    viewHolder.tvName.setText(exChangeStuName);
                    viewHolder.tvOther.setText(gradeTarget.getRealname());
                    isSelect = true;
                } else {
                    viewHolder.linTwo.setVisibility(View.VISIBLE);
                    viewHolder.tvOneName.setVisibility(View.GONE);
                    // The second label is cleared so a recycled view does not show a name from
                    // another cell. An empty bed's first label reads as unoccupied.
                    viewHolder.tvOther.setText("");

                    if (TextUtils.isEmpty(gradeTarget.getStudentid())) {
                        viewHolder.tvName.setText("无人");
                    }
                }
                // Runs after the selection branch, so on a chosen dorm head bed the second label
                // shows the head tag instead of the occupant's name.
                if (gradeTarget.getOwnertype() == 4) {
                    viewHolder.tvOther.setText("宿舍长");
                }
            } else {

                // Outside mode 2 a cell first gets its unchosen look: one line with the occupant's
                // name, or the unoccupied text for an empty bed.
                if (TextUtils.isEmpty(gradeTarget.getStudentid())) {
                    viewHolder.tvOneName.setText("无人");

                    viewHolder.linTwo.setVisibility(View.GONE);
                    viewHolder.tvOneName.setVisibility(View.VISIBLE);
                } else if (gradeTarget.getOwnertype() == 4) {

                    viewHolder.linTwo.setVisibility(View.VISIBLE);
                    viewHolder.tvOneName.setVisibility(View.GONE);

                    viewHolder.tvName.setText(gradeTarget.getRealname());
                    viewHolder.tvOther.setText("宿舍长");
                } else {
                    viewHolder.linTwo.setVisibility(View.GONE);
                    viewHolder.tvOneName.setVisibility(View.VISIBLE);

                    viewHolder.tvOneName.setText(gradeTarget.getRealname());
                }

                // The chosen cell then overrides that look. On an empty bed only the swapping
                // student's name shows; on an occupied bed the swapping name sits above the
                // current occupant.
                if (selPosition == position) {

                    if (TextUtils.isEmpty(gradeTarget.getStudentid())) {
                        viewHolder.linTwo.setVisibility(View.GONE);
                        viewHolder.tvOneName.setVisibility(View.VISIBLE);

                        viewHolder.tvOneName.setText(exChangeStuName);
                    } else if (gradeTarget.getOwnertype() == 4) {
                        viewHolder.linTwo.setVisibility(View.VISIBLE);
                        viewHolder.tvOneName.setVisibility(View.GONE);

                        viewHolder.tvName.setText(exChangeStuName);
                        viewHolder.tvOther.setText("宿舍长");
                    } else {
                        viewHolder.linTwo.setVisibility(View.VISIBLE);
                        viewHolder.tvOneName.setVisibility(View.GONE);

                        viewHolder.tvName.setText(exChangeStuName);
                        viewHolder.tvOther.setText(gradeTarget.getRealname());
                    }
                    isSelect = true;
                }
            }
            // Every pickable cell sets the selected state, true or false, so a recycled view loses
            // an earlier highlight.
            viewHolder.linContent.setSelected(isSelect);
            viewHolder.tvName.setSelected(isSelect);
            viewHolder.tvBunk.setSelected(isSelect);
            viewHolder.tvOther.setSelected(isSelect);
            viewHolder.tvOneName.setSelected(isSelect);

        } else {
            // 宿舍长或自己原来的床位：置灰显示
            viewHolder.linTwo.setVisibility(View.VISIBLE);
            viewHolder.tvOneName.setVisibility(View.GONE);

            // Greyed rows set background and text colours that the pickable branch never resets,
            // so a grey view is marked and never reused for another cell.
            viewHolder.linContent.setBackgroundResource(R.drawable.bg_item_child_target_white4);
            viewHolder.linContent.setSelected(false);
            viewHolder.tvName.setSelected(false);
            viewHolder.tvBunk.setSelected(false);
            viewHolder.tvOther.setSelected(false);
            viewHolder.tvOneName.setSelected(false);
            // Read at the top of getView when this view is offered for reuse.
            viewHolder.disabled = true;
            viewHolder.tvBunk.setTextColor(context.getColor(R.color.assist_text2));
            viewHolder.tvName.setTextColor(context.getColor(R.color.assist_text2));
            viewHolder.tvOther.setTextColor(context.getColor(R.color.assist_text2));
            // The grey cell's second label shows why it cannot be picked: the dorm head tag for
            // owner type 4, otherwise the original-bed tag.
            if (gradeTarget.getOwnertype() == 4) {
                viewHolder.tvOther.setText("宿舍长");
            } else {
                viewHolder.tvOther.setText("原床位");
            }
        }

        return convertView;
    }


    /**
     * Only stored; refresh the grid afterwards for the change to show.
     */
    public void setExChangeStuInfo(String exChangeStuSid, String exChangeStuName) {
        this.exChangeStuSid = exChangeStuSid;
        this.exChangeStuName = exChangeStuName;
    }


    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    /**
     * Only stored; pass -1 to clear the choice, then refresh the grid.
     */
    public void setSelPosition(int position) {
        this.selPosition = position;
    }

    /**
     * Holds one cell's views; the disabled flag marks a greyed cell so it is never recycled.
     */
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

}
