/*
 * Shows the responsibility share details for one record whose id arrives in the launching intent.
 * initView sets the header, fills a fixed score table in lvAccount, attaches an empty second
 * adapter to lvRespon and wires that list's row clicks to a popup window. getData then posts the
 * id to the server. When a ResponsShareDetail comes back, it writes the values into the text views
 * and fills lvRespon with a table chosen by the record's flow. The shareDetail field is shared by
 * the response callback and the click listener, so clicks do nothing until a response has been
 * stored.
 */
package com.dalsarex.welvenia.UI.ResponsInve.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Autolayout.utils.ScreenUtils;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.ResponsInve.ResponsShareDetail;
import com.dalsarex.welvenia.Model.ResponsInve.ShareDetail;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.ResponsInve.adapter.AccountScoreAdp;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.ResponsShareWindow;
import com.dalsarex.welvenia.Widget.ScrolListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 责任分摊详情
 */

public class ResponsShareDetailAty extends BaseRequActivity {

    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.tvRole)
    TextView tvRole;
    @BindView(R.id.tvOneA)
    TextView tvOneA;
    @BindView(R.id.tvTwoA)
    TextView tvTwoA;
    @BindView(R.id.tvThreeA)
    TextView tvThreeA;
    @BindView(R.id.tvFourA)
    TextView tvFourA;
    @BindView(R.id.tvFiveA)
    TextView tvFiveA;
    @BindView(R.id.tvSixA)
    TextView tvSixA;
    @BindView(R.id.lvAccount)
    ScrolListView lvAccount;
    @BindView(R.id.linSharingScore)
    LinearLayout linSharingScore;
    @BindView(R.id.tvhorScore)
    TextView tvhorScore;
    @BindView(R.id.lvRespon)
    ScrolListView lvRespon;
    @BindView(R.id.sv)
    ScrollView sv;

    /**
     * Record id taken from the intent and sent as the aid request parameter.
     */
    private String aid = "";
    private AccountScoreAdp accountScoreAdp;
    private AccountScoreAdp accountScoreAdp2;
    /**
     * Backing lists for the two adapters: accountScores is fixed in initView, while accountScores2
     * is filled only from the server response.
     */
    private List<ShareDetail> accountScores = new ArrayList<ShareDetail>();
    private List<ShareDetail> accountScores2 = new ArrayList<ShareDetail>();
    /**
     * Popup window opened for qualifying rows of lvRespon.
     */
    private ResponsShareWindow responsShareWindow;

    @Override
    public int setContentView() {
        return R.layout.aty_respons_share_detail;
    }

    @Override
    public void initView() {
        // Requires the intent to carry a bundle under the key "bundle"; without it getBundleExtra
        // returns null and this line throws NullPointerException.
        aid = getIntent().getBundleExtra("bundle").getString("id");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("责任分明细");
        // The header back button and the hardware back key both end in Goback, so closing behaves
        // the same either way.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        accountScoreAdp = new AccountScoreAdp<ShareDetail>(this);
        lvAccount.setAdapter(accountScoreAdp);
        // The first entry holds the column labels, so the table shows a header row followed by
        // five rows with scores from 5 down to 1.
        accountScores.add(new ShareDetail("影响范围", "严重程度", "分值"));
        accountScores.add(new ShareDetail("全校", "非常严重", "5"));
        accountScores.add(new ShareDetail("院系/专业", "严重", "4"));
        accountScores.add(new ShareDetail("年级", "一般", "3"));
        accountScores.add(new ShareDetail("班级/宿舍/社团", "轻微", "2"));
        accountScores.add(new ShareDetail("个人", "非常轻微", "1"));
        accountScoreAdp.setData(accountScores);
        accountScoreAdp2 = new AccountScoreAdp<ShareDetail>(this);
        lvRespon.setAdapter(accountScoreAdp2);
        responsShareWindow = new ResponsShareWindow<>(this, new ISpanClick() {
            @Override
            public void onClick(int position) {

            }
        });
        lvRespon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ShareDetail shareDetail = (ShareDetail) parent.getItemAtPosition(position);
                // Opens the popup only once the response has arrived, its flow is exactly 0 and
                // the row is not the header at position 0. With flow 1 or any other value, or
                // before loading, a click does nothing.
                if (shareDetail != null
                        && ResponsShareDetailAty.this.shareDetail != null
                        && ResponsShareDetailAty.this.shareDetail.getFlow() == 0
                        && position != 0) {
                    // The clicked row's type value becomes the popup title.
                    String title = shareDetail.getType();
                    responsShareWindow.showPopWindow(view, title);
                }
            }
        });
    }

    @Override
    public void getData() {
        // The progress dialog opened here is dismissed in each of the three callbacks, so it
        // closes on success, on a not-logged-in result and on failure.
        showDialog();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("aid", aid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://service.example:32070/wxw/app/responssharedetails", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // If parsing yields null, the views keep their layout defaults and lvRespon stays
                // empty.
                shareDetail = (ResponsShareDetail) gsonUtil.getRequestEntity(returnStr, ResponsShareDetail.class);
                if (shareDetail != null) {
                    tvScore.setText(shareDetail.getScore());
                    tvRole.setText(shareDetail.getCtype());
                    tvOneA.setText(shareDetail.getAname());
                    tvTwoA.setText(shareDetail.getBname());
                    // tvThreeA and tvFourA both show the total and tvSixA shows the score, each
                    // followed by the 分 suffix.
                    tvThreeA.setText(shareDetail.getTotal() + "分");
                    tvFourA.setText(shareDetail.getTotal() + "分");
                    tvFiveA.setText(shareDetail.getPercent());
                    tvSixA.setText(shareDetail.getScore() + "分");
                    // Flow 1 shows the review level, so level 2 gives "2级审核", along with a header
                    // plus four rows splitting 40/30/20/10 percent. Any other flow hides
                    // linSharingScore and uses a header plus three rows splitting 50/30/20
                    // percent.
                    if (shareDetail.getFlow() == 1) {
                        tvhorScore.setText(shareDetail.getLevel() + "级审核");
                        accountScores2.add(new ShareDetail("审核节点", "责任类型", "承担比例"));
                        accountScores2.add(new ShareDetail("检查人", "直接责任", "40%"));
                        accountScores2.add(new ShareDetail("一审", "管理责任", "30%"));
                        accountScores2.add(new ShareDetail("二审", "管理责任", "20%"));
                        accountScores2.add(new ShareDetail("三审", "领导责任", "10%"));
                        accountScoreAdp2.setData(accountScores2);
                    } else {
                        linSharingScore.setVisibility(View.GONE);
                        accountScores2.add(new ShareDetail("角色", "责任类型", "承担比例"));
                        accountScores2.add(new ShareDetail("直接责任人", "直接责任", "50%"));
                        accountScores2.add(new ShareDetail("管理责任人", "管理责任", "30%"));
                        accountScores2.add(new ShareDetail("领导责任人", "领导责任", "20%"));
                        accountScoreAdp2.setFlow(shareDetail.getFlow());
                        accountScoreAdp2.setData(accountScores2);
                    }
                    // Called on sv as the last step of a successful load, after both tables have
                    // data.
                    ScreenUtils.scrollViewScrollToTop(sv, true);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                // Shows the error string as a toast; the views keep their previous content.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Last parsed response; null until getData succeeds, and read by the lvRespon click listener.
     */
    private ResponsShareDetail shareDetail;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key by returning true, so the base handling is skipped and only Goback
        // runs; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        this.finish();
    }
}
