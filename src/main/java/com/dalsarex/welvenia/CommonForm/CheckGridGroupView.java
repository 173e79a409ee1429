/*
 * Shows a titled header that folds a list of selectable RadioBean items open and closed, one item
 * per row through CheckGroupAdapter. The view keeps its own list and hands that same instance to
 * the adapter. After each item click it rebuilds the value text by joining the names of the
 * checked items. setDatas replaces the list's contents in place, so the adapter and getDatasCheck
 * keep seeing one shared list.
 */
package com.dalsarex.welvenia.CommonForm;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.CommonForm.adapter.CheckGroupAdapter;
import com.dalsarex.welvenia.CommonForm.bean.RadioBean;
import com.dalsarex.welvenia.R;

import java.util.ArrayList;
import java.util.List;

public class CheckGridGroupView extends LinearLayout {
    private RelativeLayout ll_show_grid;
    private LinearLayout ll_grid_layout;
    private TextView tv_key_title,tv_value;
    private CheckGroupAdapter adapter;
    private Context mContext;


    public CheckGridGroupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }

    /**
     * Declared after the three-argument constructor, but as a field initializer it runs before
     * that constructor's body, so initView can hand it to the adapter.
     */
    private List<RadioBean> list = new ArrayList<>();
    public CheckGridGroupView(Context context) {
        this(context,null);
        mContext = context;
    }

    public CheckGridGroupView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
        mContext = context;

    }

    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_check_grid_group, this, false);
        ll_show_grid = view.findViewById(R.id.ll_show_grid);
        ll_grid_layout = view.findViewById(R.id.ll_grid_layout);
        tv_key_title = view.findViewById(R.id.tv_key_title);
        tv_value = view.findViewById(R.id.tv_value);

        ll_show_grid.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the item list between visible and gone; any state other than VISIBLE,
                // INVISIBLE included, opens it.
                int visible = ll_grid_layout.getVisibility();
                if(visible == View.VISIBLE){
                    ll_grid_layout.setVisibility(View.GONE);
                }else {
                    ll_grid_layout.setVisibility(View.VISIBLE);
                }
            }
        });

        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CheckGroupAdapter(mContext);
        adapter.setDataList(list);
        recycler.setAdapter(adapter);
        // The click carries no item, so the value text is recomputed from the whole list each
        // time.
        adapter.setOnItemClickListener(new CheckGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {

                String result = getDatasCheck();
                tv_value.setText(result);

            }
        });

        addView(view);
    }


    /**
     * @param datas 设置数据
     */
    public void setDatas(List<RadioBean> datas) {
        // Copies into the existing list rather than assigning a new one, which keeps the instance
        // shared with the adapter. If datas is this same list, clear empties it before addAll,
        // leaving no items; a null argument throws from addAll.
        list.clear();
        list.addAll(datas);
        adapter.setDataList(list);
    }

    public void setTitle(String title) {
        tv_key_title.setText(title);
    }

    /**
     * 获取选中的数据
     */
    public String getDatasCheck() {
        String result = "";
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                RadioBean itemBean = list.get(i);
                if (itemBean.isCheck()) {
                    result += itemBean.getName();

                }
            }
        }
        return result;
    }


}
