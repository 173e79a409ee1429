/*
 * Shows a responsibility screen with four text views and a HeaderGridView. Its getData sends a
 * POST to a fixed endpoint through ToolsUtil, which checks the login state first. onCreate binds
 * the annotated fields after the base class has run.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HeaderGridView;

public class ResponsibilityActivity extends BaseRequActivity
{

    @BindView(R.id.title_people)
    TextView titlePeople;
    @BindView(R.id.initiator_claim)
    TextView initiatorClaim;
    @BindView(R.id.time_claim_paragraph)
    TextView timeClaimParagraph;
    @BindView(R.id.class_paragraph)
    TextView classParagraph;
    @BindView(R.id.grid_record)
    HeaderGridView gridRecord;

    @Override
    public int setContentView()
    {
        return R.layout.activity_responsibility;
    }

    @Override
    public void initView()
    {

    }

    @Override
    public void getData()
    {
        // Null is passed as the request parameters; the callback receives a failure message, the
        // response text for a logged-in user, or a not-logged-in signal.
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/wxw/app/newresponsbility", null, new IsLoginCallback()
        {
            @Override
            public void onFailure(String s)
            {

            }

            @Override
            public void login(String returnStr)
            {

            }

            @Override
            public void noLogin()
            {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Binding must come after super.onCreate, because the lookups throw if the layout views
        // are not present yet.
        ButterKnife.bind(this);

    }
}
