/*
 * Binds a list of check targets for review, picking one of five row types per item from its E code
 * and filling counts, a fixed count, or a pass/fail or praise/criticism label. getView asks
 * getItemViewType for the type, then either inflates a row and injects a fresh holder into it or
 * takes the holder from a recycled row's tag, and then binds the ChildTarget at that position. On
 * a type 1 row whose Rnum is non-zero, a tap on relRight opens ReviewAssignAty with the target's
 * students and images. That tap only goes through after setClassId has stored a non-empty id;
 * otherwise checkClassId shows the prompt picked by checktype.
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

import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.check_result.view.ReviewAssignAty;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.NewIntentUtil;

import java.io.Serializable;

public class MoralClassChildTargetReviewAdp extends BaseAdapter {
    private Context context;
    private int type = 0;
    /**
     * 1 picks the class prompt and 2 the dormitory prompt; the value is also passed on in the
     * review bundle.
     */
    private int checktype = 0;
    /**
     * Shown as a toast by checkClassId when classId is empty.
     */
    private String tip = "";

    /**
     * Must be made non-empty through setClassId before a tap on a type 1 row navigates; the bundle
     * takes its class id from the item, not from this field.
     */
    private String classId = "";
    private String className = "";
    private String tabType = "";

    private Gson gson;
    private GsonUtil gsonUtil;

    public MoralClassChildTargetReviewAdp(Context context, int checktype) {
        super(context);
        this.context = context;
        this.checktype = checktype;
        gsonUtil = GsonUtil.getInstance();
        gson = new Gson();
        // Any checktype other than 1 or 2 leaves tip at its initial value.
        if (checktype == 1) {
            tip = "请选择班级";
        } else if (checktype == 2) {
            tip = "请选择宿舍";
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getE() is dereferenced directly, so an item with a null E throws here.
        // An E outside "1" to "4" takes the type of the nearest earlier row whose E is known (0
        // when there is none).
        int type = 0;
        // The walk stops at the first match, e.g. rows 0 to 2 with E "3", "5", "7": position 2
        // checks rows 2, 1 and 0 and returns 3.
        for (int i = position; i >= 0 && type == 0; i--) {
            ChildTarget citem = (ChildTarget) dataList.get(i);
            if (citem.getE().equals("1"))
                type = 1;
            else if (citem.getE().equals("2"))
                type = 2;
            else if (citem.getE().equals("3"))
                type = 3;
            else if (citem.getE().equals("4"))
                type = 4;
        }
        return type;
    }

    @Override
    public int getViewTypeCount() {
        // Five covers types 0 through 4; getView inflates a blank row for type 0.
        return 5;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Because getViewTypeCount returns 5, the ListView hands back as convertView only a view
        // built for this same type, so the tag casts below match the holder class.
        int ViewType = getItemViewType(position);
        // All four holders are created each call, but only the one for ViewType is injected or
        // read from the tag, and only that one is bound below.
        OneItemViewHoder oneItemViewHoder = new OneItemViewHoder();
        TwoItemViewHoder twoItemViewHoder = new TwoItemViewHoder();
        QualifiedItemViewHoder qualified3ItemViewHoder = new QualifiedItemViewHoder();
        QualifiedItemViewHoder qualified4ItemViewHoder = new QualifiedItemViewHoder();
        final ChildTarget item = (ChildTarget) dataList.get(position);
        if (convertView == null) {
            switch (ViewType) {
                case 1:
                    // Type 1 alone uses the _11 layout; types 2 to 4 and the blank type 0 all
                    // share _22.
                    convertView = LayoutInflater.from(context).inflate(
                            R.layout.item_child_exam_review_11, null);
                    ViewUtils.inject(oneItemViewHoder, convertView);
                    convertView.setTag(oneItemViewHoder);
                    break;
                case 2:
                    convertView = LayoutInflater.from(context).inflate(
                            R.layout.item_child_exam_review_22, null);
                    ViewUtils.inject(twoItemViewHoder, convertView);
                    convertView.setTag(twoItemViewHoder);
                    break;
                case 3:
                    convertView = LayoutInflater.from(context).inflate(
                            R.layout.item_child_exam_review_22, null);
                    ViewUtils.inject(qualified3ItemViewHoder, convertView);
                    convertView.setTag(qualified3ItemViewHoder);
                    break;
                case 4:
                    convertView = LayoutInflater.from(context).inflate(
                            R.layout.item_child_exam_review_22, null);
                    ViewUtils.inject(qualified4ItemViewHoder, convertView);
                    convertView.setTag(qualified4ItemViewHoder);
                    break;
                default:
                    // A type 0 row gets no holder and no tag; neither the recycle switch nor the
                    // binding switch has a case 0, so the row stays as inflated.
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_review_22, null);
                    break;
            }
        } else {
            switch (ViewType) {
                case 1:
                    oneItemViewHoder = (OneItemViewHoder) convertView.getTag();
                    break;
                case 2:
                    twoItemViewHoder = (TwoItemViewHoder) convertView.getTag();
                    break;
                case 3:
                    qualified3ItemViewHoder = (QualifiedItemViewHoder) convertView.getTag();
                    break;
                case 4:
                    qualified4ItemViewHoder = (QualifiedItemViewHoder) convertView.getTag();
                    break;
            }
        }
        switch (ViewType) {
            case 1:
                oneItemViewHoder.tv_title.setText(item.getSname());
                // Num 12 and Rnum 3 show "登记12人  /  " and "实名3人"; the int cast drops any fraction
                // of Num.
                oneItemViewHoder.tv_nums.setText("登记" + (int) item.getNum() + "人" + "  /  ");
                oneItemViewHoder.tv_realName.setText("实名" + item.getRnum() + "人");
                // A zero real-name count is drawn in assist_text1, any other count in
                // tab_select_color.
                if (item.getRnum() == 0) {
                    oneItemViewHoder.tv_realName.setTextColor(context.getResources().getColor(R.color.assist_text1));
                } else {
                    oneItemViewHoder.tv_realName.setTextColor(context.getResources().getColor(R.color.tab_select_color));
                }
                if (item.getRnum() != 0) {
                    // The listener is set only when Rnum is non-zero and cleared otherwise, so a
                    // recycled row does not keep a listener left from an earlier item.
                    oneItemViewHoder.relRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // checkClassId returns true when classId is empty, so the activity
                            // opens only once setClassId has been given a non-empty value.
                            if (!checkClassId()) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("checktype", checktype);
                                // classId, className and targetName all come from the tapped
                                // item's Sid and Sname.
                                bundle.putString("classId", item.getSid());
                                bundle.putString("className", item.getSname());
                                bundle.putString("targetName", item.getSname());
                                bundle.putString("remark", item.getRemark());
                                // These casts need getData and getImgs to return Serializable
                                // lists or null, otherwise they throw ClassCastException.
                                bundle.putSerializable("students", (Serializable) item.getData());
                                bundle.putSerializable("moralImgs", (Serializable) item.getImgs());
                                bundle.putBoolean("isReview", true);

                                NewIntentUtil.haveResultNewActivity(MoralClassChildTargetReviewAdp.this.context,
                                        ReviewAssignAty.class, 1, bundle);
                            }

                        }
                    });
                } else {
                    oneItemViewHoder.relRight.setOnClickListener(null);
                }

                break;
            case 2:
                twoItemViewHoder.tv_title.setText(item.getSname());
                // Type 2 always shows the fixed "1次" and ignores Num.
                twoItemViewHoder.tv_realName.setText("1次");
                break;
            case 3:
                qualified3ItemViewHoder.tv_title.setText(item.getSname());
                // Num 1 shows 合格 and Num 2 shows 不合格; any other value sets no text on tv_realName.
                if ((int) item.getNum() == 1)
                    qualified3ItemViewHoder.tv_realName.setText("合格");
                else if ((int) item.getNum() == 2)
                    qualified3ItemViewHoder.tv_realName.setText("不合格");
                break;
            case 4:
                qualified4ItemViewHoder.tv_title.setText(item.getSname());
                // Same pattern as type 3, with Num 1 showing 表扬 and Num 2 showing 批评.
                if ((int) item.getNum() == 1)
                    qualified4ItemViewHoder.tv_realName.setText("表扬");
                else if ((int) item.getNum() == 2)
                    qualified4ItemViewHoder.tv_realName.setText("批评");
                break;
        }
        return convertView;
    }

    static class OneItemViewHoder {
        @ViewInject(R.id.tv_title)
        TextView tv_title;
        @ViewInject(R.id.tv_realName)
        TextView tv_realName;
        @ViewInject(R.id.tv_nums)
        TextView tv_nums;
        @ViewInject(R.id.relRight)
        RelativeLayout relRight;
    }

    static class TwoItemViewHoder {
        @ViewInject(R.id.tv_title)
        TextView tv_title;
        @ViewInject(R.id.tv_realName)
        TextView tv_realName;
    }

    /**
     * Shared by types 3 and 4, which bind only the title and the label.
     */
    static class QualifiedItemViewHoder {
        @ViewInject(R.id.tv_title)
        TextView tv_title;
        @ViewInject(R.id.tv_realName)
        TextView tv_realName;
    }

    /**
     * 判断是否选择班级、否则不做操作
     */
    private boolean checkClassId() {
        // Returns true, meaning blocked, when classId is empty, and then shows tip as a toast;
        // false lets the click handler go on.
        boolean badd = false;
        if (TextUtils.isEmpty(classId)) {
            badd = true;
            MyApp.getInstance().ShowToast(tip);
        }
        return badd;
    }


    public String getClassId() {
        return classId;
    }

    /**
     * Inside the adapter, only checkClassId reads this value, as the gate for row taps.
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

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }
}
