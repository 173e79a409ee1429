/*
 * Shows chosen students in a RecyclerView where each row has a delete icon instead of a checkbox,
 * so rows can only be removed. Each row binds the image, name and grade-plus-major from
 * MajorClassData.Childs. Tapping delete removes that entry from the backing list and notifies the
 * removal. A boolean array sized from the list at construction backs getSelectCount and
 * getStudentMsg, which report through the optional Call listener. setData(boolean) sets the check
 * flag on every item and records how many were set.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.MajorClassData;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MajorSelectAdapter extends RecyclerView.Adapter<MajorSelectAdapter.studentdsreashViewHoulder> {

    Context context;
    LayoutInflater layoutInflater;
    private List<MajorClassData.Childs> list;

    /**
     * Holds the holder created most recently; each onCreateViewHolder overwrites it.
     */
    private MajorSelectAdapter.studentdsreashViewHoulder student;
    /**
     * Sized once from the list passed to the constructor; neither setData(List) nor removeitems
     * resizes it.
     */
    private boolean[] selcets;
    private Call mcall;
    private int count = 0;
    private final HashMap<Integer, Boolean> map = new HashMap<>();

    public MajorSelectAdapter(Context context, List<MajorClassData.Childs> list) {
        this.context = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
        selcets = new boolean[list.size()];
    }

    @Override
    public MajorSelectAdapter.studentdsreashViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {

        student = new MajorSelectAdapter.studentdsreashViewHoulder(layoutInflater.inflate(R.layout.student_select_cite_punish, parent, false));
        return student;
    }

    @Override
    public void onBindViewHolder(studentdsreashViewHoulder holder, final int position) {
        // position is captured for the delete listener. It stays current because removeitems makes
        // the rows from the removed index onward rebind.
        ImageLoadUtils.load(context, holder.student_image, list.get(position).getImg(), R.mipmap.img_head_defaut);
        MajorClassData.Childs student = list.get(position);
        holder.student_name.setText(student.getStudentName());
        // student_class shows grade and major joined by a space, and student_grade shows the
        // student name again.
        holder.student_class.setText(student.getGradeName() + " " + student.getMajorName());
        holder.student_grade.setText(student.getStudentName());

        holder.student_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                removeitems(position);

            }
        });

    }

    public List<MajorClassData.Childs> getStudentMsg() {

        List<MajorClassData.Childs> studentMsgList = new ArrayList();
        // Collects the list entries whose index is flagged in selcets, then reports the flagged
        // count before returning. For flags {true,false,true} it returns items 0 and 2 and reports
        // 2.
        for (int i = 0; i < selcets.length; i++) {
            if (selcets[i]) {
                studentMsgList.add(list.get(i));
            }
        }
        call();
        return studentMsgList;
    }

    private void call() {

        // Does nothing when no listener has been set.
        if (mcall != null) {
            mcall.call(getSelectCount());
        }
    }

    public int getSelectCount() {

        int count = 0;
        for (int i = 0; i < selcets.length; i++) {
            if (selcets[i]) {
                count++;
            }
        }
        return count;
    }

    public void setCall(Call call) {
        this.mcall = call;
    }


    /**
     * count is reset on each call: true sets it to list.size(), and false leaves it at 0.
     */
    public void setData(boolean checkAll) {

        count = 0;
        // Only the items' check flags change; the adapter is not notified, so visible rows are not
        // redrawn by this call.
        for (int i = 0; i < list.size(); i++) {

            if (checkAll) {
                count++;
                list.get(i).setCheck(true);
            } else {
                list.get(i).setCheck(false);
            }
        }
    }

    /**
     * Returns the count left by the last setData(boolean) call, not a live tally of checked items.
     */
    public int ischeck() {
        return count;
    }

    public void setData(List<MajorClassData.Childs> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    /**
     * pos must be a current index in list. The range change after the removal makes the following
     * rows rebind and pick up their shifted positions.
     */
    public void removeitems(int pos) {

        list.remove(pos); //把条目移除集合
        notifyItemRemoved(pos); //更新条目移除
        //移除后更新View的显示条目数，position为你移除条目得position，itemCount当前集合的数量
        notifyItemRangeChanged(pos, getItemCount());
    }

    /**
     * Returns the live backing list, so callers see removals made through the delete icons.
     */
    public List<MajorClassData.Childs> removeitem() {

        return list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Every row hides the checkbox and shows the delete icon. student_class is found by
     * R.id.student_major and student_grade by R.id.student_class.
     */
    class studentdsreashViewHoulder extends RecyclerView.ViewHolder {

        private TextView phonenumber;
        private RImageView student_image;
        private TextView student_name;
        private CheckBox student_tick;
        private TextView student_class;
        private TextView student_grade;
        private ImageView student_delete;

        public studentdsreashViewHoulder(View itemView) {
            super(itemView);
            student_name = (TextView) itemView.findViewById(R.id.student_name);
            phonenumber = (TextView) itemView.findViewById(R.id.student_phonenumber);
            student_class = (TextView) itemView.findViewById(R.id.student_major);
            student_grade = (TextView) itemView.findViewById(R.id.student_class);
            student_image = (RImageView) itemView.findViewById(R.id.student_headimage);
            student_delete = (ImageView) itemView.findViewById(R.id.student_delete);
            student_tick = (CheckBox) itemView.findViewById(R.id.student_tick);
            student_tick.setVisibility(View.GONE);
            student_delete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives the selected count each time getStudentMsg runs.
     */
    public interface Call {

        void call(int count);
    }

}
