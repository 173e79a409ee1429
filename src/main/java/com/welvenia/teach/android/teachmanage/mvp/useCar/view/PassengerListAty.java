/*
 * The static starter puts the passenger list into the intent as a Serializable extra, and initView
 * reads it back, titles the page with the count and binds each PassengerBean to one row through a
 * BaseQuickAdapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.PassengerBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * All passengers of a car application (avatar and description), opened from its approval detail.
 */
public class PassengerListAty extends BaseActivity {

    public static void startPassengerListActivity(Context context, List<PassengerBean> passengers) {
        Intent intent = new Intent(context, PassengerListAty.class);
        // Copying into an ArrayList makes the extra Serializable whatever List the caller passed,
        // and null becomes an empty list so the screen still opens.
        intent.putExtra("passengers", (Serializable) (passengers == null ? new ArrayList<PassengerBean>() : new ArrayList<>(passengers)));
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_person_list;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        super.initView();
        List<PassengerBean> passengers = (List<PassengerBean>) getIntent().getSerializableExtra("passengers");
        // The extra is absent if the activity is started some other way; an empty list then gives
        // a zero count and no rows.
        if (passengers == null) passengers = new ArrayList<>();
        // With three passengers the title reads 乘车人员(3).
        new HeadLayoutModel(this).setTitle("乘车人员(" + passengers.size() + ")");
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(new BaseQuickAdapter<PassengerBean, BaseViewHolder>(R.layout.item_more_member, passengers) {
            @Override
            protected void convert(BaseViewHolder helper, PassengerBean item) {
                ImageLoadUtils.load(mContext, helper.getView(R.id.iv_head_img), item.getImg(), R.mipmap.img_head_defaut);
                // detail fills the name text view, so whatever the server puts there is shown as
                // the row's label.
                helper.setText(R.id.tv_user_name, item.getDetail());
            }
        });
    }
}
