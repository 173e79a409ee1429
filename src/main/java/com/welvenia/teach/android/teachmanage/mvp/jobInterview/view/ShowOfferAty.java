/*
 * Fetches one offer's details using the "oid" string in the "bundle" extra of the launching
 * intent. It shows the offer's content plus a line saying how the offer was sent. initView reads
 * the id and calls queryData. queryData shows a loading state and requests the detail through the
 * Retrofit service on the RxSchedulers schedulers. It fills the two text views only when the
 * response has status 200 and non-null data. The back icon finishes the activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.OfferDetailBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

/**
 * 描述：查看offer
 */
public class ShowOfferAty extends BaseActivity implements BaseContract.BaseView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_offer)
    TextView tvOffer;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_show_offer;
    }

    @Override
    protected void initView() {
        super.initView();
        // The launcher must put a Bundle under "bundle"; without one, getBundleExtra returns null
        // and the next line throws.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        String oid = bundle.getString("oid");
        queryData(oid);
    }

    private void queryData(String oid) {
        showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .queryOfferDetail(oid)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<OfferDetailBean>>() {
                    @Override
                    protected void onResult(BaseResponse<OfferDetailBean> response) {
                        // Any other status, or null data, leaves both views unchanged.
                        if (response.status == 200) {
                            OfferDetailBean data = response.data;
                            if (data != null) {
                                tvOffer.setText(data.content);
                                // notice picks the message. "1" gives the SMS text. "2" gives the
                                // email text, with the recipient address on a new line. "3" and
                                // any unmatched value leave tvMessage as it was.
                                switch (data.notice) {
                                    case "1":
                                        tvMessage.setText("已发短信offer");
                                        break;
                                    case "2":
                                        tvMessage.setText("已发邮件offer\n收件邮箱：" + data.email);
                                        break;
                                    case "3":

                                        break;
                                }
                            }
                        }
                    }
                });
    }

    private void initTitle() {
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("查看offer");
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
