/*
 * Ranked score list for a ListView, built from the SupervisionChildSonData returned by the base
 * class's getItem. Ranks 1 to 3 show a medal image and other ranks show the number. The score
 * string sets the colour and progress of a TextProgressBar. The type string given to setType
 * decides whether the row shows a plain name or a clickable class or dorm name with an arrow. Taps
 * on type "2" rows pass the row position to the OnClickLinstenter registered through setOnClick,
 * after a repeat-click guard.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.model.SupervisionChildSonData;

import java.util.List;

public class ExamListViewAdapter extends BaseAdapter {
    /**
     * Callback that receives the list position of the tapped row.
     */
    public interface OnClickLinstenter{
        public void OnClickListenter(int p);
    }
    public OnClickLinstenter clickLinstenter1;
    private Context context;
   private List<SupervisionChildSonData>list;
/**
 * Row mode compared in getView: "1" for plain names, "2" for clickable class or dorm rows.
 */
private String type;
    public ExamListViewAdapter(Context context) {
        super(context);
        this.context=context;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHoulder viewHoulder;
        SupervisionChildSonData item = (SupervisionChildSonData) getItem(position);

        if(convertView==null){
            viewHoulder = new ViewHoulder();
            convertView = LayoutInflater.from(context).inflate(R.layout.examlist_viewhoulder, null);
             viewHoulder.viewhouler_first = (ImageView) convertView.findViewById(R.id.viewhouler_first);
           viewHoulder.viewoulder_sort = (TextView) convertView.findViewById(R.id.viewoulder_sort);
            viewHoulder.viewhoulder_name = (TextView) convertView.findViewById(R.id.viewhoulder_name);
            viewHoulder.view_text = convertView.findViewById(R.id.view_text);
            viewHoulder.textProgressBar  = (TextProgressBar) convertView.findViewById(R.id.item_dimension_ty_pbar);

            viewHoulder.linearLayout= (LinearLayout) convertView.findViewById(R.id.linaers);
            viewHoulder.image_right= (ImageView) convertView.findViewById(R.id.image_right);
            convertView. setTag(viewHoulder);

        }else {
             viewHoulder= (ViewHoulder)convertView. getTag();

        }
        // Ranks 1, 2 and 3 swap the number for the gold, silver or copper image. Both views'
        // visibility is set in every branch because a recycled row may come from a different rank.
        if(item.getNum()==1){
            viewHoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewHoulder.viewoulder_sort.setVisibility(View.GONE);
            viewHoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewHoulder.viewhouler_first.setBackgroundResource(R.mipmap.gold);


        }else if(item.getNum()==2){
            viewHoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewHoulder.viewoulder_sort.setVisibility(View.GONE);
            viewHoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewHoulder.viewhouler_first.setBackgroundResource(R.mipmap.silver);

        }
        else if(item.getNum()==3){
            viewHoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewHoulder.viewoulder_sort.setVisibility(View.GONE);
            viewHoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewHoulder.viewhouler_first.setBackgroundResource(R.mipmap.copper);


        }
        else
        {
            viewHoulder.viewhouler_first.setVisibility(View.GONE);
            viewHoulder.viewoulder_sort.setVisibility(View.VISIBLE);
            // Rank 4 and above shows its number as text, e.g. rank 7 shows "7".
            viewHoulder.viewoulder_sort .setText(""+item.getNum());



        }
        // The score arrives as a string; Double.valueOf throws NumberFormatException if it does
        // not parse.
        double score = Double.valueOf(item.getScore());
        // Zero and positive scores use the blue progress drawable; negative ones use the red.
        if(score>=0){

            viewHoulder.textProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.layer_list_progress_blue_drawable));
        }else {
            viewHoulder.textProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.layer_list_progress_red_drawable));

        }
        // Scores from -10 to 10 inclusive set progress to 15. For other scores setProgress is not
        // called here, so a score of 42 leaves the bar at whatever progress it already had.
        if(score>=0&&score<=10){
            viewHoulder.textProgressBar.setProgress(15);
        }
        if(score<0&&score>=-10){
            viewHoulder.textProgressBar.setProgress(15);
        }



        // The maximum is set to 100 only for scores of 100 or more; lower scores leave the bar's
        // existing maximum.
        if (score >= 100) {
            viewHoulder.textProgressBar.setMax(100);

        }
        // The text drawn on the bar is the raw score string.
        viewHoulder.textProgressBar.setTextChange(item.getScore());


        // type is compared with equals, so setType must be called before the first row is drawn.
        if (type.equals("1")){

                viewHoulder.image_right.setVisibility(View.GONE);
                viewHoulder.viewhoulder_name .setText(item.getName());

                // Clearing the listener keeps a recycled row from holding a click handler set in
                // type "2" mode.
                viewHoulder.linearLayout.setOnClickListener(null);

        }else if (type.equals("2")){
            // A row with no class name falls back to the dorm name.
            if(item.getClassName()==null){
                viewHoulder.viewhoulder_name .setText(item.getDormName());

            }else {
                viewHoulder.viewhoulder_name .setText(item.getClassName());
            }
            viewHoulder.image_right.setVisibility(View.VISIBLE);
            viewHoulder.linearLayout.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap that follows the previous one too quickly is ignored.
                    if (PreventRepeatCilck.isFastDoubleClick()) {
                        return;
                    }
                    if (clickLinstenter1 != null) {
                        clickLinstenter1.OnClickListenter(position);
                    }
                }
            });

        }

        return convertView;
    }

    /**
     * The stored callback is read at tap time, so it can be set after rows are drawn.
     */
    public void setOnClick(OnClickLinstenter clickLinstenter1){
        this.clickLinstenter1=clickLinstenter1;
    }
    class ViewHoulder {
        private ImageView viewhouler_first;
        private TextView viewoulder_sort;
        private TextView viewhoulder_name;
        private View view_text;
        private TextProgressBar textProgressBar;
        private LinearLayout linearLayout;
        private ImageView image_right;

    }

}
