/*
 * Shows a single checkbox for the useImg setting and sends each change to the server. The initial
 * state comes from the useImg argument, where 1 means checked. Each toggle submits 1 or 0 through
 * submitCheckinConfig, and a response with status 200 shows a success toast.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class WorkClockSettingFrag extends BaseFragment implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.check_box)
    CheckBox checkBox;
    private int useImg;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_frag_work_clock_setting;
    }

    public static WorkClockSettingFrag newInstance(int requCode, int useimg) {
        WorkClockSettingFrag frag = new WorkClockSettingFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("requCode", requCode);
        bundle.putInt("useImg",useimg);
        frag.setArguments(bundle);
        return frag;
    }


    @Override
    protected void initView(View contentView) {
       // Requires the arguments built by newInstance; without them getArguments returns null.
       useImg =  getArguments().getInt("useImg");
        checkBox.setChecked(useImg == 1 ? true : false);
        // The listener is attached after setChecked, so restoring the initial state does not send
        // a request.
        checkBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        queryNet((isChecked) ? 1 : 0);
    }

    private void queryNet(int i) {
        XRetrofit.create(TeachApiService.class).submitCheckinConfig(i).compose(RxSchedulers.<BaseResponse>observable()).compose(this.<BaseResponse>bindToLife()).subscribe(new ResultObserver<BaseResponse>() {
            @Override
            protected void onResult(BaseResponse response) {
                // Any other status, or a null response, shows nothing to the user.
                if(null != response && response.status == 200)
                {
                    MyApp.getInstance().ShowToast("设置成功");
                }
            }
        });
    }
}
