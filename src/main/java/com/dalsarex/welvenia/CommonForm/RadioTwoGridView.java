/*
 * Single-choice field whose options are split across two four-column grids that act as one radio
 * group. The title bar toggles the grid area. A tap in either grid clears the checks in both
 * lists, checks the tapped bean, refreshes both adapters, shows the name in tv_value and reports
 * the pick to onItemCheckListener when one is set. setDatas1 and setDatas2 fill the lists that the
 * adapters and both click handlers share.
 */
package com.dalsarex.welvenia.CommonForm;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.CommonForm.adapter.RadioGridAdapter;
import com.dalsarex.welvenia.CommonForm.bean.RadioBean;
import com.dalsarex.welvenia.R;

import java.util.ArrayList;
import java.util.List;

/*************************************************
 *   Title:分组网格形单选
 *************************************************/
public class RadioTwoGridView extends LinearLayout {
    /**
     * Each list is held by its adapter and walked by both click handlers, so the setters refill
     * them in place.
     */
    private List<RadioBean> list1 = new ArrayList<>();
    private List<RadioBean> list2 = new ArrayList<>();
    private RadioGridAdapter adapter1;
    private RadioGridAdapter adapter2;
    private RelativeLayout re_titlebar;
    private TextView tv_ket_title,tv_value;
    private LinearLayout ll_grid_layout;
    private Context mContext;
    /**
     * Optional; both click handlers skip it while it is null.
     */
    public OnItemCheckListener onItemCheckListener;

    public interface OnItemCheckListener{
        /**
         * position is the index inside whichever grid was tapped, so 2 can mean the third item of
         * either group; the bean tells them apart.
         */
        void onItemCheck(RadioBean bean,int position);
    }

    public RadioTwoGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(mContext);
    }

    public RadioTwoGridView(Context context) {
        this(context, null);
        mContext = context;
    }

    public RadioTwoGridView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_radio_two_grid, this, false);
        re_titlebar = (RelativeLayout) rootView.findViewById(R.id.re_titlebar);
        tv_ket_title = (TextView) rootView.findViewById(R.id.tv_ket_title);
        tv_value = (TextView) rootView.findViewById(R.id.tv_value);
        ll_grid_layout = (LinearLayout) rootView.findViewById(R.id.ll_grid_layout);
        re_titlebar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                int visibility = ll_grid_layout.getVisibility();
                // 0 is View.VISIBLE: a visible grid area is hidden, otherwise it is shown.
                if(visibility==0){
                    ll_grid_layout.setVisibility(View.GONE);
                }else {
                    ll_grid_layout.setVisibility(View.VISIBLE);
                }
            }
        });
        RecyclerView recycler1 = (RecyclerView) rootView.findViewById(R.id.recycler1);
        recycler1.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter1 = new RadioGridAdapter(mContext);
        adapter1.setDataList(list1);
        recycler1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new RadioGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RadioBean bean,int position) {
                // Everything in this grid is unchecked before the tapped bean is checked, so this
                // grid ends with one checked item.
                for (int i = 0;i< list1.size(); i++){
                    RadioBean radioBean = list1.get(i);
                    radioBean.setCheck(false);
                }
                bean.setCheck(true);
                adapter1.setDataList(list1);

                // Clearing the other grid as well keeps at most one checked item across both
                // grids. Unlike RadioGridView, the grid area stays open after a pick.
                for (int i = 0;i< list2.size(); i++){
                    RadioBean radioBean = list2.get(i);
                    radioBean.setCheck(false);
                }
                adapter2.setDataList(list2);
                tv_value.setText(bean.getName());
                if(onItemCheckListener!=null){
                    onItemCheckListener.onItemCheck(bean,position);
                }
            }
        });

        RecyclerView recycler2 = (RecyclerView) rootView.findViewById(R.id.recycler2);
        recycler2.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter2 = new RadioGridAdapter(mContext);
        adapter2.setDataList(list2);
        recycler2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new RadioGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RadioBean bean,int position) {
                // Mirror of the first grid's handler with the two lists swapped.
                for (int i = 0;i< list2.size(); i++){
                    RadioBean radioBean = list2.get(i);
                    radioBean.setCheck(false);
                }
                bean.setCheck(true);
                adapter2.setDataList(list2);
                for (int i = 0;i< list1.size(); i++){
                    RadioBean radioBean = list1.get(i);
                    radioBean.setCheck(false);
                }
                adapter1.setDataList(list1);
                tv_value.setText(bean.getName());
                if(onItemCheckListener!=null){
                    onItemCheckListener.onItemCheck(bean,position);
                }
            }
        });
        addView(rootView);
    }

    /**
     * Replaces the first grid's items and redraws it; checks in the second grid are left as they
     * are.
     */
    public void setDatas1(List<RadioBean> datas) {
        list1.clear();
        list1.addAll(datas);
        adapter1.setDataList(list1);
    }

    public void setDatas2(List<RadioBean> datas) {
        list2.clear();
        list2.addAll(datas);
        adapter2.setDataList(list2);
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        this.onItemCheckListener = onItemCheckListener;
    }
    public void setTitle(String title){
        tv_ket_title.setText(title);
    }
}
