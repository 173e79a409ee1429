/*
 * Lists the people who carried out a flow inspection. startAty puts the users into the intent as
 * the Serializable extra "users". initView reads them back, shows the count in the title, and
 * binds each user to an item_more_member row with the avatar and "name (pname)".
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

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
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.FlowDetalUserBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Everyone who carried out a flow inspection, opened from its range screen.
 */
public class InspectionPersonListAty extends BaseActivity {

    public static void startAty(Context context, List<FlowDetalUserBean> users) {
        Intent intent = new Intent(context, InspectionPersonListAty.class);
        // Copying into an ArrayList makes the extra Serializable whatever List type the caller
        // passes, and turns a null argument into an empty list.
        intent.putExtra("users", (Serializable) (users == null ? new ArrayList<FlowDetalUserBean>() : new ArrayList<>(users)));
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
        List<FlowDetalUserBean> users = (List<FlowDetalUserBean>) getIntent().getSerializableExtra("users");
        // Covers a start that did not go through startAty and so has no "users" extra.
        if (users == null) users = new ArrayList<>();
        // For example, three users give the title 检查人员(3), and none gives 检查人员(0).
        new HeadLayoutModel(this).setTitle("检查人员(" + users.size() + ")");
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(new BaseQuickAdapter<FlowDetalUserBean, BaseViewHolder>(R.layout.item_more_member, users) {
            @Override
            protected void convert(BaseViewHolder helper, FlowDetalUserBean item) {
                ImageLoadUtils.load(mContext, helper.getView(R.id.iv_head_img), item.getUserimg(), R.mipmap.img_head_defaut);
                // String concatenation prints a null field as the text "null", so a user without
                // pname shows as "name (null)".
                helper.setText(R.id.tv_user_name, item.getUsername() + " (" + item.getPname() + ")");
            }
        });
    }
}
