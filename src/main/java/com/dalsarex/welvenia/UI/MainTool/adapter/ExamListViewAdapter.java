/*
 * Binds ranking rows for a list view, giving each SupervisionChildSonData item a rank marker, a
 * score bar and a name. Ranks 1 to 3 show a gold, silver or copper image and hide the rank number,
 * and any other rank shows the number instead. The type string set through setType picks the row
 * mode. Type "1" rows show getName and are not clickable; type "2" rows show a class or dorm name
 * and report taps through the OnClickLinstenter registered with setOnClick. setType must be called
 * before rows are drawn, since getView calls equals on type.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.model.SupervisionChildSonData;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Widget.TextProgressBar;

import java.util.List;

public class ExamListViewAdapter extends BaseAdapter {
    private Context context;
    private List<SupervisionChildSonData> list;
    /**
     * Picks the row mode in getView; only "1" and "2" change the name, the arrow and the click
     * behavior.
     */
    private String type;
    public ExamListViewAdapter(Context context) {
        super(context);
        this.context=context;
    }


    public void setType(String types){
        this.type=types;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHoulder viewHouler=null;
        // This local holds the single item for this position, not a list, and it shadows the field
        // of the same name.
        final SupervisionChildSonData list= (SupervisionChildSonData) getItem(position);
        if (convertView==null){
            viewHouler=new ViewHoulder();
            convertView = LayoutInflater.from(context).inflate(R.layout.examlist_viewhoulder,null);
            viewHouler.viewhouler_first = (ImageView) convertView.findViewById(R.id.viewhouler_first);
            viewHouler.viewoulder_sort = (TextView) convertView.findViewById(R.id.viewoulder_sort);
            viewHouler.  viewhoulder_name  = (TextView) convertView.findViewById(R.id.viewhoulder_name);
            viewHouler.  view_text  =  convertView.findViewById(R.id.view_text);
            viewHouler.  textProgressBar = (TextProgressBar) convertView.findViewById(R.id.item_dimension_ty_pbar);
            viewHouler. linearLayout=(LinearLayout)convertView.findViewById(R.id.linaers);
           viewHouler.image_right=(ImageView)convertView.findViewById(R.id.image_right);
            convertView.setTag(viewHouler);
        }else{
            viewHouler= (ViewHoulder) convertView.getTag();
        }




        // The rank comes from the item's getNum, not from the position, so a row with getNum 2
        // gets silver wherever it sits in the list.
        if(list.getNum()==1){
            viewHouler.viewhouler_first.setVisibility(View.VISIBLE);
            viewHouler.viewoulder_sort.setVisibility(View.GONE);
            viewHouler.viewhouler_first.setVisibility(View.VISIBLE);
            viewHouler.viewhouler_first.setBackgroundResource(R.mipmap.gold);
        }else if(list.getNum()==2){
            viewHouler.viewhouler_first.setVisibility(View.VISIBLE);
            viewHouler.viewoulder_sort.setVisibility(View.GONE);
            viewHouler.viewhouler_first.setVisibility(View.VISIBLE);
            viewHouler.viewhouler_first.setBackgroundResource(R.mipmap.silver);

        }else if(list.getNum()==3){
            viewHouler.viewhouler_first.setVisibility(View.VISIBLE);
            viewHouler.viewoulder_sort.setVisibility(View.GONE);
            viewHouler.viewhouler_first.setVisibility(View.VISIBLE);
            viewHouler.viewhouler_first.setBackgroundResource(R.mipmap.copper);
        }else{
            // Views are recycled, so this branch resets the medal and number visibility
            // set by ranks 1 to 3.
            viewHouler.viewhouler_first.setVisibility(View.GONE);
            viewHouler.viewoulder_sort.setVisibility(View.VISIBLE);
            viewHouler.viewoulder_sort.setText(""+list.getNum());
        }
        final SupervisionChildSonData bases = list;
            // The score is parsed with Double.valueOf, which throws NumberFormatException for text
            // that is not a number.
            double lp = Double.valueOf(bases.getScore());

            // Zero and positive scores get the blue drawable, negative scores the red one.
            if (lp >= 0) {
               viewHouler.textProgressBar.setProgressDrawable(context.getResources().getDrawable(R
                        .drawable.layer_list_progress_blue_drawable));
            } else {
                viewHouler.textProgressBar.setProgressDrawable(context.getResources().getDrawable(R
                        .drawable.layer_list_progress_red_drawable));

            }
            // For scores from 0 to 10, and from -1 to -10 below, the bar is set to 15, so a small
            // score such as 4 or -7 still shows a visible stretch. Other scores do not call
            // setProgress here.
            if (lp >= 0 && lp <= 10) {
                viewHouler.textProgressBar.setProgress(15);
            }

            if (lp < 0 && lp >= -10) {
                viewHouler.textProgressBar.setProgress(15);
            }


            if (lp >= 100) {
                viewHouler.textProgressBar.setMax(100);
            }
        // The bar's text shows the score as given, e.g. "-3.5", independent of the progress value
        // set above.
        viewHouler. textProgressBar.setTextChange(bases.getScore());
        if(type.equals("1")){
            viewHouler.image_right.setVisibility(View.GONE);
            viewHouler.viewhoulder_name.setText(bases.getName());
           // Clearing the listener keeps a row reused from a type "2" binding from staying
           // clickable.
           viewHouler.linearLayout.setOnClickListener(null);
        }else if(type.equals("2")){
            if(bases.getClassName()==null){
                // When getClassName is null, the dorm name is shown instead.
                viewHouler.viewhoulder_name.setText(bases.getDormName());
            }else{
                viewHouler.viewhoulder_name.setText(bases.getClassName());
            }
            viewHouler.image_right.setVisibility(View.VISIBLE);
            // A new listener is created on each bind so that it captures this row's position.
            viewHouler.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When isFastDoubleClick reports true, the tap is dropped and the callback is
                    // not called.
                    if (PreventRepeatCilck.isFastDoubleClick()) {
                        return;
                    }
                    if(clickLinstenter1!=null){
                        clickLinstenter1.OnClickListenter(position);
                    }

                }
            });
        }
        return convertView;
    }
   /**
    * Public field, set directly or through setOnClick; while it is null, taps on type "2" rows do
    * nothing.
    */
   public OnClickLinstenter clickLinstenter1 ;
    public void setOnClick(OnClickLinstenter onClick){
        this.clickLinstenter1 = onClick;
    }
    /**
     * Callback for type "2" rows that receives the tapped row's position.
     */
    public interface OnClickLinstenter{
        void OnClickListenter(int position);
    }
    /**
     * Caches one row's views in convertView's tag so recycled rows skip findViewById.
     */
    class ViewHoulder {
        private ImageView viewhouler_first;
        private TextView viewoulder_sort;
        private TextView viewhoulder_name;
        private View   view_text;
        private TextProgressBar textProgressBar;
        private LinearLayout linearLayout;
        private ImageView image_right;
    }

}
