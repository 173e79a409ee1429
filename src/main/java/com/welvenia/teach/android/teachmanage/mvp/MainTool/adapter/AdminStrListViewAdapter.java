/*
 * Fills a ranked list row for each AdminStrDataSon item held by the base adapter. Ranks 1 to 3 get
 * a medal image and other ranks get their number, while the score sets the TextProgressBar's
 * colour, fill and label. The type string stored through getType picks which name the row shows
 * (major, grade or class) and whether a tap does anything. Only type "2" shows the right arrow and
 * forwards taps to the listener given to setOnClick. Rows reuse their child views through a
 * ViewHoulder kept in the view's tag.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import android.content.Context;
import android.content.res.Resources;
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
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.model.AdminStrDataSon;

import java.util.List;

public class AdminStrListViewAdapter extends BaseAdapter {
    private Context context;
    private List<AdminStrDataSon> list;
    public OnClickLinstenter clickLinstenter1;
    /**
     * Filled from the context in the constructor; getView asks the context for resources again
     * rather than reading this field.
     */
    public Resources res;
    /**
     * Row mode read by getView: "1", "2" or "3". It must be set before the first row is drawn,
     * because getView calls equals on it.
     */
    private String type;


    public AdminStrListViewAdapter(Context context) {
        super(context);
        this.context = context;
        res=context.getResources();
    }

    /**
     * Stores the row mode for getView and returns nothing.
     */
    public void getType(String type){
        this.type=type;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHoulder viewHoulder;
        // The item comes from the base adapter's data at this position and is cast to the expected
        // model.
        AdminStrDataSon adminStrDataSon = (AdminStrDataSon) getItem(position);

        // Child views are inflated and looked up only for a new row. A recycled row takes them
        // back from its tag, so every view state below is set again on each call.
        if (convertView == null) {
            viewHoulder = new ViewHoulder();
            convertView = LayoutInflater.from(context).inflate(R.layout.examlist_viewhoulder, null);
            viewHoulder.viewhouler_first = convertView.findViewById(R.id.viewhouler_first);
            viewHoulder.viewoulder_sort = convertView.findViewById(R.id.viewoulder_sort);
            viewHoulder.viewhoulder_name = convertView.findViewById(R.id.viewhoulder_name);
            viewHoulder.view_text = convertView.findViewById(R.id.view_text);
            viewHoulder.textProgressBar =  convertView.findViewById(R.id.item_dimension_ty_pbar);
            viewHoulder.linearLayout=convertView.findViewById(R.id.linaers);
            viewHoulder.image_right=convertView.findViewById(R.id.image_right);
            convertView.setTag(viewHoulder);
        }else{
            viewHoulder = (ViewHoulder) convertView.getTag();
        }
        // Ranks 1 to 3 show a medal image in place of the number. Other ranks hide the medal and
        // show the number text.
        if(adminStrDataSon.getRank()==1){
            viewHoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewHoulder.viewoulder_sort.setVisibility(View.GONE);
            viewHoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewHoulder.viewhouler_first.setBackgroundResource(R.mipmap.gold);
        }else if(adminStrDataSon.getRank()==2){
            viewHoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewHoulder.viewoulder_sort.setVisibility(View.GONE);
            viewHoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewHoulder.viewhouler_first.setBackgroundResource(R.mipmap.silver);
        }else if(adminStrDataSon.getRank()==3){
            viewHoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewHoulder.viewoulder_sort.setVisibility(View.GONE);
            viewHoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewHoulder.viewhouler_first.setBackgroundResource(R.mipmap.copper);
        }else {
            viewHoulder.viewhouler_first.setVisibility(View.GONE);
            viewHoulder.viewoulder_sort.setVisibility(View.VISIBLE);
            viewHoulder.viewoulder_sort.setText(adminStrDataSon.getRank()+"");
        }
        if(adminStrDataSon!=null){
            viewHoulder.viewhoulder_name.setText(adminStrDataSon.getMajorName());
            // The score is turned into a double. A negative score picks the red bar, and zero or
            // more picks the blue one.
            double score = Double.valueOf(adminStrDataSon.getScore());
            if(score>=0){
                viewHoulder.textProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.layer_list_progress_blue_drawable));
            }else{
                viewHoulder.textProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.layer_list_progress_red_drawable));
            }
            // A negative score shows a fixed fill of 8 so the red bar stays visible. Otherwise the
            // score is cut to an int, so 67.9 shows 67.
            if(score<0){
                viewHoulder.textProgressBar.setProgress(8);
            }else{
                viewHoulder.textProgressBar.setProgress((int) score);
            }
            // The max is set to 100 only when the score reaches 100. Below that, the bar keeps the
            // max it already had.
            if(score>=100){
                viewHoulder.textProgressBar.setMax(100);
            }
            // The label shows the raw score, not the cut or fixed fill value.
            viewHoulder.textProgressBar.setTextChange(adminStrDataSon.getScore()+"");


            // Clears any listener left from a recycled row before the mode picks the new one.
            viewHoulder.linearLayout.setOnClickListener(null);
            // Type "1" shows the major name, "3" the grade name and "2" the class name. The first
            // two hide the arrow and install a listener whose body is empty.
            if(type.equals("1")){
                viewHoulder.image_right.setVisibility(View.GONE);
                viewHoulder.viewhoulder_name.setText(adminStrDataSon.getMajorName());

                viewHoulder.linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

            }else if(type.equals("3")){
                viewHoulder.image_right.setVisibility(View.GONE);
                viewHoulder.viewhoulder_name.setText(adminStrDataSon.getGradeName());

                viewHoulder.linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }else if(type.equals("2")){
                viewHoulder.viewhoulder_name.setText(adminStrDataSon.getClassName());
                viewHoulder.image_right.setVisibility(View.VISIBLE);

                viewHoulder.linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps that PreventRepeatCilck reports as too quick are dropped. Otherwise
                        // the listener is called only if one was set, and it is given no row
                        // position.
                        if (PreventRepeatCilck.isFastDoubleClick()) return;
                        if(clickLinstenter1!=null){
                            clickLinstenter1.OnClickListenter();
                        }
                    }
                });
            }
        }
        return convertView;
    }

    /**
     * Child view references found once per inflated row and stored in the row's tag.
     */
    class ViewHoulder {
        private ImageView viewhouler_first;
        private TextView viewoulder_sort ;
        private TextView viewhoulder_name ;
        private View view_text;
        private TextProgressBar textProgressBar;
        private LinearLayout linearLayout;
        private ImageView image_right;
    }
    /**
     * Callback for taps on type "2" rows. It receives no arguments.
     */
    public interface  OnClickLinstenter{
        void OnClickListenter();
    }

    /**
     * Stores the callback. The field is also public, so it can be assigned directly.
     */
    public void setOnClick(OnClickLinstenter clickLinstenter1){
        this.clickLinstenter1=clickLinstenter1;
    }

}
