/*
 * Binds per-class CheckDetail rows of a school-level check list, showing the class name and a
 * count summary whose format depends on the row's e value. When a row's real-name count is tapped,
 * it opens ReviewAssignAty. Target name, check type and tab type are injected through setters and
 * read when rows are bound or tapped, and the dp paddings are converted to pixels once in the
 * constructor.
 */
package com.dalsarex.welvenia_student.mvp.SupCheck.adapter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.dalsarex.welvenia_student.Model.ClassExamine.MoralImg;
import com.dalsarex.welvenia_student.Model.SupCheck.CheckDetail;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.check_result.view.ReviewAssignAty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SchSupCheckAdp<T> extends BaseAdapter{

    private List<MoralImg> moralImgs=new ArrayList<>();

    private int tabType;
    private int width15;
    private String targetName;
    private int checktype;
    private int width10;

    public SchSupCheckAdp(Context context){
        super(context);
        // Pixel sizes of 10 and 15 dp for the current screen density, computed once so getView
        // does not recompute them for every row.
        width10= DensityUtil.dip2px(context,10);
        width15= DensityUtil.dip2px(context,15);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        final  ViewHolder holder;
        final CheckDetail mainSelect= (CheckDetail) getItem(i);
        if (view == null){
            view= LayoutInflater.from(context).inflate(R.layout.item_lv_sch_supcheck,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }

        holder.tvClass.setText(mainSelect.getCname());

        if (mainSelect.getRnum()>0){
            holder.tvRealName.setTextColor(context.getColor(R.color.main_color));
        }else {
            holder.tvRealName.setTextColor(context.getColor(R.color.assist_text1));
        }

        //该标签下重设班级名的内边距
        if (tabType==10){
            // Tab 10 narrows the left padding to 10 dp and keeps 15 dp on the other sides; other
            // tabs keep the padding from the layout.
            holder.tvClass.setPadding(width10,width15,width15,width15);
        }

        // e 1 shows a head count and a real-name count, e 2 a number of times, and e 3 and 4
        // verdicts where only num equal to 1 gives the first label.
        if (mainSelect.getE()==1){
            holder.tvRealName.setVisibility(View.VISIBLE);
            holder.tvNums.setText("登记"+mainSelect.getNum()+"人  /  ");
            holder.tvRealName.setText("实名"+mainSelect.getRnum()+"人");
        }else if (mainSelect.getE()==2){
            holder.tvRealName.setVisibility(View.GONE);
            holder.tvNums.setText(mainSelect.getNum()+"次");
        }else if (mainSelect.getE()==3){
            holder.tvRealName.setVisibility(View.GONE);
            if (mainSelect.getNum()==1){
                holder.tvNums.setText("合格");
            }else {
                holder.tvNums.setText("不合格");
            }
        }else if (mainSelect.getE()==4){
            holder.tvRealName.setVisibility(View.GONE);
            if (mainSelect.getNum()==1){
                holder.tvNums.setText("表扬");
            }else {
                holder.tvNums.setText("批评");
            }
        }

        holder.tvRealName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Taps do nothing when the row has no real-name students, which matches the colour
                // the label was given above.
                if (mainSelect.getRnum()>0){
                    Bundle bundle= new Bundle();
                    //显示图片
                    moralImgs.clear();
                    if (moralImgs.size()==0){
                        // Refills the shared image list from this row, one MoralImg per address,
                        // so the extras reflect only the row that was tapped.
                        setMoralImgs(mainSelect.getImgs());
                    }

                    if (moralImgs!=null&&moralImgs.size()>0){
                        bundle.putSerializable("moralImgs",(Serializable) moralImgs);
                    }
                    bundle.putInt("checktype",checktype);
                    // The class name comes from the row itself, and no tabType or classId extra is
                    // sent.
                    bundle.putString("className",mainSelect.getCname());
                    bundle.putString("targetName",targetName);

                    bundle.putString("remark",mainSelect.getRemark());
                    bundle.putSerializable("students",(Serializable) mainSelect.getData());

                    bundle.putBoolean("isReview",true);
                    NewIntentUtil.haveResultNewActivity(context, ReviewAssignAty.class,1,bundle);
                }
            }
        });

        return view;
    }

    //用来显示图片数据
    private void setMoralImgs(List<String> imgs) {
        // A null or empty list adds nothing, so moralImgs stays empty and no image extra is sent.
        if (imgs!=null&&imgs.size()>0){
            for (String img:imgs){
                MoralImg moralImg=new MoralImg();
                moralImg.setAddress(img);
                moralImgs.add(moralImg);
            }
        }
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public int getChecktype() {
        return checktype;
    }

    public void setChecktype(int checktype) {
        this.checktype = checktype;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    static class ViewHolder {
        TextView tvClass;  //班级名称
        TextView tvNums; //登记人数
        TextView tvRealName; //实名人数

        public ViewHolder(View view) {
            tvClass= (TextView) view.findViewById(R.id.tvClass);
            tvNums = (TextView) view.findViewById(R.id.tv_nums);
            tvRealName = (TextView) view.findViewById(R.id.tv_realName);
        }
    }
}
