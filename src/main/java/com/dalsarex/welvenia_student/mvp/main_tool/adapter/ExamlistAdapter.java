/*
 * Binds the same ranked score rows as a RecyclerView adapter over a list and type given up front.
 * onBindViewHolder picks the medal or number view by position, then, for the first five positions
 * only, fills the rank text, a coloured TextProgressBar and the name chosen by type. Type "2" rows
 * forward taps, without a position, to the listener from setOnClick. setData replaces the list but
 * does not notify, so callers must trigger a refresh themselves.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Widget.TextProgressBar;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.model.SupervisionChildSonData;

import java.util.List;

public class ExamlistAdapter extends RecyclerView.Adapter<ExamlistAdapter.ExamViewHoulder> implements View.OnClickListener {
    private Context context;
    private List<SupervisionChildSonData> list;

    private LayoutInflater inflater;
    private String type;

    /**
     * type must be non-null because onBindViewHolder calls equals on it, and list must be non-null
     * there too, since its size is read unguarded.
     */
    public ExamlistAdapter(Context context, List<SupervisionChildSonData> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ExamViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attach lets RecyclerView add the row itself while the parent still
        // supplies layout params.
        return new ExamViewHoulder(inflater.inflate(R.layout.examlist_viewhoulder, parent, false));
    }

    @Override
    public void onBindViewHolder(ExamViewHoulder holder, int position) {

        // Positions 0 to 2 always show the medal view; the gold, silver or copper image is applied
        // only if some item anywhere in the list has num 1, 2 or 3, so the medal follows the
        // position, not the item's own num.
        switch (position) {
            case 0:
                holder.viewhouler_first.setVisibility(View.VISIBLE);
                holder.viewoulder_sort.setVisibility(View.GONE);
                if (list.size() != 0) {
                    // The whole list is scanned on every bind; several matches just set the same
                    // image again.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getNum() == 1) {
                            holder.viewhouler_first.setVisibility(View.VISIBLE);
                            holder.viewoulder_sort.setVisibility(View.GONE);
                            holder.viewhouler_first.setBackgroundResource(R.mipmap.gold);
                        }
                    }
                }

                break;
            case 1:
                holder.viewhouler_first.setVisibility(View.VISIBLE);
                holder.viewoulder_sort.setVisibility(View.GONE);

                if (list.size() != 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getNum() == 2) {
                            holder.viewhouler_first.setVisibility(View.VISIBLE);
                            holder.viewoulder_sort.setVisibility(View.GONE);
                            holder.viewhouler_first.setBackgroundResource(R.mipmap.silver);
                        }
                    }
                }

                break;
            case 2:
                holder.viewhouler_first.setVisibility(View.VISIBLE);
                holder.viewoulder_sort.setVisibility(View.GONE);
                if (list.size() != 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getNum() == 3) {
                            holder.viewhouler_first.setVisibility(View.VISIBLE);
                            holder.viewoulder_sort.setVisibility(View.GONE);
                            holder.viewhouler_first.setBackgroundResource(R.mipmap.copper);
                        }
                    }
                }


                break;

            // From position 3 on, the medal is hidden and the number view shown.
            default:
                holder.viewhouler_first.setVisibility(View.GONE);
                holder.viewoulder_sort.setVisibility(View.VISIBLE);
                break;

        }


        // Only positions 0 to 4 get rank text, score and name; this block leaves rows from
        // position 5 on unfilled.
        if (position <= 4 && list.size() != 0) {

            if (list == null) {
                return;
            } else {
                SupervisionChildSonData examScoreData = list.get(position);
                // The rank text is "0" plus the 1-based position, e.g. position 3 gives "04".
                String po = String.valueOf(position + 1);
                String pos = 0 + po;

                holder.viewoulder_sort.setText(pos);


                double doublepesent = Double.valueOf(examScoreData.getScore());


                //// 正数设置成蓝色进度条

                if (doublepesent >= 0) {
                    holder.textProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.layer_list_progress_blue_drawable));
                } else {
                    holder.textProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.layer_list_progress_red_drawable));
                }

                // Negative scores get a fixed length of 8 on a red bar; non-negative ones use the
                // score truncated to int, e.g. 57.9 gives 57.
                if (doublepesent < 0) {
                    holder.textProgressBar.setProgress(8);

                } else {
                    holder.textProgressBar.setProgress((int) doublepesent);
                }

                // 如果大于等于100 就把总数设置为100
                if (doublepesent >= 100) {
                    holder.textProgressBar.setMax(100);
                }
                // 设置百分比
                holder.textProgressBar.setTextChange(examScoreData.getScore() + "");


                // Type "1" shows the name and hides the arrow; type "2" shows the class name with
                // the arrow.
                if (type.equals("1")) {
                    holder.image_right.setVisibility(View.GONE);
                    holder.viewhoulder_name.setText(examScoreData.getName());
                } else if (type.equals("2")) {
                    holder.viewhoulder_name.setText(examScoreData.getClassName());
                    holder.image_right.setVisibility(View.VISIBLE);
                    holder.linearLayout.setOnClickListener(this);

                    // This listener replaces the one set just above, so taps reach
                    // clickLinstenter, which is not told which row was tapped.
                    holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (clickLinstenter != null) {
                                clickLinstenter.OnClickListenter();
                            }
                        }
                    });
                }

            }

        }

        // The last row hides view_text; this check runs for every position, including those past
        // 4.
        if (position == list.size() - 1) {
            holder.view_text.setVisibility(View.GONE);
        }


    }

    /**
     * Set through setOnClick; while it is null, type "2" taps do nothing.
     */
    public OnClickLinstenter clickLinstenter;

    public void setOnClick(OnClickLinstenter Linstenter) {
        this.clickLinstenter = Linstenter;
    }

    public interface OnClickLinstenter {
        void OnClickListenter();
    }

    /**
     * Only the list reference is swapped; no notify call is made here.
     */
    public void setData(List<SupervisionChildSonData> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up each child view once when the row is created.
     */
    class ExamViewHoulder extends RecyclerView.ViewHolder {
        private ImageView viewhouler_first;
        private TextView viewoulder_sort;
        private TextView viewhoulder_name;
        private View view_text;
        private TextProgressBar textProgressBar;
        private LinearLayout linearLayout;
        private ImageView image_right;

        public ExamViewHoulder(View itemView) {
            super(itemView);
            viewhouler_first = (ImageView) itemView.findViewById(R.id.viewhouler_first);
            viewoulder_sort = (TextView) itemView.findViewById(R.id.viewoulder_sort);
            viewhoulder_name = (TextView) itemView.findViewById(R.id.viewhoulder_name);
            view_text = itemView.findViewById(R.id.view_text);
            textProgressBar = (TextProgressBar) itemView.findViewById(R.id.item_dimension_ty_pbar);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.linaers);
            image_right = (ImageView) itemView.findViewById(R.id.image_right);
        }

    }

    /**
     * Empty, so registering the adapter itself as a listener has no effect.
     */
    @Override
    public void onClick(View view) {

    }

}
