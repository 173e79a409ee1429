/*
 * Adapts a list of child-target review items into list rows whose layout depends on each item's
 * code from getE(). The view type is worked out in getItemViewType, and getView then uses it to
 * inflate or reuse a row and bind it. For code 1 the row shows registered and real-name counts,
 * and it becomes clickable when the real-name count is nonzero. Codes 3 and 4 turn a numeric
 * result into a verdict label. The click handler reads the class id, class name and tab type,
 * which the host sets through setters at any time before the click; if no class id is set, it
 * shows the prompt chosen in the constructor instead.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia_student.Model.ClassExamine.MoralImg;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.check_result.view.ReviewAssignAty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Items in dataList must be ChildTarget instances, because each row's data is cast to that type.
 */
public class MoralChildTargetReviewAdp extends BaseAdapter {

    private Context context;
    private GsonUtil gsonUtil;
    private Gson gson;
    private List<MoralImg> moralImgs;
    private  int type=0;

    /**
     * A types value of 1 picks the class prompt and 2 picks the dormitory prompt; any other value
     * keeps tip at its initializer. tip is declared further down, but field initializers run
     * before this body, so these assignments are not overwritten.
     */
    public MoralChildTargetReviewAdp(Context context, int types) {
        super(context);
        this.context=context;
        gsonUtil=GsonUtil.getInstance();
        gson=new Gson();
        moralImgs=new ArrayList<>();
        if(types==1)tip="请选择班级";
        else if(types==2) tip="请选择宿舍";
    }

    @Override
    public int getItemViewType(int position) {
        // An unknown code takes the view type of the nearest earlier item whose code is known, or
        // 0 if there is none.
        int type = 0;
        // For example, with codes "1", "x", "x", position 2 checks index 2, then 1, then 0, and
        // stops at type 1. Every item visited needs a non-null code, because equals is called on
        // it.
        for (int i = position; i >= 0 && type == 0; i--) {
            ChildTarget childTarget = (ChildTarget) dataList.get(i);
            if (childTarget.getE().equals("1")) {
                type = 1;
            } else if (childTarget.getE().equals("2")) {
                type = 2;
            } else if (childTarget.getE().equals("3")) {
                type = 3;
            } else if (childTarget.getE().equals("4")) {
                type = 4;
            }
        }
        return type;
    }

    @Override
    public int getViewTypeCount() {
        // Types 0 to 4 each get their own recycling pool, so a recycled convertView always comes
        // from a row of the same type, which lets the tag be cast by viewType below.
        return 5;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This uses the same rule as the framework's own call, so the holder class found here
        // matches the view that was recycled.
        int viewType = getItemViewType(position);
        ChildTarget childTarget = (ChildTarget) dataList.get(position);
        OneItemViewHoder oneItemViewHoder=null;
        TwoItemViewHoder twoItemViewHoder=null;
        QualifiedItemViewHoder qualifiedItemViewHoder1 = null;
        QualifiedItemViewHoder qualifiedItemViewHoder2 = null;
        // Types 2 to 4 share one layout but keep separate pools, and types 3 and 4 use the same
        // holder class. Each holder is stored as the view's tag so later reuse skips findViewById.
        if (convertView==null){
            switch (viewType){
                case 1:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_review_1, null);
                    oneItemViewHoder=new OneItemViewHoder(convertView);
                    convertView.setTag(oneItemViewHoder);
                    break;
                case 2:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_review_2, null);
                    twoItemViewHoder=new TwoItemViewHoder(convertView);
                    convertView.setTag(twoItemViewHoder);
                    break;
                case 3:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_review_2, null);
                    qualifiedItemViewHoder1 = new QualifiedItemViewHoder(convertView);
                    convertView.setTag(qualifiedItemViewHoder1);
                    break;
                case 4:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_review_2, null);
                    qualifiedItemViewHoder2 = new QualifiedItemViewHoder(convertView);
                    convertView.setTag(qualifiedItemViewHoder2);
                    break;
                default:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_review_2, null);
                    break;
            }
        }else {
            // A reused view already carries the holder built for its type, so only the tag is
            // read.
            switch (viewType){
                case 1:
                    oneItemViewHoder=(OneItemViewHoder)convertView.getTag();
                    break;
                case 2:
                    twoItemViewHoder=(TwoItemViewHoder) convertView.getTag();
                    break;
                case 3:
                    qualifiedItemViewHoder1 = (QualifiedItemViewHoder) convertView.getTag();
                    break;
                case 4:
                    qualifiedItemViewHoder2 = (QualifiedItemViewHoder) convertView.getTag();
                    break;
            }
        }
        switch (viewType){
            case 1:
                oneItemViewHoder.tv_title.setText(childTarget.getSname());
                // num is truncated to int before display; for example, 12.0 gives "登记12人  /  ".
                oneItemViewHoder.tv_nums.setText("登记"+(int) childTarget.getNum()+"人"+"  /  ");
                oneItemViewHoder.tv_realName.setText("实名"+childTarget.getRnum()+"人");

                //记录实名人数为0颜色
                if(childTarget.getRnum()==0){
                    // The colour is set in both branches so that a recycled row never keeps the
                    // previous row's colour.
                    oneItemViewHoder.tv_realName.setTextColor(context.getResources().getColor(R.color.assist_text1));
                }else {
                    oneItemViewHoder.tv_realName.setTextColor(context.getResources().getColor(R.color.tab_select_color));}

                //记实名人数不为0点击事件; cleared otherwise, so a recycled row keeps no listener of an
                // earlier row
                if(childTarget.getRnum()!=0){
                    oneItemViewHoder.relRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The class id is checked when the click happens, not when the row is
                            // bound, so setClassId may run after the list is shown.
                            if (checkClassId()) return;
                            Bundle bundle = new Bundle();
                            // tabType is parsed from its string form only when the click happens.
                            bundle.putInt("tabType",Integer.parseInt(tabType));

                            bundle.putInt("checktype",checktype);

                            bundle.putString("classId",classId);
                            bundle.putString("className",className);
                            bundle.putString("targetName",childTarget.getSname());
                            bundle.putString("remark",childTarget.getRemark());
                            // These lists are cast to Serializable, so at runtime they must be
                            // serializable lists or the cast throws ClassCastException.
                            bundle.putSerializable("students", (Serializable) childTarget.getData());
                            bundle.putSerializable("moralImgs", (Serializable) childTarget.getImgs());
                            bundle.putBoolean("isReview",true);
                            // Starts ReviewAssignAty for a result with request code 1, and passes
                            // isReview true along with the row's target, remark, students and
                            // images.
                            NewIntentUtil.haveResultNewActivity(context, ReviewAssignAty.class,1,bundle);
                        }
                    });
                } else {
                    oneItemViewHoder.relRight.setOnClickListener(null);
                }
                break;
            case 2:
                twoItemViewHoder.tv_title.setText(childTarget.getSname());
                // Type 2 rows always show the fixed text "1次", whatever num holds.
                twoItemViewHoder.tv_realName.setText("1次");
                break;
            case 3:
                qualifiedItemViewHoder1.tv_title.setText(childTarget.getSname());
                // A num of 1 shows "合格" and 2 shows "不合格"; any other value leaves the label text
                // as it was.
                if ((int) childTarget.getNum() == 1) {
                    qualifiedItemViewHoder1.tv_realName.setText("合格");
                } else if ((int) childTarget.getNum() == 2) {
                    qualifiedItemViewHoder1.tv_realName.setText("不合格");
                }
                break;
            case 4:
                qualifiedItemViewHoder2.tv_title.setText(childTarget.getSname());
                if ((int) childTarget.getNum() == 1) {
                    // For type 4, 1 shows "表扬" and 2 shows "批评"; any other value leaves the text
                    // unchanged.
                    qualifiedItemViewHoder2.tv_realName.setText("表扬");
                } else if ((int) childTarget.getNum() == 2) {
                    qualifiedItemViewHoder2.tv_realName.setText("批评");
                }
                break;
        }
        return convertView;
    }

    private  String tip="";
    private  String classId="";
    private String className="";
    private String tabType="";
    private  int checktype=0;
    /**
     * Returns true after showing tip as a toast when classId is null or empty, and the click
     * handler then stops; it returns false when a class has been chosen.
     */
    private boolean checkClassId() {
        if (TextUtils.isEmpty(classId)) {
            MyApp.getInstance().ShowToast(tip);
            return true;
        }
        return false;
    }




    public String getClassId() {
        return classId;
    }

    /**
     * Sets the class id that click handlers read later; changing it affects rows that are already
     * shown without rebinding them.
     */
    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getTabType() {
        return tabType;
    }

    /**
     * Must hold an integer string by the time a row is clicked, because the click handler parses
     * it.
     */
    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    /**
     * Holds the views of a code-1 row, including relRight, the area that receives the click
     * listener.
     */
    static class OneItemViewHoder{
        TextView tv_realName;
        TextView tv_title,tv_nums;
        RelativeLayout relRight;

      OneItemViewHoder(View view){
          tv_realName=(TextView)view.findViewById(R.id.tv_realName);
          tv_title=(TextView)view.findViewById(R.id.tv_title);
          tv_nums=(TextView)view.findViewById(R.id.tv_nums);
          relRight=(RelativeLayout)view.findViewById(R.id.relRight);
      }
    }
    /**
     * Holds the title and value text views of a code-2 row.
     */
    static class TwoItemViewHoder{
        TextView tv_realName;
        TextView tv_title;

        TwoItemViewHoder(View view){
            tv_realName=(TextView)view.findViewById(R.id.tv_realName);
            tv_title=(TextView)view.findViewById(R.id.tv_title);
        }
    }
    static class QualifiedItemViewHoder {  //评比和合格不合格
        TextView tv_realName;
        TextView tv_title;

        QualifiedItemViewHoder(View view) {
            tv_realName = (TextView) view.findViewById(R.id.tv_realName);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
        }
    }
    private void setMoralImgs(List<String> imgs){
        if(imgs==null || imgs.size()<=0) return;;
        for(String img : imgs){
            MoralImg moralImg=new MoralImg();
            moralImg.setAddress(img);
            moralImgs.add(moralImg);
        }
    }

}
