/*
 * Shows how a responsibility score is split between roles for one record, identified by an id
 * passed in through the launching intent. initView sets up the header, a fixed five-level scoring
 * table and an empty second list. getData then posts that id and fills the text views from the
 * parsed response. It also fills the second list with one of two fixed split tables, chosen by the
 * response's flow value. Taps on the second list open a popup window, but only once data has
 * arrived and only when flow is 0.
 */
package com.dalsarex.welvenia_student.mvp.respons_inve.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Autolayout.utils.ScreenUtils;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ScrolListView;
import com.dalsarex.welvenia_student.Model.ResponsInve.ResponsShareDetail;
import com.dalsarex.welvenia_student.Model.ResponsInve.ShareDetail;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.old_class.views.ResponsShareWindow;
import com.dalsarex.welvenia_student.mvp.respons_inve.adapter.AccountScoreAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
    @BindView(R.id.sv)
    ScrollView sv;


    /**
     * Record id sent as "aid"; empty until initView reads it from the intent.
     */
    private String aid="";
    private AccountScoreAdp accountScoreAdp;

    @BindView(R.id.linSharingScore)
    LinearLayout linSharingScore;
    @BindView(R.id.tvhorScore)
    TextView tvhorScore;

    @BindView(R.id.lvRespon)
    ScrolListView lvRespon;
    private ResponsShareWindow responsShareWindow;
    /**
     * Static scoring table shown in lvAccount, filled once in initView.
     */
    private List<ShareDetail> accountScores = new ArrayList<>();
    private AccountScoreAdp accountScoreAdp2;
    /**
     * Rows for lvRespon, added in getData only after a response has been parsed.
     */
    private List<ShareDetail> accountScores2 = new ArrayList<>();
    /**
     * Null until getData parses a response; the click listener checks it so taps before the data
     * arrives do nothing.
     */
    private ResponsShareDetail shareDetail;

    @Override
    public int setContentView() {
        return R.layout.aty_respons_share_detail;

    }

    @Override
    public void initView() {
        // The caller must put a bundle under "bundle" holding an "id" string, since the result is
        // used without a null check.
        Bundle bd = this.getIntent().getBundleExtra("bundle");
        aid=bd.getString("id");

        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("责任分明细");
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        accountScoreAdp = new AccountScoreAdp(this);
        lvAccount.setAdapter(accountScoreAdp);
        // The first row acts as a header; the five rows below carry scores from 5 down to 1.
        accountScores.add(new ShareDetail("影响范围", "严重程度","分值"));
        accountScores.add(new ShareDetail("全校", "非常严重", "5"));
        accountScores.add(new ShareDetail("院系/专业", "严重", "4"));
        accountScores.add(new ShareDetail("年级", "一般", "3"));
        accountScores.add(new ShareDetail("班级/宿舍/社团", "轻微", "2"));
        accountScores.add(new ShareDetail("个人", "非常轻微", "1"));
        accountScoreAdp.setData(accountScores);

        accountScoreAdp2 = new AccountScoreAdp(this);
        lvRespon.setAdapter(accountScoreAdp2);

        // Created once here and reused for every qualifying tap on lvRespon.
        responsShareWindow = new ResponsShareWindow(this, new ISpanClick() {
            @Override
            public void onClick(int position) {


            }
        });

        lvRespon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ShareDetail shareDetail1 = (ShareDetail) parent.getItemAtPosition(position);
                // Example: with flow 0, tapping position 0, the header row, shows nothing, while
                // position 2 opens the popup anchored to that row with its type.
                if(shareDetail1!=null ) {
                    if(shareDetail!=null ) {
                        if (shareDetail.getFlow() == 0) {
                            if (position != 0) {
                                String type=shareDetail1.getType();
                                responsShareWindow.showPopWindow(view,type);
                            }
                        }
                    }
                }

            }
        });



    }

    @Override
    public void getData() {
        // Every callback below closes this dialog, so it is dismissed whether the request
        // succeeds, needs a login or fails.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("aid", aid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_INVE_SHARE_DETAIL, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                 // gsonUtil is inherited from the base activity; a null result leaves every view
                 // unchanged and the list empty.
                 shareDetail=gsonUtil.getRequestEntity(result,ResponsShareDetail.class);
                if(shareDetail!=null){


                    tvScore.setText(shareDetail.getScore());
                    tvRole.setText(shareDetail.getCtype());
                    tvOneA.setText(shareDetail.getAname());
                    tvTwoA.setText(shareDetail.getBname());
                    // tvThreeA and tvFourA both show the total with a "分" suffix, for example a
                    // total of 8 gives "8分".
                    tvThreeA.setText(shareDetail.getTotal()+"分");
                    tvFourA.setText(shareDetail.getTotal()+"分");
                    tvFiveA.setText(shareDetail.getPercent());
                    tvSixA.setText(shareDetail.getScore()+"分");


                    // Flow 1 shows the level text and a header plus four rows whose shares 40, 30,
                    // 20 and 10 percent add up to 100. Any other flow hides linSharingScore, lists
                    // three rows of 50, 30 and 20 percent, and passes the flow to the adapter.
                    if(shareDetail.getFlow()==1){
                        tvhorScore.setText(shareDetail.getLevel()+"级审核");
                        accountScores2.add(new ShareDetail( "审核节点","责任类型", "承担比例"));
                        accountScores2.add(new ShareDetail("检查人", "直接责任", "40%"));
                        accountScores2.add(new ShareDetail("一审", "管理责任", "30%"));
                        accountScores2.add(new ShareDetail( "二审", "管理责任", "20%"));
                        accountScores2.add(new ShareDetail( "三审","领导责任", "10%"));
                        accountScoreAdp2.setData(accountScores2);
                    }else {
                        linSharingScore.setVisibility(View.GONE);
                        accountScores2.add(new ShareDetail( "角色","责任类型", "承担比例"));
                        accountScores2.add(new ShareDetail("直接责任人", "直接责任", "50%"));
                        accountScores2.add(new ShareDetail( "管理责任人", "管理责任", "30%"));
                        accountScores2.add(new ShareDetail( "领导责任人","领导责任", "20%"));

                        accountScoreAdp2.setFlow(shareDetail.getFlow());
                        accountScoreAdp2.setData(accountScores2);
                    }
                    // Returns the scroll view to the top after both lists have been filled.
                    ScreenUtils.scrollViewScrollToTop(sv,true);
                }



            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String message) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(message);
            }
        });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key by returning true, so the only back action is Goback(); other keys
        // fall through to the default handling.
        if (keyCode ==  KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only finishes the activity; the header's back arrow and the back key both come here.
     */
    private void Goback() {
       finish();
    }
}
