/*
 * Screen for editing role weights, with a list of two default RolesWeightBean rows, a text input
 * and a confirm button. initView runs the base setup first. It then fills and attaches the list
 * and sets the input limit through ViewUtil with a maximum of 1000. onViewClicked finishes the
 * activity when the back image is clicked.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lidroid.xutils.view.annotation.event.OnClick;
import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.View.CommonItemDecoration;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.mvp.PerformanceManage.adapter.ModifyRolesWeightAdp;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.RolesWeightBean;

import java.util.ArrayList;
import java.util.List;

public class ModifyRolesWeightAty extends BaseActivity{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycleview_main)
    RecyclerView recycleviewMain;
    @BindView(R.id.separate_view)
    View separateView;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv_left_two)
    TextView tvLeftTwo;
    @BindView(R.id.tv_left_three)
    TextView tvLeftThree;
    @BindView(R.id.tv_left_one)
    TextView tvLeftOne;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_modify)
    LinearLayout llModify;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.card_view)
    LinearLayout cardView;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_modify_roles_weight;
    }

    @Override
    protected void initView() {
        super.initView();
        initAdapter();
        // The limit is applied to etInput after the list is attached; ViewUtil receives this
        // activity, the field and 1000.
        ViewUtil.setEditTextFilterInputMaxLength(this,etInput,1000);
    }

    /**
     * Builds a local list of two RolesWeightBean objects and hands it to a ModifyRolesWeightAdp.
     * The list is not kept in a field, so later changes have to go through the adapter. The list
     * uses a LinearLayoutManager and a CommonItemDecoration.
     */
    private void initAdapter() {
        List<RolesWeightBean> list = new ArrayList<>();
        for(int i = 0;i<2;i++){
            RolesWeightBean rolesWeightBean = new RolesWeightBean();
            list.add(rolesWeightBean);
        }
        ModifyRolesWeightAdp adapter = new ModifyRolesWeightAdp(R.layout.item_modify_weight,list);
        recycleviewMain.setLayoutManager(new LinearLayoutManager(this));
        recycleviewMain.addItemDecoration(new CommonItemDecoration(0,22));
        recycleviewMain.setAdapter(adapter);
    }

    /**
     * A click on img_back finishes the activity.
     */
    @OnClick({R.id.img_back, R.id.et_input, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.et_input:
                String commentString=btnSure.getText().toString().trim();
                break;
        }
    }
}
