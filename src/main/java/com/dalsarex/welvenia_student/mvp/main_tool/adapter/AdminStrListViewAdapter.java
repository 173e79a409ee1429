/*
 * A ranking-list adapter that turns each AdminStrDataSon into a row with a medal or rank number, a
 * name, and a score progress bar whose colour follows the score's sign. The caller passes a type
 * string through getType before rows are drawn, and it chooses the name shown and the click
 * behaviour. Type "1" shows the major name and "3" the grade name. Type "2" shows the class name
 * with an arrow and forwards the tapped position to the listener set by setOnClick. Row views are
 * cached in a ViewHoulder stored in each row's tag.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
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
import com.dalsarex.welvenia_student.mvp.check_result.model.AdminStrDataSon;

import java.util.List;

public class AdminStrListViewAdapter extends BaseAdapter {
    private Context context;
    private List<AdminStrDataSon> list;
    /**
     * getView calls equals on this value, so it must be set through getType before any row is
     * drawn.
     */
    private String type;
    public OnClickLinstenter clickLinstenter1;
    public Resources res;
    public AdminStrListViewAdapter(Context context) {
        super(context);
        this.context=context;
        this.res = context.getResources();
    }
    /**
     * Stores the row type that getView reads; it acts as a setter despite its name.
     */
    public void getType(String typess){
        this.type=typess;
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        AdminStrDataSon item = (AdminStrDataSon)getItem(i);
      ViewHoulder viewhoulder;
        if (view==null){
              viewhoulder = new ViewHoulder();
              // Inflated with no parent, so the row root's layout parameters are not resolved
              // against the list.
              view = LayoutInflater.from(context).inflate(R.layout.examlist_viewhoulder, null);
              viewhoulder.viewhouler_first =(ImageView) view.findViewById(R.id.viewhouler_first);
              viewhoulder.viewoulder_sort = (TextView)view.findViewById(R.id.viewoulder_sort);
              viewhoulder.viewhoulder_name =  (TextView)view.findViewById(R.id.viewhoulder_name);
              viewhoulder.view_text = view.findViewById(R.id.view_text);
              viewhoulder.textProgressBar =(TextProgressBar)view.findViewById(R.id.item_dimension_ty_pbar);
              viewhoulder.linearLayout = (LinearLayout)view.findViewById(R.id.linaers);
              viewhoulder.image_right =(ImageView)view.findViewById(R.id.image_right);
              view.setTag(viewhoulder);
            }else {
                  viewhoulder=(ViewHoulder)view.getTag();
            }
        // Ranks 1, 2 and 3 show the gold, silver and copper images in place of the number text;
        // any other rank, including 0 or a negative one, shows the number.
        if (item.getRank()==1){
            viewhoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewhoulder.viewoulder_sort.setVisibility(View.GONE);
            viewhoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewhoulder.viewhouler_first.setBackgroundResource(R.mipmap.gold);
        }else  if (item.getRank()==2){
            viewhoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewhoulder.viewoulder_sort.setVisibility(View.GONE);
            viewhoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewhoulder.viewhouler_first.setBackgroundResource(R.mipmap.silver);
        }else    if (item.getRank()==3){
            viewhoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewhoulder.viewoulder_sort.setVisibility(View.GONE);
            viewhoulder.viewhouler_first.setVisibility(View.VISIBLE);
            viewhoulder.viewhouler_first.setBackgroundResource(R.mipmap.copper);
        }else{
            //复用的行可能仍显示奖牌
            viewhoulder.viewhouler_first.setVisibility(View.GONE);
            viewhoulder.viewoulder_sort.setVisibility(View.VISIBLE);
            viewhoulder.viewoulder_sort.setText(item.getRank()+"");
        }


        if (item!=null){
            viewhoulder.viewhoulder_name.setText(item.getMajorName());
            // Double.valueOf throws on a null or non-numeric score.
            double lp = Double.valueOf(item.getScore());
            // A score of exactly zero takes the blue branch, the same as a positive one.
            if (lp>=0){
                //正数蓝色  负数 红色
                Drawable drawable = context.getResources().getDrawable(R.drawable.layer_list_progress_blue_drawable);
                viewhoulder.textProgressBar.setProgressDrawable(drawable);
            }else{
                Drawable drawable = context.getResources().getDrawable(R.drawable.layer_list_progress_red_drawable);
                viewhoulder.textProgressBar.setProgressDrawable(drawable);
            }

            // A negative score gets a fixed progress of 8; other scores are truncated toward zero,
            // so 45.9 gives 45.
            if (lp<0){
                //进度条
                viewhoulder.textProgressBar.setProgress(8);
            }else{
                viewhoulder.textProgressBar.setProgress((int)lp);
            }

            // The max is changed only when the score reaches 100; otherwise the bar keeps its
            // current max, including one set earlier for a reused row.
            if (lp>=100){
                viewhoulder.textProgressBar.setMax(100);
            }
            // The bar's text is the raw score string, so -3.5 stays -3.5 rather than showing the
            // progress value.
            viewhoulder.textProgressBar.setTextChange(item.getScore()+"");
            // Clears any listener left on a reused row before the type branch installs its own;
            // for a type other than 1, 2 or 3 the row keeps no listener.
            viewhoulder.linearLayout.setOnClickListener(null);
         //1 是专业 2 是班级  3 是年级
             if (type.equals("1")){
                 viewhoulder.image_right.setVisibility(View.GONE);
                 viewhoulder.viewhoulder_name.setText(item.getMajorName());
                 // The empty listener makes the row clickable without any action on tap.
                 viewhoulder.linearLayout.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                     }
                 });
             }else if (type.equals("3")){
                 viewhoulder.image_right.setVisibility(View.GONE);
                 // The grade name replaces the major name set above.
                 viewhoulder.viewhoulder_name.setText(item.getGradeName());
                 viewhoulder.linearLayout.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                     }
                 });
             }
             //如果是班级的话就显示出来
             else if (type.equals("2")){
                 viewhoulder.viewhoulder_name.setText(item.getClassName());
                 viewhoulder.image_right.setVisibility(View.VISIBLE);
                 viewhoulder.linearLayout.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                          // The tap is ignored while isFastDoubleClick returns true.
                          if(PreventRepeatCilck.isFastDoubleClick()){
                              return;
                          }
                         // If setOnClick was never called, taps do nothing; i is the position
                         // captured at bind time.
                         if (clickLinstenter1!=null){
                             clickLinstenter1.OnClickListenter(i);
                         }
                     }
                 });
             }
        }
        return view;
    }
    class ViewHoulder{
        private ImageView viewhouler_first;
        private TextView viewoulder_sort;
        private TextView viewhoulder_name;
        private View view_text;
        private TextProgressBar textProgressBar;
        private LinearLayout linearLayout;
        private ImageView image_right;
    }
    /**
     * 点击接口回掉
     * */
    public interface OnClickLinstenter{
        /**
         * Called only from type "2" rows, with the tapped row's list position.
         */
        void OnClickListenter(int position);
    }

   /**
    * Replaces any earlier listener; passing null turns class-row taps into no-ops.
    */
   public void setOnClick(OnClickLinstenter onClick){
        this.clickLinstenter1=onClick;
   }

}
