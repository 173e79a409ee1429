/*
 * Binds ChildTarget rows from the inherited dataList into one of four row layouts, chosen by each
 * row's E code, for a review list of sub-targets. Type 1 rows show registered and real-name counts
 * and, when the real-name count is non-zero, open ReviewAssignAty with the row's students and
 * images plus the adapter's class and tab state. Types 2 to 4 show a fixed label or a text chosen
 * from num. The host must call setClassId, setClassName and setTabType before rows are tapped: an
 * empty classId only shows a toast asking the user to pick a class or dormitory.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia.Model.ClassExamine.MoralImg;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.activity.ReviewAssignAty;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MoralChildTargetReviewAdp extends BaseAdapter {
    /**
     * Kept between calls, so a row whose E is none of "1" to "4" gets the type of the previously
     * examined row, or 0 if no row has matched yet.
     */
    private int type = 0;
    private Context context;
    private int checktype = 0;// 1:班级；2：宿舍
    private GsonUtil gsonUtil;
    private Gson gson;
    private List<MoralImg> moralImgs;
    /**
     * Prompt for checkClassId; stays empty when checktype is neither 1 nor 2.
     */
    private String tip = "";
    /**
     * Read when a row is clicked, not when it is bound, so a later setClassId also affects rows
     * already on screen.
     */
    private String classId = "";
    private String className = "";
    private String tabType = "";

    public MoralChildTargetReviewAdp(Context context, int checktype) {
        super(context);
        this.context = context;
        this.checktype = checktype;
        gsonUtil = GsonUtil.getInstance();
        gson = new Gson();
        moralImgs = new ArrayList<>();
        if (checktype == 1) {
            tip = "请选择班级";
        } else if (checktype == 2) {
            tip = "请选择宿舍";
        }
    }

    /**
     * Maps the string codes "1" to "4" onto view types 1 to 4; equals is called on getE(), so a
     * null E throws NullPointerException.
     */
    @Override
    public int getItemViewType(int position) {
        ChildTarget citem = (ChildTarget) dataList.get(position);
        if (citem.getE().equals("1")) {
            type = 1;
        } else if (citem.getE().equals("2")) {
            type = 2;
        } else if (citem.getE().equals("3")) {
            type = 3;
        } else if (citem.getE().equals("4")) {
            type = 4;
        }
        return type;
    }

    /**
     * ListView needs every view type below this count; types run 0 to 4, so the count is 5.
     */
    @Override
    public int getViewTypeCount() {
        return 5;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // All four holders are built on each call, but only the one matching ViewType is filled
        // and used.
        int ViewType = getItemViewType(position);
        OneItemViewHoder oneItemViewHoder = new OneItemViewHoder();
        TwoItemViewHoder twoItemViewHoder = new TwoItemViewHoder();
        QualifiedItemViewHoder qualified3ItemViewHoder = new QualifiedItemViewHoder();
        QualifiedItemViewHoder qualified4ItemViewHoder = new QualifiedItemViewHoder();
        final ChildTarget item = (ChildTarget) dataList.get(position);
        // A recycled convertView comes from a row of the same view type, which is why the tag cast
        // below matches the case.
        if (convertView == null) {
            switch (ViewType) {
                case 1:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_review_1, null);
                    ViewUtils.inject(oneItemViewHoder, convertView);
                    convertView.setTag(oneItemViewHoder);
                    break;
                case 2:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_review_2, null);
                    ViewUtils.inject(twoItemViewHoder, convertView);
                    convertView.setTag(twoItemViewHoder);
                    break;
                case 3:
                    // Types 3 and 4 reuse layout 2; their holder needs only tv_title and
                    // tv_realName, which that layout has.
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_review_2, null);
                    ViewUtils.inject(qualified3ItemViewHoder, convertView);
                    convertView.setTag(qualified3ItemViewHoder);
                    break;
                case 4:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_review_2, null);
                    ViewUtils.inject(qualified4ItemViewHoder, convertView);
                    convertView.setTag(qualified4ItemViewHoder);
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
                // num is truncated to int, so a num of 12.0 shows as "登记12人  /  ".
                oneItemViewHoder.tv_nums.setText("登记" + (int) item.getNum() + "人" + "  /  ");
                oneItemViewHoder.tv_realName.setText("实名" + item.getRnum() + "人");
                if (item.getRnum() == 0) {
                    oneItemViewHoder.tv_realName.setTextColor(context.getResources().getColor(R.color.assist_text1));
                } else {
                    oneItemViewHoder.tv_realName.setTextColor(context.getResources().getColor(R.color.tab_select_color));
                }
                // The click listener is only set when the real-name count is non-zero; otherwise it
                // is cleared so a recycled view does not keep one from an earlier row.
                if (item.getRnum() != 0) {
                    oneItemViewHoder.relRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // checkClassId returns true when classId is missing, so the activity
                            // opens only after a class or dormitory is chosen.
                            if (!checkClassId()) {
                                Bundle bundle = new Bundle();
                                // tabType must be a numeric string; an empty or non-numeric value
                                // makes parseInt throw NumberFormatException here.
                                bundle.putInt("tabType", Integer.parseInt(tabType));
                                bundle.putInt("checktype", checktype);
                                bundle.putString("classId", classId);
                                bundle.putString("className", className);
                                bundle.putString("targetName", item.getSname());
                                bundle.putString("remark", item.getRemark());
                                // These casts succeed only if the runtime lists implement
                                // Serializable.
                                bundle.putSerializable("students", (Serializable) item.getData());
                                bundle.putSerializable("moralImgs", (Serializable) item.getImgs());
                                bundle.putBoolean("isReview", true);
                                // Opens with request code 1; isReview marks the screen as opened
                                // from this review list.
                                NewIntentUtil.haveResultNewActivity(context, ReviewAssignAty.class, 1, bundle);
                            }
                        }
                    });
                } else {
                    oneItemViewHoder.relRight.setOnClickListener(null);
                }
                break;
            case 2:
                twoItemViewHoder.tv_title.setText(item.getSname());
                // Type 2 rows show the fixed text "1次" whatever num holds.
                twoItemViewHoder.tv_realName.setText("1次");
                break;
            case 3:
                qualified3ItemViewHoder.tv_title.setText(item.getSname());
                // num 1 gives "合格" (qualified) and 2 gives "不合格" (not qualified); any other value
                // leaves the text from the layout or from the recycled row.
                if ((int) item.getNum() == 1) {
                    qualified3ItemViewHoder.tv_realName.setText("合格");
                } else if ((int) item.getNum() == 2) {
                    qualified3ItemViewHoder.tv_realName.setText("不合格");
                }
                break;
            case 4:
                qualified4ItemViewHoder.tv_title.setText(item.getSname());
                // num 1 gives "表扬" (praise) and 2 gives "批评" (criticism); other values leave the
                // previous text.
                if ((int) item.getNum() == 1) {
                    qualified4ItemViewHoder.tv_realName.setText("表扬");
                } else if ((int) item.getNum() == 2) {
                    qualified4ItemViewHoder.tv_realName.setText("批评");
                }
                break;
        }
        return convertView;
    }

    /**
     * Holder for type 1; ViewUtils.inject fills each field from the view with the matching id.
     */
    static
    class OneItemViewHoder {
        @ViewInject(R.id.tv_title)
        TextView tv_title;
        @ViewInject(R.id.tv_nums)
        TextView tv_nums;
        @ViewInject(R.id.tv_realName)
        TextView tv_realName;
        @ViewInject(R.id.relRight)
        RelativeLayout relRight;
    }

    /**
     * Holder for type 2 rows, filled by ViewUtils.inject from layout 2.
     */
    static
    class TwoItemViewHoder {
        @ViewInject(R.id.tv_title)
        TextView tv_title;
        @ViewInject(R.id.tv_realName)
        TextView tv_realName;
    }

    /**
     * Shared by types 3 and 4, which differ only in the labels chosen from num.
     */
    static
    class QualifiedItemViewHoder {
        @ViewInject(R.id.tv_realName)
        TextView tv_realName;
        @ViewInject(R.id.tv_title)
        TextView tv_title;
    }

    /**
     * Returns true when a class or dormitory is still missing, after showing the tip; an empty tip
     * gives an empty toast.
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
     * Stored as a string and parsed to int only at click time, so a bad value fails at the click,
     * not here.
     */
    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    private void setMoralImgs(List<String> imgs) {
        if (imgs != null && imgs.size() > 0) {
            for (String str : imgs) {
                MoralImg moimg = new MoralImg();
                moimg.setAddress(str);
                moralImgs.add(moimg);
            }
        }
    }

}
