/*
 * Shows a list of course entries as RecyclerView rows, each with a period range or a single
 * period, course name, teacher, place and an optional conflict label. setCourList supplies the
 * list and a typeid string, and onBindViewHolder fills a row only when typeid is one of "1" to
 * "7". All seven branches bind the same fields the same way. A tap goes to the callback set
 * through setOnClick, together with the row position and its Courselist; in branch "7" the tap
 * comes from the conflict label rather than the whole row.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia_student.Model.MainUser.Courselist;
import com.dalsarex.welvenia_student.R;

import java.util.List;

public class SyllabusAdapter extends RecyclerView.Adapter<SyllabusAdapter.viewhoulder> {

    /**
     * Receiver of row taps; it stays null until setOnClick is called, and each click handler
     * checks for null before calling it.
     */
    private  onClickCallBack  onClickCallBacks;
    /**
     * Picks which of the seven binding branches in onBindViewHolder runs; it is compared by equals
     * against "1" to "7", so a null or other value makes every branch skip.
     */
    private  String typeid;
    Context context;
    LayoutInflater layoutInflater;
    /**
     * Overwritten by every onCreateViewHolder call, so it only refers to the most recently created
     * holder, not necessarily one that is on screen.
     */
    private viewhoulder currentHolder;
    /**
     * Null until setCourList is called; getItemCount reports 0 in that case, so no binding is
     * attempted.
     */
    private List<Courselist> courselists;

    public SyllabusAdapter(Context context){
        this.context=context;
        layoutInflater=LayoutInflater.from(context);
    }
    /**
     * Stores the list and mode without calling notifyDataSetChanged, so the caller must notify the
     * adapter afterwards for rows to refresh. The list is kept by reference, so later changes to
     * it show on the next bind.
     */
    public  void  setCourList(List<Courselist> courselists,String typeid){
        this.courselists=courselists;
        this.typeid=typeid;
    }


    @Override
    public  viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        View  view=layoutInflater.inflate(R.layout.syllabus_viewhoulder,parent,false);
        currentHolder = new  viewhoulder(view);
        return currentHolder;
    }

    @Override
    public void onBindViewHolder(viewhoulder holder, final int position) {
        // type is reassigned before each branch test and serves only as the value compared with
        // typeid.
        String type="";
        type="1";
        if (type.equals(typeid)){
            // RecyclerView passes a position within 0..getItemCount()-1, so this get is in range
            // for the list given to setCourList.
            final Courselist courselist=courselists.get(position);
            int srating=courselist.getStart();
            final int ends=courselist.getEnd();
            // Single-period entry: the range layout is hidden and the single label shown, so start
            // 3 and end 3 make text_6 read 第3节.
            if (srating==ends){
                // Both layouts are set in each branch because holders are recycled; a row that
                // last showed a range must have it hidden again here.
                holder.linears.setVisibility(View.GONE);
                holder.end_layout.setVisibility(View.VISIBLE);
                holder.text_6.setVisibility(View.VISIBLE);
                holder.text_6.setText("第"+srating+"节");
            }else if(srating!=ends){
                holder.end_layout.setVisibility(View.GONE);
                holder.linears.setVisibility(View.VISIBLE);
                holder.text_1.setText("第"+srating+"节");
                holder.text_2.setText("第"+ends+"节");
            }
            // Name, teacher and place are set the same way whichever period layout is shown.
            holder.text_3.setText(courselist.getCoursename());
            holder.text_4.setText(courselist.getTeachername());
            holder.text_5.setText(courselist.getYardname());
            // Conflict code: "1" and "2" each show switching_text with its own fixed label; any
            // other value, including null since equals is called on the literal, hides it.
            String   types=courselist.getConflict();
            if ("1".equals(types)){
                holder.switching_text.setVisibility(View.VISIBLE);
                holder.switching_text.setText("临时调课");

            }else if("2".equals(types)){
                holder.switching_text.setVisibility(View.VISIBLE);
                holder.switching_text.setText("临时代课");
            }else{
                holder. switching_text.setVisibility(View.GONE);
            }

            // A new listener replaces the previous one on every bind, so the position and item it
            // reports are those of this holder's latest binding.
            holder.root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickCallBacks != null) {
                        onClickCallBacks.onClick(position, courselist);
                    }
                }
            });
        }
        type="2";
        // Same binding as the "1" branch, for typeid "2".
        if (type.equals(typeid)){
            final Courselist courselist=courselists.get(position);
            int srating=courselist.getStart();
            int ends=courselist.getEnd();
            if (srating==ends){
                holder.linears.setVisibility(View.GONE);
                holder.end_layout.setVisibility(View.VISIBLE);
                holder.text_6.setVisibility(View.VISIBLE);
                holder.text_6.setText("第"+srating+"节");
            }else if(srating!=ends){
                holder.end_layout.setVisibility(View.GONE);
                holder.linears.setVisibility(View.VISIBLE);
                holder.text_1.setText("第"+srating+"节");
                holder.text_2.setText("第"+ends+"节");
            }
            holder.text_3.setText(courselist.getCoursename());
            holder.text_4.setText(courselist.getTeachername());
            holder.text_5.setText(courselist.getYardname());
            String   types=courselist.getConflict();
            if ("1".equals(types)){
                holder.switching_text.setVisibility(View.VISIBLE);
                holder.switching_text.setText("临时调课");

            }else if("2".equals(types)){
                holder.switching_text.setVisibility(View.VISIBLE);
                holder.switching_text.setText("临时代课");
            }else{
                holder. switching_text.setVisibility(View.GONE);
            }

            holder.root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickCallBacks != null) {
                        onClickCallBacks.onClick(position, courselist);
                    }
                }
            });
        }
        type="3";
        // Same binding again, for typeid "3"; the "4" to "6" branches below repeat it for their
        // values.
        if (type.equals(typeid)){
            final Courselist courselist=courselists.get(position);
            int srating=courselist.getStart();
            int ends=courselist.getEnd();
            if (srating==ends){
                holder.linears.setVisibility(View.GONE);
                holder.end_layout.setVisibility(View.VISIBLE);
                holder.text_6.setVisibility(View.VISIBLE);
                holder.text_6.setText("第"+srating+"节");
            }else if(srating!=ends){
                holder.end_layout.setVisibility(View.GONE);
                holder.linears.setVisibility(View.VISIBLE);
                holder.text_1.setText("第"+srating+"节");
                holder.text_2.setText("第"+ends+"节");
            }
            holder.text_3.setText(courselist.getCoursename());
            holder.text_4.setText(courselist.getTeachername());
            holder.text_5.setText(courselist.getYardname());
            String   types=courselist.getConflict();
            if ("1".equals(types)){
                holder.switching_text.setVisibility(View.VISIBLE);
                holder.switching_text.setText("临时调课");

            }else if("2".equals(types)){
                holder.switching_text.setVisibility(View.VISIBLE);
                holder.switching_text.setText("临时代课");
            }else{
                holder. switching_text.setVisibility(View.GONE);
            }

            holder.root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickCallBacks != null) {
                        onClickCallBacks.onClick(position, courselist);
                    }
                }
            });
        }
        type="4";
        if (type.equals(typeid)){
            final Courselist courselist=courselists.get(position);
            int srating=courselist.getStart();
            int ends=courselist.getEnd();
            if (srating==ends){
                holder.linears.setVisibility(View.GONE);
                holder.end_layout.setVisibility(View.VISIBLE);
                holder.text_6.setVisibility(View.VISIBLE);
                holder.text_6.setText("第"+srating+"节");
            }else if(srating!=ends){
                holder.end_layout.setVisibility(View.GONE);
                holder.linears.setVisibility(View.VISIBLE);
                holder.text_1.setText("第"+srating+"节");
                holder.text_2.setText("第"+ends+"节");
            }
            holder.text_3.setText(courselist.getCoursename());
            holder.text_4.setText(courselist.getTeachername());
            holder.text_5.setText(courselist.getYardname());
            String   types=courselist.getConflict();
            if ("1".equals(types)){
                holder.switching_text.setVisibility(View.VISIBLE);
                holder.switching_text.setText("临时调课");

            }else if("2".equals(types)){
                holder.switching_text.setVisibility(View.VISIBLE);
                holder.switching_text.setText("临时代课");
            }else{
                holder. switching_text.setVisibility(View.GONE);
            }

            holder.root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickCallBacks != null) {
                        onClickCallBacks.onClick(position, courselist);
                    }
                }
            });
        }
        type="5";
        if (type.equals(typeid)){
            final Courselist courselist=courselists.get(position);
            int srating=courselist.getStart();
            int ends=courselist.getEnd();
            if (srating==ends){
                holder.linears.setVisibility(View.GONE);
                holder.end_layout.setVisibility(View.VISIBLE);
                holder.text_6.setVisibility(View.VISIBLE);
                holder.text_6.setText("第"+srating+"节");
            }else if(srating!=ends){
                holder.end_layout.setVisibility(View.GONE);
                holder.linears.setVisibility(View.VISIBLE);
                holder.text_1.setText("第"+srating+"节");
                holder.text_2.setText("第"+ends+"节");
            }
            holder.text_3.setText(courselist.getCoursename());
            holder.text_4.setText(courselist.getTeachername());
            holder.text_5.setText(courselist.getYardname());
            String   types=courselist.getConflict();
            if ("1".equals(types)){
                holder.switching_text.setVisibility(View.VISIBLE);
                holder.switching_text.setText("临时调课");

            }else if("2".equals(types)){
                holder.switching_text.setVisibility(View.VISIBLE);
                holder.switching_text.setText("临时代课");
            }else{
                holder. switching_text.setVisibility(View.GONE);
            }

            holder.root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickCallBacks != null) {
                        onClickCallBacks.onClick(position, courselist);
                    }
                }
            });
        }
        type="6";
        if (type.equals(typeid)){
            final Courselist courselist=courselists.get(position);
            int srating=courselist.getStart();
            int ends=courselist.getEnd();
            if (srating==ends){
                holder.linears.setVisibility(View.GONE);
                holder.end_layout.setVisibility(View.VISIBLE);
                holder.text_6.setVisibility(View.VISIBLE);
                holder.text_6.setText("第"+srating+"节");
            }else if(srating!=ends){
                holder.end_layout.setVisibility(View.GONE);
                holder.linears.setVisibility(View.VISIBLE);
                holder.text_1.setText("第"+srating+"节");
                holder.text_2.setText("第"+ends+"节");
            }
            holder.text_3.setText(courselist.getCoursename());
            holder.text_4.setText(courselist.getTeachername());
            holder.text_5.setText(courselist.getYardname());
            String   types=courselist.getConflict();
            if ("1".equals(types)){
                holder.switching_text.setVisibility(View.VISIBLE);
                holder.switching_text.setText("临时调课");

            }else if("2".equals(types)){
                holder.switching_text.setVisibility(View.VISIBLE);
                holder.switching_text.setText("临时代课");
            }else{
                holder. switching_text.setVisibility(View.GONE);
            }

            holder.root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickCallBacks != null) {
                        onClickCallBacks.onClick(position, courselist);
                    }
                }
            });
        }
        type="7";
        // For typeid "7" the fields are bound as in the other branches, but the click listener
        // goes on the conflict label instead of the row.
        if (type.equals(typeid)){
            final Courselist courselist=courselists.get(position);
            int srating=courselist.getStart();
            int ends=courselist.getEnd();
            if (srating==ends){
                holder.linears.setVisibility(View.GONE);
                holder.end_layout.setVisibility(View.VISIBLE);
                holder.text_6.setVisibility(View.VISIBLE);
                holder.text_6.setText("第"+srating+"节");
            }else if(srating!=ends){
                holder.end_layout.setVisibility(View.GONE);
                holder.linears.setVisibility(View.VISIBLE);
                holder.text_1.setText("第"+srating+"节");
                holder.text_2.setText("第"+ends+"节");
            }
            holder.text_3.setText(courselist.getCoursename());
            holder.text_4.setText(courselist.getTeachername());
            holder.text_5.setText(courselist.getYardname());
            String   types=courselist.getConflict();
            if ("1".equals(types)){
                holder.switching_text.setVisibility(View.VISIBLE);
                holder.switching_text.setText("临时调课");

            }else if("2".equals(types)){
                holder.switching_text.setVisibility(View.VISIBLE);
                holder.switching_text.setText("临时代课");
            }else{
                holder. switching_text.setVisibility(View.GONE);
            }

            // Only switching_text forwards taps in this mode; a GONE view takes no touches, so
            // when the conflict code hides the label this branch gives the row no path to the
            // callback.
            holder.switching_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickCallBacks != null) {
                        onClickCallBacks.onClick(position, courselist);
                    }
                }
            });
        }

    }
    /**
     * Replaces any earlier callback; passing null makes later taps do nothing, because the
     * handlers check for null.
     */
    public  void  setOnClick(onClickCallBack  onClickCallBacks){
        this.   onClickCallBacks =    onClickCallBacks;
    }

    /**
     * Receives the adapter position captured at bind time and the Courselist bound to that row.
     */
    public  interface  onClickCallBack{
        public  void   onClick(int  position,Courselist  courselists);
    }

    @Override
    public int getItemCount() {
        // Null-safe so the RecyclerView can ask for a count before setCourList has run.
        return  courselists==null ? 0 : courselists.size();
    }


    /**
     * Looks up each child view once when the row is created, so binding only sets text, visibility
     * and listeners.
     */
    class  viewhoulder  extends RecyclerView.ViewHolder {
        TextView text_1;
        TextView text_2;
        TextView text_3;
        TextView text_4;
        TextView text_5;
        TextView text_6;

        LinearLayout  liner_2;
        LinearLayout  end_layout;
        LinearLayout  linears;
        private  final  TextView switching_text;
        LinearLayout  root_view;


        public viewhoulder(View itemView) {
            super(itemView);
            text_1=itemView.findViewById(R.id.text_1);
            text_2=itemView.findViewById(R.id.text_2);
            text_3=itemView.findViewById(R.id.text_3);
            text_4=itemView.findViewById(R.id.text_4);
            text_5=itemView.findViewById(R.id.text_5);
            switching_text=itemView.findViewById(R.id.switching_text);
            text_6=itemView.findViewById(R.id.text_6);
            end_layout=itemView.findViewById(R.id.end_layout);

            liner_2=itemView.findViewById(R.id.liner_2);
            // linears holds the start and end labels of a range and end_layout the single-period
            // label, as onBindViewHolder switches between them.
            linears=itemView.findViewById(R.id.linears);
            // root_view takes the row tap in branches "1" to "6".
            root_view=itemView.findViewById(R.id.root_view);
        }

    }
}
