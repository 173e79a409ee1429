/*
 * Offers the same fold-open header as the group variant, but lays the RadioBean items out in a
 * four-column grid through CheckGridAdapter. The view owns the list passed to the adapter. On each
 * item click it joins the names of all checked items into the value text, whichever item was
 * clicked. setDatas refills that list in place, so the adapter keeps the same instance.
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

import com.dalsarex.welvenia.CommonForm.adapter.CheckGridAdapter;
import com.dalsarex.welvenia.CommonForm.bean.RadioBean;
import com.dalsarex.welvenia.R;

import java.util.ArrayList;
import java.util.List;

public class CheckGridView extends LinearLayout {
    private RelativeLayout ll_show_grid;
    private LinearLayout ll_grid_layout;
    private TextView tv_key_title,tv_value;
    private CheckGridAdapter adapter;
    private Context mContext;
    /**
     * Column count for the GridLayoutManager; for example, 10 items fill three rows holding 4, 4
     * and 2.
     */
    private final int COLUMN =  4;
    /**
     * Initialized before the constructor body runs initView, so the adapter receives this
     * instance.
     */
    private List<RadioBean> list = new ArrayList<>();


    public CheckGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }
    public CheckGridView(Context context) {
        this(context,null);
        mContext = context;
    }

    public CheckGridView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
        mContext = context;

    }

    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_check_grid, this, false);
        ll_show_grid = view.findViewById(R.id.ll_show_grid);
        ll_grid_layout = view.findViewById(R.id.ll_grid_layout);
        tv_key_title = view.findViewById(R.id.tv_key_title);
        tv_value = view.findViewById(R.id.tv_value);

        ll_show_grid.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any state other than VISIBLE, INVISIBLE included, opens the grid.
                int visible = ll_grid_layout.getVisibility();
                if(visible == View.VISIBLE){
                    ll_grid_layout.setVisibility(View.GONE);
                }else {
                    ll_grid_layout.setVisibility(View.VISIBLE);
                }
            }
        });

        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(mContext,COLUMN));
        adapter = new CheckGridAdapter(mContext);
        adapter.setDataList(list);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new CheckGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RadioBean item, int postion) {


                // Rebuilt from scratch on every click with no separator, so checked items A and B
                // read "AB". With none checked, the value is cleared to empty.
                String result = "";
                for(int i =0;i<list.size();i++){
                    RadioBean radio =  list.get(i);
                    if(radio.isCheck())result += radio.getName();

                }
                tv_value.setText(result);
            }
        });

        addView(view);




    }


    /**
     * @param datas 设置数据
     */
    public void setDatas(List<RadioBean> datas) {
        // If datas is this same list, clear empties it before addAll, leaving no items.
        list.clear();
        list.addAll(datas);
        adapter.setDataList(list);
    }

    public void setTitle(String title) {
        tv_key_title.setText(title);
    }

}
