/*
 * Draws one ranked ListView row per AdminStrDataSon. Ranks 1 to 3 show a medal image, and lower
 * ranks show the number instead. The score is drawn as a TextProgressBar, blue when the score is
 * zero or above and red when it is below zero. The name shown and the tap behaviour depend on the
 * type string set through getType. Under type "2", a tap is forwarded with its list position to
 * the listener registered through setOnClick. getType must be called before any row is drawn,
 * because getView calls type.equals.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.model.AdminStrDataSon;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Widget.TextProgressBar;

import java.util.List;

public class AdminStrListViewAdapter extends BaseAdapter
{
    private List<AdminStrDataSon> list;
    private Context context;
    private  String type;
    public Resources res;
    /**
     * Set through setOnClick and may stay null; row taps check for null before calling it.
     */
    public OnClickLinstenter clickLinstenter1;

    public interface OnClickLinstenter{
         /**
          * Receives the list position of the tapped row.
          */
         void OnClickListenter(int position);

    }

    public void setOnClick(OnClickLinstenter clickLinstenter){
        this.clickLinstenter1=clickLinstenter;

    }
    /**
     * Despite its name this is a setter: it stores the type string that getView compares against
     * "1", "2" and "3".
     */
    public void getType(String type){
        this.type=type;
    }

    public AdminStrListViewAdapter(Context mcontext)
    {
        super(mcontext);
        this.context=mcontext;
        // Resolves the resources once at construction from the given context.
        res=context.getResources();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHoulder viewHoulder;
        AdminStrDataSon examtionClassRsp = (AdminStrDataSon)getItem(position);
        if (convertView == null)
        {
            viewHoulder = new ViewHoulder();
            convertView = LayoutInflater.from(context).inflate(R.layout.examlist_viewhoulder,null);
            viewHoulder.viewhouler_first = convertView.findViewById(R.id.viewhouler_first);
            viewHoulder.viewoulder_sort =convertView.findViewById(R.id.viewoulder_sort);
            viewHoulder.viewhoulder_name = convertView.findViewById(R.id.viewhoulder_name);
            viewHoulder.view_text=convertView.findViewById(R.id.view_text);
            viewHoulder.textProgressBar=convertView.findViewById(R.id.item_dimension_ty_pbar);
            viewHoulder.linearLayout = convertView.findViewById(R.id.linaers);
            viewHoulder.image_right=convertView.findViewById(R.id.image_right);
            convertView.setTag(viewHoulder);
        }
        else
        {
            viewHoulder=(ViewHoulder)convertView.getTag();
        }
        // Ranks 1 to 3 show a medal image and hide the number; other ranks hide the medal and show
        // the number.
        if (examtionClassRsp.getRank()==1) {

            viewHoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewHoulder.viewoulder_sort.setVisibility(View.GONE);
            viewHoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewHoulder.viewhouler_first.setBackgroundResource(R.mipmap.gold);  //第一名给一个图标
        }
        else if (examtionClassRsp.getRank()==2){
            viewHoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewHoulder.viewoulder_sort.setVisibility(View.GONE);
            viewHoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewHoulder.viewhouler_first.setBackgroundResource(R.mipmap.silver);
        }
        else if (examtionClassRsp.getRank()==3){
            viewHoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewHoulder.viewoulder_sort.setVisibility(View.GONE);
            viewHoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewHoulder.viewhouler_first.setBackgroundResource(R.mipmap.copper);
        }
        else
        {
            viewHoulder.viewhouler_first.setVisibility(View.GONE);
            viewHoulder.viewoulder_sort.setVisibility(View.VISIBLE);
            // Appending "" passes the rank as text rather than as a resource id.
            viewHoulder.viewoulder_sort.setText(examtionClassRsp.getRank()+"");
        }
        if(examtionClassRsp!=null){
            AdminStrDataSon supervisionChildSonData=examtionClassRsp;
            viewHoulder.viewhoulder_name.setText(supervisionChildSonData.getMajorName());
            // Parses the score text, which throws if it is not numeric. The same text is shown
            // unchanged on the bar below.
            double viewsum = Double.valueOf(supervisionChildSonData.getScore());
            if (viewsum>=0){
                viewHoulder.textProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.layer_list_progress_blue_drawable));
            }else{
                viewHoulder.textProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.layer_list_progress_red_drawable));
            }
            // A negative score is drawn at a fixed progress of 8 on the red drawable. For example,
            // "-5" gives a red bar at 8 labelled -5, while "73.6" gives a blue bar at 73 because
            // the cast truncates.
            if (viewsum<0)
            {
                viewHoulder.textProgressBar.setProgress(8);

            }
            else
            {
                viewHoulder.textProgressBar.setProgress((int)viewsum);
            }
            // The maximum is set to 100 only when the score reaches 100. Below that, the bar keeps
            // whatever maximum it already had.
            if (viewsum>=100){
                viewHoulder.textProgressBar.setMax(100);;
            }
            viewHoulder.textProgressBar.setTextChange(supervisionChildSonData.getScore()+"");
            // Any listener left from the row's previous bind is removed before the type branches
            // below set a new one.
            viewHoulder.linearLayout.setOnClickListener(null);
            // Type "1" shows the major name and type "3" the grade name, each with a listener that
            // does nothing and no arrow. Type "2" shows the class name with the arrow visible. Any
            // other type keeps the major name set above.
            if (type.equals("1")){
                viewHoulder.image_right.setVisibility(View.GONE);
                viewHoulder.viewhoulder_name.setText(supervisionChildSonData.getMajorName());
                viewHoulder.linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

            }
            else if(type.equals("3"))
            {
                viewHoulder.image_right.setVisibility(View.GONE);
                viewHoulder.viewhoulder_name.setText(supervisionChildSonData.getGradeName());
                viewHoulder.linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

            }
            else if (type.equals("2")){
                viewHoulder.viewhoulder_name.setText(supervisionChildSonData.getClassName());   //班级
                viewHoulder.image_right.setVisibility(View.VISIBLE);
                viewHoulder.linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                     // The tap is forwarded only when PreventRepeatCilck.isFastDoubleClick returns
                     // false and a listener is set.
                     if(!PreventRepeatCilck.isFastDoubleClick())     //防暴力连续点击
                     {
                         if (clickLinstenter1!=null){
                             // The listener is rebuilt on every getView, so the position it
                             // captures always matches the row's current item.
                             clickLinstenter1.OnClickListenter(position);
                         }
                     }

                    }
                });
            }
        }
        return convertView;
    }


    class ViewHoulder
    {
        private TextProgressBar textProgressBar;
        private ImageView viewhouler_first;
        private TextView viewoulder_sort;
        private TextView viewhoulder_name;
        private LinearLayout linearLayout;
        private View view_text;
        private ImageView image_right;

    }
}
