/*
 * Shows a people line and a range line passed in by the caller, and forwards the passed user list
 * to InspectionPersonListAty when rlSelPerson is tapped. The header title is blank, and its back
 * action closes the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.FlowDetalUserBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FlowCheckHisRangeAty extends BaseActivity {
    @BindView(R.id.tvContentPerson)
    TextView tvContentPerson;
    @BindView(R.id.tvContentRange)
    TextView tvContentRange;

    /**
     * initView overwrites this with the deserialized extra, which is null if the caller put none.
     */
    private List<FlowDetalUserBean> userList= new ArrayList<>();

    /**
     * Argument order matters: users goes to the people text and range goes to the range text. The
     * list must be Serializable at runtime for the cast to hold.
     */
    public static void startAty(Context mContext, String users,List<FlowDetalUserBean> userList, String range) {
        Bundle bundle = new Bundle();
        bundle.putString("users", users);
        bundle.putSerializable("userList", (Serializable) userList);
        bundle.putString("areaRange", range);

        NewIntentUtil.ParamtoNewActivity(mContext, FlowCheckHisRangeAty.class, bundle);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_flow_his_check_range;
    }

    @Override
    protected void initView() {
        super.initView();
        // Each text extra falls back to "" when its key is absent, so the TextViews show nothing
        // instead of failing.
        String users = getIntent().getBundleExtra("bundle").getString("users", "");
        userList = (List<FlowDetalUserBean>) getIntent().getBundleExtra("bundle").getSerializable("userList");
        String areaRange = getIntent().getBundleExtra("bundle").getString("areaRange", "");

        tvContentPerson.setText(users);
        tvContentRange.setText(areaRange);

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("");
        // The back action only finishes this activity, and nothing is returned to the caller.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View mView) {
                finish();
            }
        });
    }

    @OnClick({R.id.rlSelPerson})
    public void onClickEvent() {
        // Passes whatever list initView read, including null when the extra was missing.
        InspectionPersonListAty.startAty(getActivity(),userList);
    }

}
