/*
 * Shows the students of one class group as rows inside a nested list, each with a photo, a name, a
 * grade-major-name line and a selection marker. The parent NewMigorClassAdp builds one instance
 * per group row on every bind, passing the group's child list and calling setParentPosition before
 * attaching it. Tapping a marker flips that student's check flag in the shared model list. It then
 * posts an EduEvent with the group and student positions on the default EventBus and redraws the
 * rows.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassData;
import com.dalsarex.welvenia_student.Model.Target.PartolGraDomChild;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewChildMigorAdapter extends RecyclerView.Adapter<NewChildMigorAdapter.Viewhoulder> implements View.OnClickListener {
    private Context context;
    private List<MajorClassData.Childs> childses;
    private LayoutInflater inflater;
    private OnChildItemClickListener listener;
    private int parentPosition;
    private NewMigorClassAdp newMigorClassAdp;
    private MajorClassData.MajorClassDataList data;


    public NewChildMigorAdapter(Context context, List<MajorClassData.Childs> childses, MajorClassData.MajorClassDataList data, NewMigorClassAdp adp){
        this.context = context;
        // A null child list becomes an empty one, so getItemCount returns 0 and binding never
        // reads from null.
        this.childses = childses==null?new ArrayList<MajorClassData.Childs>():childses;
        this.data = data;
        newMigorClassAdp = adp;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewhoulder(inflater.inflate(R.layout.majorchild_viewhoulder,parent,false));
    }


    @Override
    public void onBindViewHolder(Viewhoulder holder, final int position) {
        // Reads straight from the model list; these Childs objects also belong to the parent's
        // MajorClassDataList, so flag changes made here are seen there too.
        MajorClassData.Childs childs = childses.get(position);

        ImageLoadUtils.load(context, holder.head_child, childs.getImg());
        holder.text_name_title.setText(childs.getStudentName());
        // Joins grade, major and student name with single spaces, e.g. grade "G", major "M" and
        // name "S" give "G M S".
        holder.text_name_content.setText(childs.getGradeName() + " " + childs.getMajorName() + " " + childs.getStudentName());
        // The bound position is kept as the tag so the shared onClick can tell which student was
        // tapped; the full refresh after each click keeps tags matching positions.
        holder.headico_arrow.setTag(position);
        holder.headico_arrow.setOnClickListener(this);
        if(!childs.isCheck()){
            holder.headico_arrow.setSelected(false);
        }else{
            holder.headico_arrow.setSelected(true);
        }
    }

    @Override
    public int getItemCount() {
        return childses.size();
    }


    @Override
    public void onClick(View view) {
        // The tag is the Integer set in onBindViewHolder, unboxed back to the row index.
        int childpos = (int)view.getTag();
        MajorClassData.Childs chlds = childses.get(childpos);
        // remove ends up true only when the student was checked before the tap, so subscribers can
        // tell a deselect from a select.
        boolean remove=false;
        if (chlds.isCheck()){
            chlds.setCheck(false);
            remove = true;
        }else {
            chlds.setCheck(true);
        }


        // Posted with code 119, the group index from setParentPosition and the student row, before
        // the rows are redrawn.
        EventBus.getDefault().post(new EduEvent(119,parentPosition,childpos,remove));
        notifyDataSetChanged();
    }

    public void setData(List<MajorClassData.Childs> list){
        // Replaces the list without redrawing; callers must notify the adapter themselves.
        this.childses = list;
    }

    public void setOnChilItemClickListener(OnChildItemClickListener listener){
        this.listener = listener;
    }

    public MajorClassData.Childs getData(int childpos){
        return childses.get(childpos);
    }


    public int getParentPosition() {
        return parentPosition;
    }

    /**
     * Needs to be called before the adapter is attached, otherwise click events report group 0.
     */
    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    class Viewhoulder extends RecyclerView.ViewHolder{
        private final ImageView headico_arrow;
        private final RImageView head_child;
        private final TextView text_name_title;
        private final TextView text_name_content;

        public Viewhoulder(View itemView) {
            super(itemView);
            headico_arrow = (ImageView) itemView.findViewById(R.id.headico_arrow);
            head_child = (RImageView) itemView.findViewById(R.id.head_child);
            text_name_title = (TextView) itemView.findViewById(R.id.text_name_title);
            text_name_content = (TextView) itemView.findViewById(R.id.text_name_content);
        }
    }

    public  interface OnChildItemClickListener{
        void onChildTotalViewClick(View view, int position, PartolGraDomChild sonOBean);
    }

}
