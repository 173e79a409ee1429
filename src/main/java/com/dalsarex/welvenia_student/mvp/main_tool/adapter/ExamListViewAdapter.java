/*
 * Builds the rows of a ranked score list for a ListView. getView reuses a row's cached
 * ViewHoulder, then shows a medal or a rank number from the item's num, colours and sizes a
 * TextProgressBar from the score, and fills the name according to the adapter-wide type set
 * through setType. Rows of type "2" also show an arrow and report taps, by position, to the
 * listener given to setOnClick; rows of type "1" do not respond to taps. Items come from the base
 * adapter's getItem, cast to SupervisionChildSonData.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Widget.TextProgressBar;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.model.SupervisionChildSonData;

import java.util.List;

public class ExamListViewAdapter extends BaseAdapter {
    private List<SupervisionChildSonData> list;
    private Context context;
    /**
     * Decides how rows are named and whether they respond to taps; getView calls equals on it, so
     * setType must run before the first row is drawn.
     */
    private String type;

    public ExamListViewAdapter(Context context) {
        super(context);
        this.context = context;
    }


    public void setType(String type) {
        this.type = type;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // The item is cast to SupervisionChildSonData; any other element type fails here with
        // ClassCastException.
        final SupervisionChildSonData childSonData = (SupervisionChildSonData) getItem(position);

        ViewHoulder viewhoulder = null;
        // A fresh row is inflated and its views are looked up once; the holder is kept as the
        // view's tag so recycled rows skip findViewById.
        if (view == null) {
            viewhoulder = new ViewHoulder();
            view = LayoutInflater.from(context).inflate(R.layout.examlist_viewhoulder, null);

            viewhoulder.viewhouler_first = (ImageView) view.findViewById(R.id.viewhouler_first);
            viewhoulder.viewoulder_sort = (TextView) view.findViewById(R.id.viewoulder_sort);
            viewhoulder.viewhoulder_name = (TextView) view.findViewById(R.id.viewhoulder_name);
            viewhoulder.view_text = view.findViewById(R.id.view_text);
            viewhoulder.textProgressBar = (TextProgressBar) view.findViewById(R.id.item_dimension_ty_pbar);
            viewhoulder.linearLayout = (LinearLayout) view.findViewById(R.id.linaers);
            viewhoulder.image_right = (ImageView) view.findViewById(R.id.image_right);
            view.setTag(viewhoulder);
        } else {
            viewhoulder = (ViewHoulder) view.getTag();
        }


        // Ranks 1 to 3 show the medal and hide the number; any other rank hides the medal and
        // shows the number.
        if (childSonData.getNum() == 1) {

            viewhoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewhoulder.viewoulder_sort.setVisibility(View.GONE);
            viewhoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewhoulder.viewhouler_first.setBackgroundResource(R.mipmap.gold);
        } else if (childSonData.getNum() == 2) {
            viewhoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewhoulder.viewoulder_sort.setVisibility(View.GONE);
            viewhoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewhoulder.viewhouler_first.setBackgroundResource(R.mipmap.silver);
        } else if (childSonData.getNum() == 3) {
            viewhoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewhoulder.viewoulder_sort.setVisibility(View.GONE);

            viewhoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewhoulder.viewhouler_first.setBackgroundResource(R.mipmap.copper);
        } else {
            viewhoulder.viewhouler_first.setVisibility(View.GONE);
            viewhoulder.viewoulder_sort.setVisibility(View.VISIBLE);
            viewhoulder.viewoulder_sort.setText(childSonData.getNum() + "");
        }


        // The parsed score drives colour, bar length and maximum below, with zero counted as
        // positive; e.g. score 7 gives a blue bar at 15, score -30 a red bar at 30, and 12.7
        // truncates to 12 and is raised to 15.
        double doublepesent = Double.valueOf(childSonData.getScore());


        //// 正数设置成蓝色进度条

        if (doublepesent >= 0) {
            viewhoulder.textProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.layer_list_progress_blue_drawable));
        } else {
            viewhoulder.textProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.layer_list_progress_red_drawable));

        }

        // 如果是0-10之间 就把滚动的值定在15
        if (doublepesent >= 0 && doublepesent <= 10) {
            viewhoulder.textProgressBar.setProgress(15);

        }

        // Negative scores down to -10 also get length 15; scores outside -10..10 get their absolute
        // value, at least 15.
        if (doublepesent < 0 && doublepesent >= -10) {
            viewhoulder.textProgressBar.setProgress(15);

        }
        if (doublepesent > 10 || doublepesent < -10) {
            // The cast to int drops the fraction after Math.abs, and Math.max keeps these bars
            // from being shorter than the in-range ones.
            viewhoulder.textProgressBar.setProgress(Math.max(15, (int) Math.abs(doublepesent)));
        }
        // 如果大于等于100 就把总数设置为100
        if (doublepesent >= 100) {
            // Only scores of 100 or more set the maximum; below 100 the bar keeps the maximum the
            // view already has.
            viewhoulder.textProgressBar.setMax(100);
        }
        // 设置百分比
        viewhoulder.textProgressBar.setTextChange(childSonData.getScore());


        // Type "1" shows the item's name, hides the arrow and clears any click listener a recycled
        // row still carries; a type other than "1" or "2" leaves name, arrow and listener as they
        // were.
        if (type.equals("1")) {
            viewhoulder.image_right.setVisibility(View.GONE);
            viewhoulder.viewhoulder_name.setText(childSonData.getName());
            viewhoulder.linearLayout.setOnClickListener(null);
        } else if (type.equals("2")) {
            // The class name is used when present; the dorm name is shown only when the class name
            // is null.
            if (childSonData.getClassName() == null) {
                viewhoulder.viewhoulder_name.setText(childSonData.getDormName());
            } else {
                viewhoulder.viewhoulder_name.setText(childSonData.getClassName());
            }
            viewhoulder.image_right.setVisibility(View.VISIBLE);
            viewhoulder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps that PreventRepeatCilck.isFastDoubleClick flags are dropped; otherwise
                    // the position captured at bind time is passed on.
                    if (PreventRepeatCilck.isFastDoubleClick())
                        return;
                    if (clickLinstenter1 != null) {
                        clickLinstenter1.OnClickListenter(position);
                    }
                }
            });
        }
        return view;
    }

    /**
     * Caches a row's child views; one instance lives in each inflated row's tag.
     */
    class ViewHoulder {
        private ImageView viewhouler_first;
        private TextView viewoulder_sort;
        private TextView viewhoulder_name;
        private View view_text;
        private TextProgressBar textProgressBar;
        private LinearLayout linearLayout;
        private ImageView image_right;
    }


    /**
     * Receives type "2" taps; while it is null, taps are ignored.
     */
    public OnClickLinstenter clickLinstenter1;

    public void setOnClick(OnClickLinstenter Linstenter) {
        this.clickLinstenter1 = Linstenter;
    }

    public interface OnClickLinstenter {
        void OnClickListenter(int posotion);
    }

}
