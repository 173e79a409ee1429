/*
 * A bottom popup for picking reviewers: a GridView of Student entries, each toggled on tap, beside
 * a ListView of target types with one selected position. showType is fixed at 2 by its initializer
 * and read only in the constructor, so the two-pane layout (3 grid columns, list visible) is the
 * one built; type 1 gives a 4-column grid with the list hidden. The constructor fills both lists
 * with generated Student entries. Selection is stored on the Student objects through setSelect,
 * and each change is followed by notifyDataSetChanged. Showing dims the host window, and closing
 * restores it.
 */
package com.dalsarex.welvenia.Widget.PopWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsarex.welvenia.Interface.PopOtherTimeCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.Student;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.PopClassManAdp;
import com.dalsarex.welvenia.UI.Examine.adapter.SelTargetAdp;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 选择复核人
 */
public class SelReVuewerPop<T> extends PopupWindow implements View.OnClickListener {

    private Context context;
    /**
     * The context cast to Activity; construction fails with ClassCastException for any other
     * context.
     */
    private Activity aty;

    private GridView gv_man;
    private ListView lv_targetType;

    private PopClassManAdp popClassManAdp;
    /**
     * Created only in the two-pane branch; its click handler can fire only when lv_targetType is
     * visible, which is that same branch.
     */
    private SelTargetAdp selTargetAdp;
    /**
     * The reviewer entries bound to the grid; their select flags are the selection state, so they
     * persist across show and dismiss.
     */
    private List<Student> reviewList = new ArrayList<>();
    private List<Student> targetList = new ArrayList<>();

    /**
     * Only its Cancle method is called here, from the close and cancel buttons.
     */
    private PopOtherTimeCallBack callBack;

    /*
     * 本页面显示类型
     * 1：只显示选择复核人列表
     * 2：既有选择指标类型列表，也有选择复核人列表
     */
    private int showType = 2;

    public SelReVuewerPop(Context context, PopOtherTimeCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        aty = (Activity) context;
        View menuView = View.inflate(context, R.layout.pop_sel_reviewer, null);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.AnimationPreview);
        // 设置PopupWindow可点击
        this.setTouchable(true);
        // 设置PopupWindow可获得焦点
        this.setFocusable(true);
        // 设置PopupWindow外部可触摸
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());

        TextView tv_cancle = (TextView) menuView.findViewById(R.id.tv_cancle);
        TextView tv_submit = (TextView) menuView.findViewById(R.id.tv_submit);
        ImageView imgClose = (ImageView) menuView.findViewById(R.id.imgClose);

        gv_man = (GridView) menuView.findViewById(R.id.gv_man);
        lv_targetType = (ListView) menuView.findViewById(R.id.lv_targetType);

        // Changing showType after construction has no effect, because it is read only here.
        if (showType == 1) {
            gv_man.setNumColumns(4);
            lv_targetType.setVisibility(View.GONE);
        } else {
            gv_man.setNumColumns(3);
            lv_targetType.setVisibility(View.VISIBLE);
            selTargetAdp = new SelTargetAdp(context);
            lv_targetType.setAdapter(selTargetAdp);
            // Builds three target entries with sids "0", "1" and "2".
            for (int i = 0; i < 3; i++) {
                Student ss = new Student("我是是是是指标" + i);
                ss.setSid(i + "");
                targetList.add(ss);
            }
            selTargetAdp.setData(targetList);
        }

        this.setContentView(menuView);
        popClassManAdp = new PopClassManAdp(context, 1);

        gv_man.setAdapter(popClassManAdp);
        tv_cancle.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        imgClose.setOnClickListener(this);


        // Builds 20 reviewer entries with sids "0" to "19".
        for (int i = 0; i < 20; i++) {
            Student st = new Student("张" + i);
            st.setSid(i + "");
            reviewList.add(st);
        }
        popClassManAdp.setData(reviewList);

        gv_man.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Student item = (Student) popClassManAdp.getItem(position);
                if (item != null) {
                    // Flips the entry's flag, so any number of reviewers can be selected at once
                    // and a second tap deselects.
                    if (item.isSelect()) {
                        item.setSelect(false);
                    } else {
                        item.setSelect(true);
                    }
                    popClassManAdp.notifyDataSetChanged();
                }
            }
        });

        lv_targetType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The target list keeps a single selected position; the grid is scrolled to its
                // top, but its data and flags stay the same.
                selTargetAdp.setSelectPosition(position);
                selTargetAdp.notifyDataSetChanged();
                gv_man.smoothScrollToPositionFromTop(0, 0);
            }
        });
    }


    public void showPopWindow(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The close icon and the cancel text share one path: notify the callback, then
            // dismiss.
            case R.id.imgClose:
            case R.id.tv_cancle:
                callBack.Cancle();
                dismiss();
                backgroundAlpha(1.0f);
                break;
            // Submit only dismisses and restores brightness; the chosen reviewers remain flagged
            // on the reviewList entries.
            case R.id.tv_submit:

                dismiss();
                backgroundAlpha(1.0f);
                break;
        }
    }

    /**
     * Sets the alpha of the whole Activity window: 0.6 while open, 1.0 after closing.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        aty.getWindow().setAttributes(lp);
    }

    /**
     * Restores brightness when the popup closes by outside touch or the back key.
     */
    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1.0f);
        }
    }

}
