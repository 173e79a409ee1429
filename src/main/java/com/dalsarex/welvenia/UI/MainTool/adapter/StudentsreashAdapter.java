/*
 * Shows students in a RecyclerView in a selection mode, where each row has a tick box and a hidden
 * delete icon, and tracks ticks in the boolean array selcets indexed by row position.
 * onBindViewHolder fills a row from its StudentMsg and wires the tick box so that each change
 * writes selcets and reports the new tick total through the Call callback. getStudentMsg gathers
 * the ticked students in list order, and setData(List) swaps the list while resizing selcets. A
 * separate running count is raised by setData(boolean) and read back by ischeck().
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.ClassExamine.StudentMsg;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class StudentsreashAdapter extends RecyclerView.Adapter<StudentsreashAdapter.studentdsreashViewHoulder>

{
    Context context;
    LayoutInflater layoutInflater;
    /**
     * Holds the holder most recently created by onCreateViewHolder.
     */
    private studentdsreashViewHoulder student;
    private List<StudentMsg> list;
    private boolean isfalse;
    /**
     * Grows by the list size on every setData(true) call and is never cleared here: two calls on a
     * 3-item list leave it at 6.
     */
    private int count = 0;
    private int posize;
    private final HashMap<Integer, Boolean> map = new HashMap<>();
    public OnDeleteListenter onCheckListenter;
    private Call mcall;
    private boolean[]selcets;
    /**
     * selcets gets one slot per student in the list passed here, and tick state is kept by row
     * position in that array. setData(List) resizes it to the new list, keeping the ticks it holds.
     */
    public StudentsreashAdapter(Context context, List<StudentMsg> list) {
        this.context = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
        selcets = new boolean[list.size()];
    }

    @Override
    public studentdsreashViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent for its layout params but with attachToRoot false, because
        // RecyclerView attaches the row itself.
        student = new studentdsreashViewHoulder(layoutInflater.inflate(R.layout.student_select_cite_punish, parent, false));
        return student;
    }

    @Override
    public void onBindViewHolder(final studentdsreashViewHoulder holder, final int position) {
        // Records the last position bound.
        posize = position;
        StudentMsg studentMsg = list.get(position);
        ImageLoadUtils.load(context,holder.student_image,studentMsg.getImg(),R.mipmap.img_head_defaut);
        holder.student_name.setText(studentMsg.getRealname());
        holder.phonenumber.setText(studentMsg.getPhone());
        String s = studentMsg.getCname();
        holder.student_class.setText(s);
        // The empty-string concatenation turns a null name into the text "null" instead of passing
        // null to setText.
        holder.student_grade.setText("" + studentMsg.getMname());
        holder.student_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time; removeitem rebinds the later rows so
                // that their handlers capture their new positions.
                removeitem(position);

            }
        });
        // setChecked below may fire this listener, which then stores the same state back for this
        // row's position.
        holder.student_tick.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                selcets[position] = isChecked;
                // Reports the recomputed tick total to the registered Call, if any.
                call();
            }
        });
        // This runs after the new listener is attached; otherwise a recycled view's old listener
        // would write this row's state into its previous row's slot.
        holder.student_tick.setChecked(selcets[position]);

        if (position == position-1) {
            holder.views.setVisibility(View.GONE);

        }

    }
    /**
     * Returns the adapter's own list object, so changes made by the caller show up in the adapter.
     */
    public List<StudentMsg> getMsgList(){

        return list;
    }
    /**
     * Walks selcets by index and picks the list item at each ticked slot, so {true,false,true}
     * yields items 0 and 2; it also pushes the count (here 2) through call().
     */
    public List<StudentMsg> getStudentMsg(){
        List<StudentMsg> studentMsgList = new ArrayList<>();
        for(int i = 0; i< selcets.length; i++){
            if(selcets[i] == true){
                studentMsgList.add(list.get(i));
            }
        }
        call();
        return studentMsgList;
    }

    /**
     * Does nothing when setCall has not been used.
     */
    private void call() {
        if(mcall != null){
            mcall.call(getSelectCount());
        }
    }

    /**
     * Recounts from selcets on each call instead of keeping a running total.
     */
    public int getSelectCount(){
        int count = 0;
        for(int i = 0; i< selcets.length; i++){
            if(selcets[i] == true){
               count++;
            }
        }
        return count;
    }

    public void setCall(Call call){
        this.mcall = call;
    }
    /**
     * Receives the ticked count after each tick change and each getStudentMsg call.
     */
    public interface Call{
        public void call(int count);
    }
    /**
     * Sets the flag on every StudentMsg but leaves selcets and the rows as they are; no redraw is
     * requested.
     */
    public void setData(boolean isCheckAll) {
        for (int i = 0; i < list.size(); i++) {
            if (isCheckAll) {
                count++;
                list.get(i).setIscheck(true);
            } else {
                list.get(i).setIscheck(false);
            }
        }
    }

    public int ischeck() {
        return count;
    }

    /**
     * Swaps in a new list and redraws all rows. selcets is resized to the new list; ticks within
     * both lengths are kept.
     */
    public void setData(List<StudentMsg> list) {
        this.list = list;
        // Arrays.copyOf pads with false when the list grows and cuts off the tail when it shrinks:
        // going from 3 to 5 adds two unticked slots.
        selcets = Arrays.copyOf(selcets, list.size());
        notifyDataSetChanged();
    }

    /**
     * Despite the setter's name, it stores an OnDeleteListenter.
     */
    public void setOnCheckListenter(OnDeleteListenter checkListenter) {
        this.onCheckListenter = checkListenter;
    }


    public interface OnDeleteListenter{
        void onDeleteListenters(int position);
    }
    /**
     * Removes the item, animates its removal, then rebinds from that position on so that later
     * rows pick up their shifted positions.
     */
    public void removeitem(int position) {
        list.remove(position);
        //更新单个
        notifyItemRemoved(position);
        //更新指定区域
        notifyItemRangeChanged(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row views once per inflated row; the student_class field is the view with id
     * student_major, and student_grade is the one with id student_class.
     */
    class studentdsreashViewHoulder extends RecyclerView.ViewHolder {
        private TextView student_name, phonenumber, student_class, student_grade;
        private RImageView student_image;
        private ImageView student_delete;
        private CheckBox student_tick;
        private View views;
        private LinearLayout learea;


        public studentdsreashViewHoulder(View itemView) {
            super(itemView);
            student_name = itemView.findViewById(R.id.student_name);
            phonenumber = itemView.findViewById(R.id.student_phonenumber);
            student_class = itemView.findViewById(R.id.student_major);
            student_grade = itemView.findViewById(R.id.student_class);
            student_image = itemView.findViewById(R.id.student_headimage);
            student_delete = itemView.findViewById(R.id.student_delete);
            student_tick = itemView.findViewById(R.id.student_tick);
            // Selection mode: the tick box is shown and the delete icon hidden.
            student_tick.setVisibility(View.VISIBLE);
            student_delete.setVisibility(View.GONE);
             views = itemView.findViewById(R.id.view_li);
            learea =  itemView.findViewById(R.id.linersa);

        }
    }
}
