/*
 * Shows the detail of one check-registration history record, identified by a cid passed in when
 * the screen is opened. initView reads that cid and sets up the header. getData posts the cid to
 * the history-detail endpoint. A successful response fills the avatar, name, submit-time texts and
 * the check-item list. The avatar URL kept from that response is what the avatar click later opens
 * in the photo viewer.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.AttReport.AttReportInfoReviewerMold;
import com.dalsarex.welvenia.Model.AttReport.SimpleBean;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherStrAty;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.adapter.TeachCheckHisDetailAdp;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.CheckClistBean;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.CheckHisDetailBean;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.CheckHisDetailData;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.HistoryChildsBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.dalsarex.welvenia.Widget.ScrolListView;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 检查登记历史详情
 */

public class TeachCheckHistoryDetailAty extends BaseRequActivity {

    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    @BindView(R.id.imgUserHeadico)
    RImageView imgUserHeadico;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.iv_show_state)
    ImageView ivShowState;
    @BindView(R.id.tvTimeTitle)
    TextView tvTimeTitle;
    @BindView(R.id.tv_submit_time)
    TextView tvSubmitTime;
    @BindView(R.id.review_progress_hlv)
    HeaderListView reviewProgressHlv;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.scroll_list_view)
    ScrolListView scrollListView;

    /**
     * Read once in initView and sent as the only request parameter in getData.
     */
    private String cid;//列表cid
    /**
     * Stays null until a detail response with an avatar arrives, so avatar clicks before then do
     * nothing.
     */
    private String userimg;//头像


    private List<SimpleBean> mDataList = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_teach_check_history_detail;
    }

    @Override
    public void initView() {

        // The launcher must put a Bundle under the "bundle" extra holding a "cid" string. A
        // missing bundle makes this call throw a NullPointerException.
        cid = getIntent().getBundleExtra("bundle").getString("cid");
        initTitle();

        // The review-progress list is hidden because nothing in this screen fills it.
        reviewProgressHlv.setVisibility(View.GONE);
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("检查登记详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
    }

    @Override
    public void getData() {

        // Every callback branch (success, not logged in, failure) dismisses this dialog, so it
        // never stays on screen.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/app/teacher/check/history/detail",
                map, new IsLoginCallback() {
                    @Override
                    public void login(String msg) {
                        dissMissDialog();
                        Log.e("TAG", "接口：" + msg);
                        // Only the data payload of the parsed response is used. When it is null,
                        // the screen is left as it was.
                        CheckHisDetailData data = (CheckHisDetailData) gsonUtil.getRequestEntity(msg, CheckHisDetailData.class);
                        CheckHisDetailBean dataDetail = data.getData();
                        if (dataDetail != null) {
                            dataDetail.getCid();
                            userimg = dataDetail.getUserimg();
                            ImageLoadUtils.load(TeachCheckHistoryDetailAty.this, imgUserHeadico, userimg);
                            tvName.setText(dataDetail.getRealname());

                            List<HistoryChildsBean> childs = dataDetail.getChilds();
                            // Only the first child is shown. With three children, only the sp and
                            // st of childs.get(0) reach the two time fields. An empty or null list
                            // leaves both texts unchanged.
                            if (!isListNull(childs)) {//如果数据是数组，默认取第一个数据
                                HistoryChildsBean historyChildsBean = childs.get(0);
                                tvTimeTitle.setText(historyChildsBean.getSp());
                                tvSubmitTime.setText(historyChildsBean.getSt());
                            }
                            List<CheckClistBean> clistList = dataDetail.getClist();
                            // The adapter is attached only for a non-empty check list. Otherwise
                            // the list view keeps no adapter and shows nothing.
                            if (!isListNull(clistList)) {
                                TeachCheckHisDetailAdp hisDetailAdp = new TeachCheckHisDetailAdp(TeachCheckHistoryDetailAty.this);
                                hisDetailAdp.setData(clistList);
                                scrollListView.setAdapter(hisDetailAdp);
                            }

                        }
                    }

                    @Override
                    public void noLogin() {
                        // A not-logged-in result only closes the dialog and shows no message.
                        dissMissDialog();

                    }

                    @Override
                    public void onFailure(String errMsg) {
                        dissMissDialog();
                        // A failed request shows its error text as a toast.
                        MyApp.getInstance().ShowToast(errMsg);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 第一项类型设为1，其余设为2
     *
     * @param resData
     */
    public void convertData(List<AttReportInfoReviewerMold> resData) {
        // Marks items by position alone. A list of three ends up with types 1, 2, 2, and an empty
        // list is left unchanged.
        for (int i = 0; i < resData.size(); i++) {
            if (i == 0) {
                resData.get(i).setBeanType(1);
            } else {
                resData.get(i).setBeanType(2);
            }
        }
    }

    @OnClick(R.id.imgUserHeadico)
    public void onViewClicked() {
        // Opens the viewer only when an avatar URL came back in the detail response.
        if (!TextUtils.isEmpty(userimg)) {
            Bundle bundle = new Bundle();
            // The viewer gets a single URL string as its image list, starting at position 0.
            bundle.putInt("imgposition", 0);
            bundle.putString("imgList", userimg);
            // Started with request code 1.
            NewIntentUtil.haveResultNewActivityDown(this, AlbmWatcherStrAty.class, 1, bundle);
        }

    }
}
