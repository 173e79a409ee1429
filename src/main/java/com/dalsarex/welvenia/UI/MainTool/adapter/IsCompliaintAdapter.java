/*
 * Lists students with a checkbox each and keeps the checked flags in a boolean array indexed like
 * the student list. Checkbox changes, select-all through setData(boolean) and getStudentMsg all
 * report the current checked count to the optional Call callback. setData(List) and removeitem
 * resize the array so the flags stay aligned with list indices. getStudentMsg returns the checked
 * students in list order. Each holder shows its checkbox and hides its delete icon when created.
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
import android.widget.TextView;

import com.dalsarex.welvenia.Model.ClassExamine.StudentMsg;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class IsCompliaintAdapter extends RecyclerView.Adapter<IsCompliaintAdapter.studentdsreashViewHoulder> {
   /**
    * One flag per list position; true means checked.
    */
   private boolean[] selcets;

    Context context;
    private List<StudentMsg> list;
    LayoutInflater layoutInflater;
    private int count=0;
    private final HashMap<Integer,Boolean>  map = new HashMap<>();

    public IsCompliaintAdapter(Context context, List<StudentMsg> list) {
        this.context = context;
        this.list = list;
        this.layoutInflater = LayoutInflater.from(context);
        // The selection array is sized here; setData and removeitem keep it the same length as
        // the list.
        selcets = new boolean[list.size()];
    }

    @Override
    public studentdsreashViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        student = new studentdsreashViewHoulder(layoutInflater.inflate(R.layout.student_select_cite_punish, parent, false));
        return student;
    }

    @Override
    public void onBindViewHolder(final studentdsreashViewHoulder holder, final int position) {
        ImageLoadUtils.load(context, holder.student_image, list.get(position).getImg(), R.mipmap.img_head_defaut);
        holder.student_name.setText(list.get(position).getRealname());
        holder.phonenumber.setText(list.get(position).getPhone());
        holder.student_class.setText(list.get(position).getCname());
        holder.student_grade.setText(list.get(position).getMname());
        holder.student_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeitem(position);
            }
        });

        // The new listener is attached before the checkbox state is restored below. That call
        // therefore writes this row's own flag back unchanged and reports the count, instead of
        // firing a listener left over from the row this holder showed before.
        holder.student_tick.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // position is captured at bind time. removeitem rebinds the rows from the removed
                // index onward, which refreshes these captured positions.
                selcets[position] = isChecked;
                call();
            }
        });
        // Restore the checked state the listener tracks.
        holder.student_tick.setChecked(selcets[position]);
    }
    public List<StudentMsg> getMsgList() {
        return list;
    }

    /**
     * Walks the flags and copies the students whose flag is set, then reports the count. Example:
     * flags [true, false, true] over three students return the first and third.
     */
    public List<StudentMsg> getStudentMsg() {
        List<StudentMsg> studentMsgList = new ArrayList<>();
        for (int i = 0; i < selcets.length; i++) {
            if (selcets[i]) {
                studentMsgList.add(list.get(i));
            }

        }
        call();
        return studentMsgList;
    }
    private void call() {
        if (mcall != null) {
            mcall.call(getSelectCount());
        }
    }

    /**
     * Recounts the set flags on every call rather than keeping a running total.
     */
    public int getSelectCount() {
        int count = 0;
        for (int i = 0; i < selcets.length; i++) {
            if (selcets[i]) {
                count++;
            }
        }
        return count;
    }
    private Call mcall;

    public void setCall(Call call) {
        mcall = call;
    }

    public interface Call {
        void call(int count);
    }

    /**
     * Sets every flag and every student's model check state to the given value, then rebinds all
     * rows and reports the count.
     */
    public void setData(boolean ischeckedall) {
        boolean ischecked = ischeckedall;
        for (int i = 0; i < list.size(); i++) {
            if (ischecked == true) {
                count = count + 1;
                list.get(i).setIscheck(true);
            }else {
                list.get(i).setIscheck(false);
            }
            selcets[i] = ischecked;

        }
        notifyDataSetChanged();
        call();

    }

    public int ischeck() {

        return count;
    }

    private studentdsreashViewHoulder student;


    // 刷新控件的方法
    public void setData(List<StudentMsg> list) {
        this.list = list;
        // Arrays.copyOf keeps existing flags by index, truncating or padding with false. Example:
        // flags [true, false, true] with a new list of 2 become [true, false]. With a new list of
        // 5 they become [true, false, true, false, false].
        selcets = Arrays.copyOf(selcets, list.size());
        notifyDataSetChanged();
    }


    public interface OnDeleteListenter {
        void onDeleteListenters(int pos);
    }

    public OnDeleteListenter onCheckListenter;

    public void setOnCheckListenter(OnDeleteListenter onCheck) {
        this.onCheckListenter = onCheck;
    }

    public void removeitem(int pos) {
        list.remove(pos);
        // Builds a flag array one shorter that skips the removed index. Example: flags [a, b, c,
        // d] with pos 1 first copy [a], then move c and d from index 2 to index 1, giving [a, c,
        // d]. For pos 3 the first copy takes [a, b, c] and the second is skipped.
        boolean[] next = new boolean[list.size()];
        System.arraycopy(selcets, 0, next, 0, Math.min(pos, next.length));
        if (pos + 1 < selcets.length) {
            System.arraycopy(selcets, pos + 1, next, pos, Math.min(selcets.length - pos - 1, next.length - pos));
        }
        selcets = next;
        notifyItemRemoved(pos);
        // Rebinding from pos onward updates the rows whose index shifted down by one.
        notifyItemRangeChanged(pos, getItemCount());
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class studentdsreashViewHoulder extends RecyclerView.ViewHolder {
        private RImageView student_image;
        private TextView student_name, phonenumber, student_class, student_grade;
        private CheckBox student_tick;
        private ImageView student_delete;

        public studentdsreashViewHoulder(View itemView) {
            super(itemView);
            student_name = itemView.findViewById(R.id.student_name);
            phonenumber = itemView.findViewById(R.id.student_phonenumber);
            student_class = itemView.findViewById(R.id.student_major);
            student_grade = itemView.findViewById(R.id.student_class);
            student_image = itemView.findViewById(R.id.student_headimage);
            student_delete = itemView.findViewById(R.id.student_delete);
            student_tick = itemView.findViewById(R.id.student_tick);
            student_tick.setVisibility(View.VISIBLE);
            student_delete.setVisibility(View.GONE);


        }
    }
}
