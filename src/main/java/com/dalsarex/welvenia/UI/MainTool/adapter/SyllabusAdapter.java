/*
 * Fills syllabus rows in a RecyclerView from a list of Courselist entries. setCourList hands over
 * the list and a typeid string, setOnClick registers the click callback, and getItemCount sizes
 * the view from the stored list. For each row, onBindViewHolder switches on typeid; every case
 * from "1" to "7" binds the same way: the period range, the course, teacher and yard names, a
 * badge for the conflict code, and a listener that passes the row's position and entry to the
 * registered callback. Rows are inflated from the syllabus_viewhoulder layout, and the inner
 * holder looks up their views once.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.Courselist;
import com.dalsarex.welvenia.R;

import java.util.List;

public class SyllabusAdapter extends RecyclerView.Adapter<SyllabusAdapter.viewhoulder> {

    private Context context;
    /**
     * Built once from the constructor's context and reused for every row inflation in
     * onCreateViewHolder.
     */
    private LayoutInflater layoutInflater;
    /**
     * Entries backing the rows; null until setCourList runs, in which case getItemCount reports 0
     * and no row is bound. The list passed in is stored as is, not copied.
     */
    private List<Courselist> courselists;
    /**
     * Overwritten with each holder onCreateViewHolder creates, so it refers to the most recently
     * created row holder.
     */
    private viewhoulder viewhoulder_2;
    /**
     * Selector for the onBindViewHolder switch; only the strings "1" to "7" bind anything, and
     * switching on a null String throws NullPointerException at bind time.
     */
    private  String  typeid;
    /**
     * Row click receiver; it may stay null, in which case clicks do nothing because every listener
     * checks it first.
     */
    private  onClickCallBack onClickCallBacks;
    public SyllabusAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the entries and typeid in one step. No notify call happens here, so a list already
     * on screen keeps its old rows until the caller notifies the adapter, and typeid has to be set
     * before the first bind because the switch needs it.
     */
    public void  setCourList(List<Courselist> courselistsaray,String typeids){
        this.courselists=courselistsaray;
        this.typeid=typeids;
    }

    @Override
    public viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving the attaching to RecyclerView.
        View inflate = layoutInflater.inflate(R.layout.syllabus_viewhoulder, parent, false);
        viewhoulder_2 = new viewhoulder(inflate);
        return viewhoulder_2;

    }

    @Override

    public void onBindViewHolder(final viewhoulder holder, final int position) {
        // Only the typeid values "1" through "7" match a case, and all seven run the same binding
        // on the entry at position; a typeid outside that set leaves the holder showing whatever
        // it held before.
        switch (typeid){
            case "1":
                    // The period label has two forms: when start equals end, e.g. 5 and 5, the
                    // range row linears is hidden and text_6 inside end_layout reads 第5节; when
                    // they differ, e.g. 3 and 4, end_layout is hidden and text_1 and text_2 read
                    // 第3节 and 第4节. Each branch sets both visibilities, so a recycled holder
                    // switches cleanly between the forms.
                    final Courselist courslist=courselists.get(position);
                    int start=courslist.getStart();
                    int end=courslist.getEnd();
                    if(start==end){
                        holder.linears.setVisibility(View.GONE);
                        holder.end_layout.setVisibility(View.VISIBLE);
                        holder.text_6.setVisibility(View.VISIBLE);
                        holder.text_6.setText("第"+start+"节");
                    }else if(start!=end){
                        holder.end_layout.setVisibility(View.GONE);
                        holder.linears.setVisibility(View.VISIBLE);
                        holder.text_1.setText("第"+start+"节");
                        holder.text_2.setText("第"+end+"节");
                    }
                    // The course, teacher and yard names go straight from the entry's getters into
                    // text_3, text_4 and text_5.
                    holder.text_3.setText(courslist.getCoursename());
                    holder.text_4.setText(courslist.getTeachername());
                    holder.text_5.setText(courslist.getYardname());
                    // Conflict code "1" shows the badge 临时调课 (temporary reschedule) and "2" shows
                    // 临时代课 (temporary substitute); any other value, null included, hides it.
                    // Calling equals on the constant keeps a null code from throwing.
                    String conflict = courslist.getConflict();
                    if ("1".equals(conflict)){
                        holder.switching_text.setVisibility(View.VISIBLE);
                        holder.switching_text.setText("临时调课");
                    }else if ("2".equals(conflict)){
                        holder.switching_text.setVisibility(View.VISIBLE);
                        holder.switching_text.setText("临时代课");
                    }else {
                        holder.switching_text.setVisibility(View.GONE);
                    }
            // A new listener is made on each bind; it captures this bind's position and entry as
            // finals and forwards them only when a callback has been registered.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                     if(onClickCallBacks != null){
                         onClickCallBacks.onClick(position, courslist);
                    }

                }
            });
            break;
   case "2":
          // Case "2" repeats case "1" line for line under suffix-1 variable names, so any change
          // to how a row is bound has to be made in all seven cases.
          final Courselist courslist1=courselists.get(position);
          int start1=courslist1.getStart();
          int end1=courslist1.getEnd();
          if(start1==end1){
              holder.linears.setVisibility(View.GONE);
              holder.end_layout.setVisibility(View.VISIBLE);
              holder.text_6.setVisibility(View.VISIBLE);
              holder.text_6.setText("第"+start1+"节");
          }else if(start1!=end1){
              holder.end_layout.setVisibility(View.GONE);
              holder.linears.setVisibility(View.VISIBLE);
              holder.text_1.setText("第"+start1+"节");
              holder.text_2.setText("第"+end1+"节");
          }
          holder.text_3.setText(courslist1.getCoursename());
          holder.text_4.setText(courslist1.getTeachername());
          holder.text_5.setText(courslist1.getYardname());
          String conflict1 = courslist1.getConflict();
          if ("1".equals(conflict1)){
              holder.switching_text.setVisibility(View.VISIBLE);
              holder.switching_text.setText("临时调课");
          }else if ("2".equals(conflict1)){
              holder.switching_text.setVisibility(View.VISIBLE);
              holder.switching_text.setText("临时代课");
          }else {
              holder.switching_text.setVisibility(View.GONE);
          }
          holder.rootView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  if(onClickCallBacks != null){
                      onClickCallBacks.onClick(position, courslist1);
                  }

              }
          });
          break;

   case "3":
           // Case "3" binds identically with suffix-2 locals; the entry comes from the same
           // courselists whatever the typeid.
           final Courselist courslist2=courselists.get(position);
           int start2=courslist2.getStart();
           int end2=courslist2.getEnd();
           if(start2==end2){
               holder.linears.setVisibility(View.GONE);
               holder.end_layout.setVisibility(View.VISIBLE);
               holder.text_6.setVisibility(View.VISIBLE);
               holder.text_6.setText("第"+start2+"节");
           }else if(start2!=end2){
               holder.end_layout.setVisibility(View.GONE);
               holder.linears.setVisibility(View.VISIBLE);
               holder.text_1.setText("第"+start2+"节");
               holder.text_2.setText("第"+end2+"节");
           }
           holder.text_3.setText(courslist2.getCoursename());
           holder.text_4.setText(courslist2.getTeachername());
           holder.text_5.setText(courslist2.getYardname());
           String conflict2 = courslist2.getConflict();
           if ("1".equals(conflict2)){
               holder.switching_text.setVisibility(View.VISIBLE);
               holder.switching_text.setText("临时调课");
           }else if ("2".equals(conflict2)){
               holder.switching_text.setVisibility(View.VISIBLE);
               holder.switching_text.setText("临时代课");
           }else {
               holder.switching_text.setVisibility(View.GONE);
           }
           holder.rootView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if(onClickCallBacks != null){
                       onClickCallBacks.onClick(position, courslist2);
                   }

               }
           });
           break;
case "4":
        // Case "4" does the same period, name, badge and click binding on suffix-3 locals.
        final Courselist courslist3=courselists.get(position);
        int start3=courslist3.getStart();
        int end3=courslist3.getEnd();
        if(start3==end3){
            holder.linears.setVisibility(View.GONE);
            holder.end_layout.setVisibility(View.VISIBLE);
            holder.text_6.setVisibility(View.VISIBLE);
            holder.text_6.setText("第"+start3+"节");
        }else if(start3!=end3){
            holder.end_layout.setVisibility(View.GONE);
            holder.linears.setVisibility(View.VISIBLE);
            holder.text_1.setText("第"+start3+"节");
            holder.text_2.setText("第"+end3+"节");
        }
        holder.text_3.setText(courslist3.getCoursename());
        holder.text_4.setText(courslist3.getTeachername());
        holder.text_5.setText(courslist3.getYardname());
        String conflict3 = courslist3.getConflict();
        if ("1".equals(conflict3)){
            holder.switching_text.setVisibility(View.VISIBLE);
            holder.switching_text.setText("临时调课");
        } else if ("2".equals(conflict3)){
            holder.switching_text.setVisibility(View.VISIBLE);
            holder.switching_text.setText("临时代课");
        } else {
            holder.switching_text.setVisibility(View.GONE);
        }
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickCallBacks != null) {
                    onClickCallBacks.onClick(position, courslist3);
                }

            }
        });
            break;
case "5":
                // Case "5" mirrors the other cases on suffix-4 locals, including the equal and
                // unequal start/end label forms.
                final Courselist courslist4=courselists.get(position);
                int start4=courslist4.getStart();
                int end4=courslist4.getEnd();
                if(start4==end4){
                    holder.linears.setVisibility(View.GONE);
                    holder.end_layout.setVisibility(View.VISIBLE);
                    holder.text_6.setVisibility(View.VISIBLE);
                    holder.text_6.setText("第"+start4+"节");
                }else if(start4!=end4){
                    holder.end_layout.setVisibility(View.GONE);
                    holder.linears.setVisibility(View.VISIBLE);
                    holder.text_1.setText("第"+start4+"节");
                    holder.text_2.setText("第"+end4+"节");
                }
                holder.text_3.setText(courslist4.getCoursename());
                holder.text_4.setText(courslist4.getTeachername());
                holder.text_5.setText(courslist4.getYardname());
                String conflict4 = courslist4.getConflict();
                if ("1".equals(conflict4)){
                    holder.switching_text.setVisibility(View.VISIBLE);
                    holder.switching_text.setText("临时调课");
                }else if ("2".equals(conflict4)){
                    holder.switching_text.setVisibility(View.VISIBLE);
                    holder.switching_text.setText("临时代课");
                }else {
                    holder.switching_text.setVisibility(View.GONE);
                }
                holder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onClickCallBacks != null){
                            onClickCallBacks.onClick(position, courslist4);
                        }

                    }
                });
        break;
case "6":
            // Case "6" mirrors the other cases on suffix-5 locals, with the same conflict codes
            // "1" and "2".
            final Courselist courslist5=courselists.get(position);
            int start5=courslist5.getStart();
            int end5=courslist5.getEnd();
            if(start5==end5){
                holder.linears.setVisibility(View.GONE);
                holder.end_layout.setVisibility(View.VISIBLE);
                holder.text_6.setVisibility(View.VISIBLE);
                holder.text_6.setText("第"+start5+"节");
            }else if(start5!=end5){
                holder.end_layout.setVisibility(View.GONE);
                holder.linears.setVisibility(View.VISIBLE);
                holder.text_1.setText("第"+start5+"节");
                holder.text_2.setText("第"+end5+"节");
            }
            holder.text_3.setText(courslist5.getCoursename());
            holder.text_4.setText(courslist5.getTeachername());
            holder.text_5.setText(courslist5.getYardname());
            String conflict5 = courslist5.getConflict();
            if ("1".equals(conflict5)){
                holder.switching_text.setVisibility(View.VISIBLE);
                holder.switching_text.setText("临时调课");
            }else if ("2".equals(conflict5)){
                holder.switching_text.setVisibility(View.VISIBLE);
                holder.switching_text.setText("临时代课");
            }else {
                holder.switching_text.setVisibility(View.GONE);
            }
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onClickCallBacks != null){
                        onClickCallBacks.onClick(position, courslist5);
                    }

                }
            });
    break;
case "7":
                // Case "7" is the last value that binds anything and follows the same steps on
                // suffix-6 locals.
                final Courselist courslist6=courselists.get(position);
                int start6=courslist6.getStart();
                int end6=courslist6.getEnd();
                if(start6==end6){
                    holder.linears.setVisibility(View.GONE);
                    holder.end_layout.setVisibility(View.VISIBLE);
                    holder.text_6.setVisibility(View.VISIBLE);
                    holder.text_6.setText("第"+start6+"节");
                }else if(start6!=end6){
                    holder.end_layout.setVisibility(View.GONE);
                    holder.linears.setVisibility(View.VISIBLE);
                    holder.text_1.setText("第"+start6+"节");
                    holder.text_2.setText("第"+end6+"节");
                }
                holder.text_3.setText(courslist6.getCoursename());
                holder.text_4.setText(courslist6.getTeachername());
                holder.text_5.setText(courslist6.getYardname());
                String conflict6 = courslist6.getConflict();
                if ("1".equals(conflict6)){
                    holder.switching_text.setVisibility(View.VISIBLE);
                    holder.switching_text.setText("临时调课");
                }else if ("2".equals(conflict6)){
                    holder.switching_text.setVisibility(View.VISIBLE);
                    holder.switching_text.setText("临时代课");
                }else {
                    holder.switching_text.setVisibility(View.GONE);
                }
                // As in cases "1" to "6", the click listener goes on rootView and is set on every
                // bind, so a recycled row reports the position and item it currently shows.
                holder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onClickCallBacks != null){
                            onClickCallBacks.onClick(position, courslist6);
                        }

                    }
                });
    break;
        }

    }
    /**
     * Registers or replaces the single row callback; passing null turns clicks off. Existing
     * listeners read the field at click time, so a change applies to rows already bound without
     * rebinding them.
     */
    public  void  setOnClick( onClickCallBack onClick ){
        this.onClickCallBacks=onClick;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before setCourList
        // runs.
        return courselists==null?0:courselists.size();
    }
    /**
     * Receives a clicked row's position as captured at bind time, together with its Courselist
     * entry.
     */
    public interface onClickCallBack {
        void onClick(int position, Courselist courslist);
    }
    /**
     * Holds a row's views, found once by id when the row is inflated so that binding does no
     * lookups.
     */
    class viewhoulder extends RecyclerView.ViewHolder {

        TextView text_1;
        TextView text_2;
        TextView text_3;
        TextView text_4;
        TextView text_5;
        TextView text_6;
        /**
         * end_layout wraps the single-period label text_6 and linears holds the start and end pair
         * text_1 and text_2; onBindViewHolder shows one of the two.
         */
        LinearLayout end_layout;
        LinearLayout liner_2;
        LinearLayout linears;
        /**
         * rootView, with the id root_view, is where row clicks are attached, rather than on
         * itemView itself.
         */
        LinearLayout rootView;
        /**
         * Carries the conflict badge; it is hidden for entries whose conflict code is neither "1"
         * nor "2".
         */
        private final TextView switching_text;
        public viewhoulder(View itemView) {
            super(itemView);
            text_1=itemView.findViewById(R.id.text_1);
            text_2=itemView.findViewById(R.id.text_2);
            text_3=itemView.findViewById(R.id.text_3);
            text_4=itemView.findViewById(R.id.text_4);
            text_5=itemView.findViewById(R.id.text_5);
            text_6=itemView.findViewById(R.id.text_6);
            end_layout=itemView.findViewById(R.id.end_layout);
            liner_2=itemView.findViewById(R.id.liner_2);
            linears=itemView.findViewById(R.id.linears);
            switching_text = itemView.findViewById(R.id.switching_text);
            rootView = itemView.findViewById(R.id.root_view);
        }
    }
}
