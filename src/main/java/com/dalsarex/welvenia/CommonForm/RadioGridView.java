/*
 * Single-choice form field with a title row above a collapsible four-column grid of RadioBean
 * items. Tapping the title row toggles the grid. Tapping an item leaves only that bean checked,
 * shows its name as the row value and collapses the grid. setDatas copies items into the list
 * shared by the adapter and the click handler, and getDtata reads the displayed value back.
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
import android.widget.TextView;

import com.dalsarex.welvenia.CommonForm.adapter.RadioGridAdapter;
import com.dalsarex.welvenia.CommonForm.bean.RadioBean;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.KeyValueView;

import java.util.ArrayList;
import java.util.List;

/*************************************************
 *   Title:网格形单项选择器
 *************************************************/
public class RadioGridView extends LinearLayout {
    /**
     * The same list instance is given to the adapter and walked by the click handler, so setDatas
     * refills it instead of replacing it.
     */
    private List<RadioBean> list = new ArrayList<>();
    private KeyValueView kv_show_grid;
    private LinearLayout ll_grid_layout;
    private Context mContext;
    private RadioGridAdapter adapter;

    public RadioGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(mContext);
    }

    public RadioGridView(Context context) {
        // Chains to the three-argument constructor, which already sets mContext and builds the
        // view.
        this(context, null);
        mContext = context;
    }

    public RadioGridView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_radio_grid, this, false);
        kv_show_grid = (KeyValueView) rootView.findViewById(R.id.kv_show_grid);
        ll_grid_layout = (LinearLayout) rootView.findViewById(R.id.ll_grid_layout);
        kv_show_grid.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                int visibility = ll_grid_layout.getVisibility();
                // 0 is View.VISIBLE, so a visible grid is hidden and an INVISIBLE or GONE one is
                // shown.
                if(visibility==0){
                    ll_grid_layout.setVisibility(View.GONE);
                }else {
                    ll_grid_layout.setVisibility(View.VISIBLE);
                }
            }
        });
        RecyclerView recycler = (RecyclerView) rootView.findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter = new RadioGridAdapter(mContext);
        adapter.setDataList(list);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new RadioGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RadioBean bean,int position) {
                // Every item is unchecked first so that only the tapped bean stays checked; the
                // list is then passed to the adapter again to redraw it.
                for (int i = 0;i< list.size(); i++){
                    list.get(i).setCheck(false);
                }
                bean.setCheck(true);
                adapter.setDataList(list);
                kv_show_grid.setValue(bean.getName(),R.color.main_text);
                ll_grid_layout.setVisibility(View.GONE);
            }
        });
        addView(rootView);
    }

    /**
     * Refills the shared list, which drops earlier items and their checks; an empty list empties
     * the grid.
     */
    public void setDatas(List<RadioBean> datas) {
        list.clear();
        list.addAll(datas);
        adapter.setDataList(list);
    }

    public void addDrawableRight(String title,String message){
        TextView tv_key = kv_show_grid.getKeyTxt();
        ViewExplain.addDrawableRight(mContext,tv_key,title,message);
    }

    public void setTitle(String title){
        kv_show_grid.setKey(title);
    }

    /**
     * Returns the text shown as the row value, which holds the last picked name once an item has
     * been chosen.
     */
    public String getDtata() {
       return kv_show_grid.getRightValue();
    }
}
