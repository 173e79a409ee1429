/*
 * Shows a bottom-anchored, full-width popup that dims the host activity while open and lets the
 * user toggle people in a grid and pick one entry from a target list. The constructor builds all
 * the content once. It inflates the layout, fills the target list with three placeholder entries
 * and the grid with twenty placeholder students, and wires the item and button clicks. Selection
 * state lives on each Student object, and the adapters are told to redraw after each change.
 * showPopWindow dims the window to 0.6, and the close paths, including the dismiss listener, set
 * the alpha back to 1.0.
 */
package com.dalsarex.welvenia_student.mvp.old_class.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Interface.PopOtherTimeCallBack;
import com.dalsarex.welvenia_student.Model.ClassExamine.Student;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.PopClassManAdp;
import com.dalsarex.welvenia_student.mvp.examine.adapter.SelTargetAdp;

import java.util.ArrayList;
import java.util.List;

public class  SelReVuewerPop<T>  extends PopupWindow implements View.OnClickListener{

    private Context context;
    /**
     * The context is cast to Activity here, so passing a non-Activity context throws
     * ClassCastException; this activity's window is what backgroundAlpha dims.
     */
    private Activity aty;
    private List<Student> reviewList=new ArrayList<>();
    private List<Student> targetList=new ArrayList<>();
    private PopClassManAdp popClassManAdp;
    private GridView gv_man;//人物
    private ListView lv_targetType;
    private SelTargetAdp  selTargetAdp;
    private PopOtherTimeCallBack callBack;
    /**
     * Read only once, in the constructor, to choose the grid's column count and whether the target
     * list is shown; changing it later does not alter the built view.
     */
    private int showType=2;//1 是通用人员 2指标人员


    public SelReVuewerPop(Context context, PopOtherTimeCallBack  popOtherTimeCallBack) {
        super();
        this.context = context;
        this.callBack=popOtherTimeCallBack;
        aty= (Activity) context;
        View view = View.inflate(context, R.layout.pop_sel_reviewer, null);
        //pop的通用设置
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.AnimationPreview);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // A background drawable set together with outside-touchable lets a touch outside the popup
        // dismiss it, which fires poponDismissListener.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());

        //窗口布局的设置
        final TextView tv_cancle=(TextView)view.findViewById(R.id.tv_cancle);//取消
        final TextView tv_submit=(TextView)view.findViewById(R.id.tv_submit);//提交
        final ImageView imgClose=view.findViewById(R.id.imgClose);
         gv_man=view.findViewById(R.id.gv_man);
        ListView lv_targetType=view.findViewById(R.id.lv_targetType);
        // With showType at its initial 2, construction takes the else branch: three grid columns
        // and a visible target list.
        if(showType==1){
            gv_man.setNumColumns(4);
            lv_targetType.setVisibility(View.GONE);
        }else {
            gv_man.setNumColumns(3);
            lv_targetType.setVisibility(View.VISIBLE);
            selTargetAdp=new SelTargetAdp(context);
            lv_targetType.setAdapter(selTargetAdp);
            // Builds three targets with sids "0" to "2"; the adapter receives the same list object
            // that targetList holds.
            for(int i=0;i<3;i++){
                Student student=new Student("我是是是是指标"+i);
                student.setSid(i+"");
                targetList.add(student);
            }
            selTargetAdp.setData(targetList);
        }

         setContentView(view);



        popClassManAdp=new PopClassManAdp(context,1);
        gv_man.setAdapter(popClassManAdp);
        tv_cancle.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        imgClose.setOnClickListener(this);

        // Twenty students with sids "0" to "19" feed the grid; their select flag is not set here,
        // so each starts with whatever its constructor gives it.
        for(int i=0;i<20;i++){
            Student student=new Student("张"+i);
            student.setSid(i+"");
            reviewList.add(student);
        }
        popClassManAdp.setData(reviewList);


        //人员点击事件
        gv_man.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The null check guards getItem; toggling isSelect changes the Student in place,
                // so the choice persists in reviewList across later clicks and redraws.
                Student student= (Student) popClassManAdp.getItem(position);
                if(student!=null){
                    if(student.isSelect()){
                        student.setSelect(false);
                    }else {
                        student.setSelect(true);
                    }
                    popClassManAdp.notifyDataSetChanged();
                }
            }
        });

        //指标点击事件
        lv_targetType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the target adapter's selected position changes; the people grid keeps its
                // data and is just scrolled back to its first item.
                selTargetAdp.setSelectPosition(position);
                selTargetAdp.notifyDataSetChanged();
                gv_man.smoothScrollToPositionFromTop(0,0);

            }
        });
    }

    public void showPopWindow(View parent) {
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Dimming is applied after the popup is shown; 0.6 keeps the activity visible behind it.
        backgroundAlpha(0.6f);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel and the close icon follow the same path: notify the callback, then dismiss; a
            // null callBack would throw here.
            case R.id.tv_cancle://取消
                callBack.Cancle();
                dismiss();
                backgroundAlpha(1.0f);
                break;
            case R.id.imgClose://取消
                callBack.Cancle();
                dismiss();
                backgroundAlpha(1.0f);
                break;
            case R.id.tv_submit://提交
                dismiss();
                backgroundAlpha(1.0f);

                break;
            default:
                break;
        }
    }

    /**
     * Copies the activity window's layout params, sets their alpha and reapplies them; 1.0 is
     * fully opaque and 0.6 is the dimmed state used while showing.
     */
    public void backgroundAlpha(float bgAlpha){
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        aty.getWindow().setAttributes(lp);
    }

    /**
     * Restores full alpha however the popup closes, including outside touches and the back key,
     * which never reach onClick.
     */
    class poponDismissListener implements OnDismissListener{

        @Override
        public void onDismiss() {
            backgroundAlpha(1.0f);
        }
    }
}
