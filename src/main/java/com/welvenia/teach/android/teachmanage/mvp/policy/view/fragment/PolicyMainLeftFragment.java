/*
 * Builds a policy menu whose visible entries depend on a level value fetched from the server when
 * the view is set up. getAuditType posts through the login-checking helper and, on a logged-in
 * response, shows or hides the send entries and the list links by level. onClick routes each
 * entry's click to an activity or to a routed web view.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyExamListAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyPcGuideAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.SendPolicyAty;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PolicyMainLeftFragment extends BaseFragment {

    @BindView(R.id.relSendPolicy)
    RelativeLayout relSendPolicy;
    @BindView(R.id.relSendPolicyTest)
    RelativeLayout relSendPolicyTest;
    @BindView(R.id.relSendPolicyExam)
    RelativeLayout relSendPolicyExam;
    @BindView(R.id.relExamList)
    RelativeLayout relExamList;
    @BindView(R.id.relPolicyList)
    RelativeLayout relPolicyList;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.tvPolicyList)
    TextView tvPolicyList;

    /**
     * Holds the level from the last successful response. It is 0 until then, and also when the
     * data object has no level field, since optInt defaults to 0.
     */
    private int level;


    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_policy_main_left;
    }

    public static PolicyMainLeftFragment newInstance() {
        PolicyMainLeftFragment fragment = new PolicyMainLeftFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initView(View view) {

        getAuditType();

    }

    private void getAuditType() {
        HashMap<String, Object> map = new HashMap<>();
        // An empty parameter map is posted. Only the login branch changes views; on failure or
        // when not logged in, the layout's own visibility stays.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.BASE_URL + "educiotstaff/policy/post/level",
                map, new IsLoginCallback() {

                    @Override
                    public void onFailure(String msg) {
                    }

                    @Override
                    public void login(String resp) {
                        JSONObject jsonObject = null;
                        try {
                            // A missing or non-object data field throws JSONException, which is
                            // caught below and leaves every view as it was.
                            jsonObject = new JSONObject(resp).getJSONObject("data");
                            level = jsonObject.optInt("level");
                            // A level of 3 or lower shows the three send entries and the text link
                            // and hides relPolicyList; a level above 3 does the reverse. Example:
                            // level 2 shows relSendPolicy, relSendPolicyTest, relSendPolicyExam
                            // and tvPolicyList, while level 4 shows only relPolicyList of these.
                            // relExamList is never toggled here.
                            relSendPolicy.setVisibility(level <= 3 ? View.VISIBLE : View.GONE);
                            relSendPolicyTest.setVisibility(level <= 3 ? View.VISIBLE : View.GONE);
                            relSendPolicyExam.setVisibility(level <= 3 ? View.VISIBLE : View.GONE);
                            tvPolicyList.setVisibility(level <= 3 ? View.VISIBLE : View.GONE);
                            relPolicyList.setVisibility(level > 3 ? View.VISIBLE : View.GONE);
                            if(level > 3) {
                                // For levels above 3 the container lin gets a top margin of the
                                // dp10 dimension. The new params replace any margins it had
                                // before.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                layoutParams.setMargins(0, (int) getResources().getDimension(R.dimen.dp10), 0, 0);

                                lin.setLayoutParams(layoutParams);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void noLogin() {
                    }
                });
    }

    @OnClick({R.id.relSendPolicy, R.id.relSendPolicyTest, R.id.relSendPolicyExam, R.id.relExamList, R.id.tvPolicyList, R.id.relPolicyList})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.relSendPolicy) {
            SendPolicyAty.startAty(getActivity());
        } else if (id == R.id.relSendPolicyTest) {
            PolicyPcGuideAty.startAty(getActivity());
        } else if (id == R.id.relSendPolicyExam) {
            PolicyPcGuideAty.startAty(getActivity());
        } else if (id == R.id.relExamList) {
            PolicyExamListAty.startAty(getActivity());
        } else if (id == R.id.relPolicyList || id == R.id.tvPolicyList) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 67);
            ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
        }
    }


}
