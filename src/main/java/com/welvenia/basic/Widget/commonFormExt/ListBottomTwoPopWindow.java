/*
 * Bottom-anchored popup that lists two-level FormData entries in a RecyclerView and collects the
 * picked second-level beans in a map keyed by their did. Taps from the adapter toggle entries in
 * the map, and SINGLE mode clears it first when a new did is tapped. The confirm button hands the
 * map to the PopActionCallBack, the cancel button calls Cancle, and both dismiss the window. While
 * the popup shows, the host activity's window alpha is lowered to 0.6, and every dismiss restores
 * it to 1 through the dismiss listener.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.SectionedSpanSizeLookup;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.commonFormExt.adapter.RadioTwoEntityAdp;
import com.welvenia.basic.Widget.commonFormExt.interfaces.RadioTwoCheckCallBack;
import com.welvenia.basic.bean.FormData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListBottomTwoPopWindow extends PopupWindow {

    private Context context;
    /**
     * Selected beans keyed by did; nothing in this class empties it on dismiss, so a selection
     * carries over to the next showing.
     */
    private Map<String,FormData.DataBean> checkDataMap;
    private List<FormData.DataBean> datalist=new ArrayList<>();
    private PopActionCallBack callBack;
    private String title="";
    private int CUR_SEL_MODE=-1;
    private TextView tvTitle;
    private RecyclerView mRecyclerView;
    private RadioTwoEntityAdp mAdapter;
    public static final int SINGLE=1,MULTI=2;
    private Activity aty;
    private FormData.DataBean textBean;
    private FormData.DataBean oneData;
    private FormData.DataBean twoData;

    public ListBottomTwoPopWindow(final Context context, int selMode, final PopActionCallBack callBack) {
        this.checkDataMap=new HashMap<>();
        this.context = context;
        this.callBack=callBack;
        CUR_SEL_MODE=selMode;
        // The context must be an Activity, because backgroundAlpha changes that activity's window;
        // any other Context fails this cast.
        aty= (Activity) context;
        View view = View.inflate(context, R.layout.show_list_popup_window, null);
        // 设置宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置动画效果
        setAnimationStyle(R.style.AnimationPreview);



        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background lets the outside-touch and focus settings above close the popup on
        // taps outside it and on back.
        setBackgroundDrawable(new BitmapDrawable());
        // 消失时恢复背景透明度
        setOnDismissListener(new poponDismissListener());

        TextView tvCancle = (TextView) view.findViewById(R.id.tv_cancle);
        TextView tvEnsure = (TextView) view.findViewById(R.id.tv_ensure);
        tvTitle= (TextView) view.findViewById(R.id.tvTitle);
        mRecyclerView= (RecyclerView) view.findViewById(R.id.reclerview);
        mAdapter=new RadioTwoEntityAdp(context);
        mAdapter.setCheckMode(CUR_SEL_MODE);
        GridLayoutManager manager=new GridLayoutManager(context,1);
        // The span lookup comes from the adapter's sections, so header and item rows can take
        // different spans in the grid.
        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(mAdapter,manager));
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemViewClickListener(new RadioTwoCheckCallBack() {
            @Override
            public void onItemClick(View view, FormData.DataBean oneData, FormData.DataBean twoData) {
                ListBottomTwoPopWindow.this.oneData=oneData;
                ListBottomTwoPopWindow.this.twoData=twoData;
                YLWLog.e(oneData.getDv()+"-"+twoData.getDv());
                // In SINGLE mode, tapping a new did clears the map before adding it, while tapping
                // the selected did skips the clear so the toggle below removes it. Example: map
                // {A}, tap B gives {B}, and tapping B again gives {}.
                if(CUR_SEL_MODE==SINGLE&&!checkDataMap.containsKey(twoData.getDid())){
                    checkDataMap.clear();
                }
                addDataToMap(checkDataMap,twoData);
                // In SINGLE mode any earlier selection was cleared above, so at most one item
                // stays in the map.
                if(CUR_SEL_MODE==SINGLE){
                }
            }
        });
        setContentView(view);

        tvCancle.setOnClickListener(new View.OnClickListener() {// 取消按钮
            @Override
            public void onClick(View v) {
                if(callBack!=null){
                    callBack.Cancle();
                }
                dismiss();
                backgroundAlpha(1f);
            }
        });
        tvEnsure.setOnClickListener(new View.OnClickListener() {// 确定按钮
            @Override
            public void onClick(View v) {
                if(callBack!=null){

                    // With nothing selected, Confirm is not called and the popup only closes.
                    if(checkDataMap.size()>0){
                        callBack.Confirm(checkDataMap);
                    }
                    dismiss();
                    backgroundAlpha(1f);
                }
            }
        });

    }

    // 已选中的项再次选择时移除，否则加入
    public void addDataToMap(Map<String,FormData.DataBean> bean, FormData.DataBean seldata){
        String key=seldata.getDid();
        if(bean.containsKey(key)){
            // The stored bean's did is the key it was put under, so this removes that same entry.
            bean.remove(bean.get(key).getDid());
        }else{
            bean.put(key,seldata);
        }
    }

    public void setDefaultSel(int num){
    }


    /**
     * Runs on every dismissal, including outside touches and back, so the activity's dimming is
     * undone even when neither button was pressed.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * A null or empty list is ignored, leaving the previous items in the adapter and in datalist.
     */
    public void setData(List<FormData.DataBean> list){
        if(list!=null&&list.size()>0){
            this.datalist=list;
            if(mAdapter!=null){
                mAdapter.setData(list);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    public List<FormData.DataBean> getData(){
        return this.datalist;
    }
    public void showPopWindow(View view) {
        // Shows at the bottom of the window that holds the anchor view, since it is placed with
        // Gravity.BOTTOM and zero offsets.
        showAtLocation(view, Gravity.BOTTOM, 0,0);
        backgroundAlpha(0.6f);
    }
    public void showPopWindow(View view,String title) {
        setPopTitle(title);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // 设置背景透明度
        backgroundAlpha(0.6f);
    }
    /**
     * An empty or null name hides the title view rather than showing a blank row.
     */
    public void setPopTitle(String name){
        this.title=name;
        if(!TextUtils.isEmpty(name)){
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(name);
        }else{
            tvTitle.setVisibility(View.GONE);
        }
    }
    /**
     * Changes the alpha of the whole host activity window, not the popup, which is what dims the
     * screen behind it.
     */
    public void backgroundAlpha(float bgAlpha){
        WindowManager.LayoutParams lp=aty.getWindow().getAttributes();
        lp.alpha=bgAlpha;
        aty.getWindow().setAttributes(lp);
    }

}
