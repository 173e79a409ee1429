/*
 * Shows timetable entries in a RecyclerView, one row per Courselist item, and reports row clicks
 * to an optional callback. setCourList supplies the list and a type string, and onBindViewHolder
 * switches on that string for every row. Types "1" to "6" bind a row identically and make the
 * whole row clickable. Type "7" binds the same fields but makes only the conflict badge clickable.
 * Each row shows one period or a start and end period, then the course, teacher and room, plus a
 * badge for entries flagged as conflicts. The list and type must be set before rows are bound, and
 * nothing is redrawn when they change.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.Model.MainUser.Courselist;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class SyllabusAdapter extends RecyclerView.Adapter<SyllabusAdapter.viewhoulder> {
    private Context context;
    /**
     * Reassigned to every holder that onCreateViewHolder creates, so it only ever points at the
     * most recent one. Binding uses the holder passed in, never this field.
     */
    private viewhoulder viewhoulder;
    /**
     * Rows to show. It stays null until setCourList is called, and until then getItemCount reports
     * zero rows.
     */
    private List<Courselist> courselist;
    private LayoutInflater layoutInflater;
    /**
     * Type string chosen by the caller. onBindViewHolder switches on it, so it must be non-null
     * once there are rows to bind, because a switch on a null String throws NullPointerException.
     */
    private String typeid;

    /**
     * Caches one LayoutInflater for the context, and every onCreateViewHolder call reuses it.
     */
    public SyllabusAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }


    /**
     * Stores both values without calling notifyDataSetChanged, so the caller must notify the
     * adapter before visible rows change. The list is kept by reference, so later edits to it
     * appear the next time a row is bound.
     */
    public void setCourList(List<Courselist> courselist, String syllabusEnum) {
        this.courselist = courselist;
        typeid = syllabusEnum;
    }


    /**
     * Inflates syllabus_viewhoulder with the parent for layout params but does not attach it,
     * because RecyclerView attaches rows itself.
     */
    @Override
    public viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.syllabus_viewhoulder, parent, false);
        viewhoulder = new viewhoulder(view);

        return viewhoulder;
    }

    /**
     * Binds one row according to the current type. For a type outside "1" to "7" no case matches,
     * and a recycled holder keeps whatever it showed for its previous row. position is final
     * because the click listeners capture it.
     */
    @Override
    public void onBindViewHolder(final viewhoulder viewhoulder, final int position) {

        switch (typeid) {
            case "1":
                final Courselist courselist1 = courselist.get(position);

                int start = courselist1.getStart();
                int end = courselist1.getEnd();
                // Equal start and end mean a single period: the range layout is hidden and text_6
                // shows it, e.g. start 3, end 3 gives "第3节". Otherwise both labels show, e.g.
                // start 3, end 4 puts "第3节" in text_1 and "第4节" in text_2. Each branch sets the
                // visibility of both layouts, which matters because a holder can be recycled
                // between single and ranged rows.
                if (start == end) {
                    viewhoulder.linears.setVisibility(View.GONE);
                    viewhoulder.end_layout.setVisibility(View.VISIBLE);
                    viewhoulder.text_6.setVisibility(View.VISIBLE);
                    viewhoulder.text_6.setText("第" + start + "节");
                } else if (start != end) {
                    viewhoulder.end_layout.setVisibility(View.GONE);
                    viewhoulder.linears.setVisibility(View.VISIBLE);
                    viewhoulder.text_1.setText("第" + start + "节");
                    viewhoulder.text_2.setText("第" + end + "节");
                }
                viewhoulder.text_3.setText(courselist1.getCoursename());
                viewhoulder.text_4.setText(courselist1.getTeachername());
                viewhoulder.text_5.setText(courselist1.getYardname());
                // The conflict flag picks the badge. "1" shows "临时调课", "2" shows "临时代课", and any
                // other value, including null, hides it. The literal is on the left of equals, so
                // a null flag does not throw.
                String conflict = courselist1.getConflict();
                if ("1".equals(conflict)) {
                    viewhoulder.switching_text.setVisibility(View.VISIBLE);
                    viewhoulder.switching_text.setText("临时调课");
                } else if ("2".equals(conflict)) {
                    viewhoulder.switching_text.setVisibility(View.VISIBLE);
                    viewhoulder.switching_text.setText("临时代课");
                } else {
                    viewhoulder.switching_text.setVisibility(View.GONE);
                }
                // A new listener replaces any earlier one on this row view, so a recycled row
                // reports its current position and item. The callback field is read at click time,
                // so a callback set after binding still takes effect.
                viewhoulder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickCallBacks != null) {
                            onClickCallBacks.onClick(position, courselist1);
                        }
                    }
                });

                break;
            // Same binding as type "1".
            case "2":
                final Courselist courselist2 = courselist.get(position);
                int start2 = courselist2.getStart();
                int end2 = courselist2.getEnd();
                if (start2 == end2) {
                    viewhoulder.linears.setVisibility(View.GONE);
                    viewhoulder.end_layout.setVisibility(View.VISIBLE);
                    viewhoulder.text_6.setVisibility(View.VISIBLE);
                    viewhoulder.text_6.setText("第" + start2 + "节");
                } else if (start2 != end2) {
                    viewhoulder.end_layout.setVisibility(View.GONE);
                    viewhoulder.linears.setVisibility(View.VISIBLE);
                    viewhoulder.text_1.setText("第" + start2 + "节");
                    viewhoulder.text_2.setText("第" + end2 + "节");
                }
                viewhoulder.text_3.setText(courselist2.getCoursename());
                viewhoulder.text_4.setText(courselist2.getTeachername());
                viewhoulder.text_5.setText(courselist2.getYardname());
                String conflict2 = courselist2.getConflict();
                if ("1".equals(conflict2)) {
                    viewhoulder.switching_text.setVisibility(View.VISIBLE);
                    viewhoulder.switching_text.setText("临时调课");
                } else if ("2".equals(conflict2)) {
                    viewhoulder.switching_text.setVisibility(View.VISIBLE);
                    viewhoulder.switching_text.setText("临时代课");
                } else {
                    viewhoulder.switching_text.setVisibility(View.GONE);
                }


                viewhoulder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickCallBacks != null) {
                            onClickCallBacks.onClick(position, courselist2);
                        }
                    }
                });
                break;
            // Same binding as type "1".
            case "3":
                final Courselist courselist3 = courselist.get(position);

                int start3 = courselist3.getStart();
                int end3 = courselist3.getEnd();
                if (start3 == end3) {
                    viewhoulder.linears.setVisibility(View.GONE);
                    viewhoulder.end_layout.setVisibility(View.VISIBLE);
                    viewhoulder.text_6.setVisibility(View.VISIBLE);
                    viewhoulder.text_6.setText("第" + start3 + "节");
                } else if (start3 != end3) {
                    viewhoulder.end_layout.setVisibility(View.GONE);
                    viewhoulder.linears.setVisibility(View.VISIBLE);
                    viewhoulder.text_1.setText("第" + start3 + "节");
                    viewhoulder.text_2.setText("第" + end3 + "节");
                }
                viewhoulder.text_3.setText(courselist3.getCoursename());
                viewhoulder.text_4.setText(courselist3.getTeachername());
                viewhoulder.text_5.setText(courselist3.getYardname());
                String conflict3 = courselist3.getConflict();
                if ("1".equals(conflict3)) {
                    viewhoulder.switching_text.setVisibility(View.VISIBLE);
                    viewhoulder.switching_text.setText("临时调课");
                } else if ("2".equals(conflict3)) {
                    viewhoulder.switching_text.setVisibility(View.VISIBLE);
                    viewhoulder.switching_text.setText("临时代课");
                } else {
                    viewhoulder.switching_text.setVisibility(View.GONE);
                }


                viewhoulder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickCallBacks != null) {
                            onClickCallBacks.onClick(position, courselist3);
                        }
                    }
                });
                break;
            // Same binding as type "1".
            case "4":
                final Courselist courselist4 = courselist.get(position);
                int start4 = courselist4.getStart();
                int end4 = courselist4.getEnd();
                if (start4 == end4) {
                    viewhoulder.linears.setVisibility(View.GONE);
                    viewhoulder.end_layout.setVisibility(View.VISIBLE);
                    viewhoulder.text_6.setVisibility(View.VISIBLE);
                    viewhoulder.text_6.setText("第" + start4 + "节");
                } else if (start4 != end4) {
                    viewhoulder.end_layout.setVisibility(View.GONE);
                    viewhoulder.linears.setVisibility(View.VISIBLE);
                    viewhoulder.text_1.setText("第" + start4 + "节");
                    viewhoulder.text_2.setText("第" + end4 + "节");
                }
                viewhoulder.text_3.setText(courselist4.getCoursename());
                viewhoulder.text_4.setText(courselist4.getTeachername());
                viewhoulder.text_5.setText(courselist4.getYardname());
                String conflict4 = courselist4.getConflict();
                if ("1".equals(conflict4)) {
                    viewhoulder.switching_text.setVisibility(View.VISIBLE);
                    viewhoulder.switching_text.setText("临时调课");
                } else if ("2".equals(conflict4)) {
                    viewhoulder.switching_text.setVisibility(View.VISIBLE);
                    viewhoulder.switching_text.setText("临时代课");
                } else {
                    viewhoulder.switching_text.setVisibility(View.GONE);
                }

                viewhoulder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickCallBacks != null) {
                            onClickCallBacks.onClick(position, courselist4);
                        }
                    }
                });
                break;
            // Same binding as type "1", with each step annotated.
            case "5":
                final Courselist courselist5 = courselist.get(position);
                //开始结束节次
                int start5 = courselist5.getStart();
                int end5 = courselist5.getEnd();
                if (start5 == end5) {
                    viewhoulder.linears.setVisibility(View.GONE);
                    viewhoulder.end_layout.setVisibility(View.VISIBLE);
                    viewhoulder.text_6.setVisibility(View.VISIBLE);
                    viewhoulder.text_6.setText("第" + start5 + "节");
                } else if (start5 != end5) {
                    viewhoulder.end_layout.setVisibility(View.GONE);
                    viewhoulder.linears.setVisibility(View.VISIBLE);
                    // 设置里边 xxx节 ...节 数据
                    viewhoulder.text_1.setText("第" + start5 + "节");
                    viewhoulder.text_2.setText("第" + end5 + "节");
                }
                //课程名称
                viewhoulder.text_3.setText(courselist5.getCoursename());
                //老师
                viewhoulder.text_4.setText(courselist5.getTeachername());
                //教室
                viewhoulder.text_5.setText(courselist5.getYardname());
                //标记代课 或调课
                String conflict5 = courselist5.getConflict();
                if ("1".equals(conflict5)) {
                    viewhoulder.switching_text.setVisibility(View.VISIBLE);
                    viewhoulder.switching_text.setText("临时调课");
                } else if ("2".equals(conflict5)) {
                    viewhoulder.switching_text.setVisibility(View.VISIBLE);
                    viewhoulder.switching_text.setText("临时代课");
                } else {
                    viewhoulder.switching_text.setVisibility(View.GONE);
                }
                //跳转对应界面
                viewhoulder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickCallBacks != null) {
                            onClickCallBacks.onClick(position, courselist5);
                        }
                    }
                });
                break;

            // Same binding as type "5".
            case "6":
                final Courselist courselist6 = courselist.get(position);
                //开始结束节次
                int start6 = courselist6.getStart();
                int end6 = courselist6.getEnd();
                if (start6 == end6) {
                    viewhoulder.linears.setVisibility(View.GONE);
                    viewhoulder.end_layout.setVisibility(View.VISIBLE);
                    viewhoulder.text_6.setVisibility(View.VISIBLE);
                    viewhoulder.text_6.setText("第" + start6 + "节");
                } else if (start6 != end6) {
                    viewhoulder.end_layout.setVisibility(View.GONE);
                    viewhoulder.linears.setVisibility(View.VISIBLE);
                    // 设置里边 xxx节 ...节 数据
                    viewhoulder.text_1.setText("第" + start6 + "节");
                    viewhoulder.text_2.setText("第" + end6 + "节");
                }
                //课程名称
                viewhoulder.text_3.setText(courselist6.getCoursename());
                //老师
                viewhoulder.text_4.setText(courselist6.getTeachername());
                //教室
                viewhoulder.text_5.setText(courselist6.getYardname());
                //标记代课 或调课
                String conflict6 = courselist6.getConflict();
                if ("1".equals(conflict6)) {
                    viewhoulder.switching_text.setVisibility(View.VISIBLE);
                    viewhoulder.switching_text.setText("临时调课");
                } else if ("2".equals(conflict6)) {
                    viewhoulder.switching_text.setVisibility(View.VISIBLE);
                    viewhoulder.switching_text.setText("临时代课");
                } else {
                    viewhoulder.switching_text.setVisibility(View.GONE);
                }


                //跳转对应界面
                viewhoulder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickCallBacks != null) {
                            onClickCallBacks.onClick(position, courselist6);
                        }
                    }
                });
                break;
            // Type "7" fills the same fields as the other types, but it attaches its click
            // listener to the badge instead of the row.
            case "7":
                final Courselist courselist7 = courselist.get(position);
                //开始结束节次
                int start7 = courselist7.getStart();
                int end7 = courselist7.getEnd();
                if (start7 == end7) {
                    viewhoulder.linears.setVisibility(View.GONE);
                    viewhoulder.end_layout.setVisibility(View.VISIBLE);
                    viewhoulder.text_6.setVisibility(View.VISIBLE);
                    viewhoulder.text_6.setText("第" + start7 + "节");
                } else if (start7 != end7) {
                    viewhoulder.end_layout.setVisibility(View.GONE);
                    viewhoulder.linears.setVisibility(View.VISIBLE);
                    // 设置里边 xxx节 ...节 数据
                    viewhoulder.text_1.setText("第" + start7 + "节");
                    viewhoulder.text_2.setText("第" + end7 + "节");
                }
                //课程名称
                viewhoulder.text_3.setText(courselist7.getCoursename());
                //老师
                viewhoulder.text_4.setText(courselist7.getTeachername());
                //教室
                viewhoulder.text_5.setText(courselist7.getYardname());
                //标记代课 或调课
                String conflict7 = courselist7.getConflict();
                if ("1".equals(conflict7)) {
                    viewhoulder.switching_text.setVisibility(View.VISIBLE);
                    viewhoulder.switching_text.setText("临时调课");
                } else if ("2".equals(conflict7)) {
                    viewhoulder.switching_text.setVisibility(View.VISIBLE);
                    viewhoulder.switching_text.setText("临时代课");
                } else {
                    viewhoulder.switching_text.setVisibility(View.GONE);
                }
                //跳转对应界面
                viewhoulder.switching_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickCallBacks != null) {
                            onClickCallBacks.onClick(position, courselist7);
                        }
                    }
                });
                break;
        }


    }

    /**
     * Null until setOnClick is called. Every listener checks it when clicked, so clicks made
     * before then are ignored.
     */
    private onClickCallBack onClickCallBacks;

    //定义回调接口
    public interface onClickCallBack {
        /**
         * Receives the position captured when the row was bound, together with the Courselist that
         * row shows.
         */
        void onClick(int positions, Courselist courselist);
    }

    //定义一个set方法 方便在需要回调的时候进行设置
    public void setOnClick(onClickCallBack onClick) {
        // Passing null turns click reporting off again.
        this.onClickCallBacks = onClick;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached to the RecyclerView
        // before setCourList is called.
        return courselist == null ? 0 : courselist.size();
    }

    /**
     * Holds the views of one syllabus_viewhoulder row. They are looked up once when the holder is
     * created, so binding never searches the layout again.
     */
    class viewhoulder extends RecyclerView.ViewHolder {

        /**
         * Container for the start and end labels. It is shown for ranged entries and hidden for
         * single periods.
         */
        LinearLayout linears;
        TextView text_1;//开始节次
        TextView text_2;//结束节次
        TextView text_3;//课程名称
        TextView text_4;//老师
        TextView text_5;//教室
        TextView text_6;//单个节次
        LinearLayout liner_2;
        /**
         * Container for the single-period label. It is shown only when start equals end.
         */
        LinearLayout end_layout;
        /**
         * Conflict badge. It is also the click target for type "7".
         */
        private final TextView switching_text;
        /**
         * Row root. It is the click target for types "1" to "6".
         */
        LinearLayout rootView;


        /**
         * findViewById returns null for an id that is not in syllabus_viewhoulder. A missing view
         * therefore only shows up as a NullPointerException when binding uses that field.
         */
        public viewhoulder(View view) {
            super(view);
            text_1 = (TextView) view.findViewById(R.id.text_1);
            text_2 = (TextView) view.findViewById(R.id.text_2);
            text_3 = (TextView) view.findViewById(R.id.text_3);
            text_4 = (TextView) view.findViewById(R.id.text_4);
            text_5 = (TextView) view.findViewById(R.id.text_5);
            text_6 = (TextView) view.findViewById(R.id.text_6);
            end_layout = (LinearLayout) view.findViewById(R.id.end_layout);
            liner_2 = (LinearLayout) view.findViewById(R.id.liner_2);
            linears = (LinearLayout) view.findViewById(R.id.linears);
            switching_text = (TextView) view.findViewById(R.id.switching_text);
            rootView = (LinearLayout) view.findViewById(R.id.root_view);

        }
    }
}
