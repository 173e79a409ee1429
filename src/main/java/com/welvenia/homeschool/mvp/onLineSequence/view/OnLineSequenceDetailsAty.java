/*
 * Shows one online sequence, loaded by cid, and lets the user sign up for it or decline it, with
 * an optional leave-message. initView reads the cid, sets up three lists (child items,
 * participating members and non-participating members) and asks the presenter for the detail. The
 * presenter answers through setData, which stores the result in mCurrentData and sets up the
 * buttons from its state and stype. The button handlers go through clickParticipation. Depending
 * on mCurrentData.type, that either opens the message box, so the keyboard's send action submits,
 * or submits at once. After a successful submit, sumitParticipationpSucc clears the input and
 * loads the detail again.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.CodeInputView.SoftInputUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.onLineSequence.IOnLineSequenceDetails;
import com.welvenia.homeschool.mvp.onLineSequence.adapter.SequenceMembersAdapter;
import com.welvenia.homeschool.mvp.onLineSequence.adapter.SpStAdapter;
import com.welvenia.homeschool.mvp.onLineSequence.bean.OnLineSequenceDetailDataBean;
import com.welvenia.homeschool.mvp.onLineSequence.bean.OnLineSequenceUserBean;
import com.welvenia.homeschool.mvp.onLineSequence.presenter.OnLineSequenceDetailsPresenter;
import com.welvenia.homeschool.mvp.onLineSequence.view.dialog.NotSettingAttendanceRuleDialog;
import com.welvenia.homeschool.mvp.vote.bean.SpstBean;

import java.util.ArrayList;
import java.util.List;

/**
 * mPresenter comes from setPresenter, and the view callbacks setData and sumitParticipationpSucc
 * are what that presenter calls back.
 */
public class OnLineSequenceDetailsAty extends BaseActivity<IOnLineSequenceDetails.Presenter> implements IOnLineSequenceDetails.View {


    @BindView(R.id.tv_content_title)
    TextView mTvContentTitle;
    @BindView(R.id.tv_title_conten)
    TextView mTvTitleConten;

    @BindView(R.id.tv_places_num)
    TextView mTvPlacesNum;


    @BindView(R.id.ib_issue_guidelines)
    ImageButton mIbIssueGuidelines;

    @BindView(R.id.cl_not_participate)
    ConstraintLayout mClNotParticipate;

    @BindView(R.id.rb_editor)
    RadioButton mRbEditor;

    @BindView(R.id.et_leave_message)
    EditText mEtLeaveMessage;

    @BindView(R.id.rb_cancel)
    RadioButton mRbCancel;


    @BindView(R.id.rl_not_participate)
    RelativeLayout mRlNotParticipate;

    @BindView(R.id.cd_button_operation)
    CardView mCvBtOperation;

    @BindView(R.id.rv_sp_st)
    RecyclerView mRvSpSt;

    SpStAdapter mSpStAdapter;

    @BindView(R.id.rv_sequence_members)
    RecyclerView mRvSequenceMembers;

    @BindView(R.id.rv_non_participating_member)
    RecyclerView mRvNonParticipatingMember;
    @BindView(R.id.cb_arrow)
    CheckBox mCbArrow;
    /**
     * The sequence id sent with both the detail request and the participation submit.
     */
    String mCid;
    int mType;
    /**
     * Holds the choice (1 or 2) between the click and a later submit from the keyboard's send
     * action, because the two can happen at different times.
     */
    int mParticipationType;

    SequenceMembersAdapter mSeqMemAdapter;

    SequenceMembersAdapter mNonParticipatingMemAdapter;
    List<SpstBean> mSpstList;

    List<OnLineSequenceUserBean> mParticipateMembers;
    List<OnLineSequenceUserBean> mNonParticipatingMember;
    /**
     * Null until the first setData; hideSoftKeyboard, clickParticipation and the editor branch of
     * onViewClicked read its fields without a null check.
     */
    OnLineSequenceDetailDataBean mCurrentData;
    /**
     * The limit counts String.length units, so any text longer than this is cut back to exactly
     * this many.
     */
    private static final  int MAX_INPUT_CONTENT_LENGHT = 100;
    @Override
    protected int getLayoutId() {
        return R.layout.home_aty_online_sequence_details;
    }

    public static void startOnLineSequenceDetailsAty(Context context, String cid) {
        Bundle bundle = new Bundle();
        // The "cid" key must match what initView reads; no "type" is put, so initView's getInt
        // yields 0 for launches from here.
        bundle.putString("cid", cid);
        NewIntentUtil.ParamtoNewActivity(context,OnLineSequenceDetailsAty.class,bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        new WelveniaHeadLayout(this).setTitle(R.string.str_class_solitaire);

        // Bundle.getInt returns 0 when the key is absent.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mType = bundle.getInt("type");
        mCid = bundle.getString("cid");
        mSpstList = new ArrayList<>();
        mSpStAdapter = new SpStAdapter(R.layout.item_sp_st, mSpstList);
        mRvSpSt.setLayoutManager(new LinearLayoutManager(this));
        mRvSpSt.setAdapter(mSpStAdapter);
        // Only the tv_right child of a row opens the reported-person details; clicks on other
        // child views are ignored, and the row position is not used.
        mSpStAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if(view.getId()==R.id.tv_right){
                    intoReportedDetails();
                }
            }
        });
        // Unlimited lines without horizontal scrolling let a long message wrap inside the box
        // instead of scrolling sideways.
        mEtLeaveMessage.setMaxLines(Integer.MAX_VALUE);
        mEtLeaveMessage.setHorizontallyScrolling(false);
        mEtLeaveMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: pasting 105 characters gives length 105 > 100, so the text is reset to
                // the first 100 and the cursor is moved to the end. That setText runs this
                // callback again with length 100, which does not pass the check, so truncation
                // stops there.
                if (s.toString().length() > MAX_INPUT_CONTENT_LENGHT) {
                    mEtLeaveMessage.setText(s.toString().substring(0, MAX_INPUT_CONTENT_LENGHT));
                    mEtLeaveMessage.setSelection(mEtLeaveMessage.getText().toString().length());
                    ToastUtil.showLogToast(OnLineSequenceDetailsAty.this, getString(R.string.str_max_input_text_format, MAX_INPUT_CONTENT_LENGHT));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtLeaveMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The send key is the submit path once the message box is open; returning false
                // leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    submitParticipation();
                }
                return false;
            }
        });
        // The adapters start with empty lists so the RecyclerViews have data before the first
        // load; setData later swaps in the server lists via setNewData.
        mParticipateMembers = new ArrayList<>();
        mSeqMemAdapter = new SequenceMembersAdapter(R.layout.item_online_dquence_not_participate, mParticipateMembers);
        mRvSequenceMembers.setLayoutManager(new LinearLayoutManager(this));
        mRvSequenceMembers.setAdapter(mSeqMemAdapter);

        mNonParticipatingMember = new ArrayList<>();
        mNonParticipatingMemAdapter = new SequenceMembersAdapter(R.layout.item_online_dquence_not_participate, mNonParticipatingMember);
        mRvNonParticipatingMember.setLayoutManager(new LinearLayoutManager(this));
        mRvNonParticipatingMember.setAdapter(mNonParticipatingMemAdapter);

        // The first load starts here; everything that reads mCurrentData relies on its setData
        // callback.
        mPresenter.continuousDetail(mCid);
    }

    @Override
    protected void showSoftKeyboard() {
        super.showSoftKeyboard();
        // The operation card is hidden while the keyboard is up; hideSoftKeyboard shows it again
        // only when mCurrentData.type is 1.
        mCvBtOperation.setVisibility(View.GONE);
    }

    @Override
    protected void hideSoftKeyboard() {
        super.hideSoftKeyboard();
        // Closing the keyboard also hides the message box, but its text is kept until a successful
        // submit clears it.
        showLeaveMsg(false);
        if (mCurrentData.type == 1) {
            mCvBtOperation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示隐藏留言
     *
     * @param visible
     */
    private void showLeaveMsg(boolean visible) {
        mEtLeaveMessage.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Only the show path takes focus and opens the keyboard; hiding just changes visibility
        // and leaves the keyboard to the caller.
        if (visible) {
            mEtLeaveMessage.requestFocus();
            SoftInputUtils.showSoftInput(this, mEtLeaveMessage);
        }
    }

    private void submitParticipation() {
        // Sends the last choice from clickParticipation with the current message text, which is
        // empty when nothing was typed.
        mPresenter.continuousButtonClick(mCid, mParticipationType, mEtLeaveMessage.getText().toString());
    }

    private void clickParticipation(int type) {
        mParticipationType = type;
        // Example: with type 1, tapping cancel stores 2 and opens the message box, and nothing is
        // sent until the send action. With any other type, the choice is submitted at once with
        // whatever text the box holds.
        if (mCurrentData.type == 1) {
            showLeaveMsg(true);
        } else {
            submitParticipation();
        }
    }

    private void intoReportedDetails() {
        // Before the first load the report is passed as null.
        SequenceReportedPersonAty.startSequenceReportedPersonAty(this, mCurrentData == null ? null : mCurrentData.report);
    }

    @OnClick({R.id.ib_issue_guidelines, R.id.rl_not_participate, R.id.rb_cancel, R.id.rb_editor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_issue_guidelines:
                NotSettingAttendanceRuleDialog.Builder builder = new NotSettingAttendanceRuleDialog.Builder(this);
                builder.setTitle(R.string.str_tips)
                        .setContent(R.string.str_online_sequence_fill_tips)
                        .setBtRightText(R.string.str_is_know, new NotSettingAttendanceRuleDialog.OnClickRightListener() {
                            @Override
                            public void onClick(View view) {
                                // The dialog's right button only closes it; no other action is
                                // tied to the tips dialog.
                                builder.closeDailog();
                            }
                        })
                        .showRight(true)
                        .show();
                break;
            case R.id.rl_not_participate:
                // The new state is the inverse of the arrow checkbox, and isShowNotParticipate
                // sets both the checkbox and the list, so the two never drift apart.
                isShowNotParticipate(!mCbArrow.isChecked());
                break;
            case R.id.rb_cancel:
                clickParticipation(2);
                break;
            case R.id.rb_editor:
                // stype 1 and 3 map to choice 1 and stype 2 to choice 2; any other stype makes the
                // editor button do nothing.
                if (mCurrentData.stype == 1) {
                    //报名参与
                    clickParticipation(1);
                } else if (mCurrentData.stype == 2) {
                    //不参与
                    clickParticipation(2);
                } else if (mCurrentData.stype == 3) {
                    //参与
                    clickParticipation(1);
                }
                break;
        }
    }

    private void isShowNotParticipate(boolean show) {
        mCbArrow.setChecked(show);
        mRvNonParticipatingMember.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected IOnLineSequenceDetails.Presenter setPresenter() {
        return new OnLineSequenceDetailsPresenter();
    }

    @Override
    public void setData(OnLineSequenceDetailDataBean data) {
        mCurrentData = data;
        // A num of -1 hides the guidelines button.
        mIbIssueGuidelines.setVisibility(data.num == -1 ? View.GONE : View.VISIBLE);
        // The separate cancel button appears only when state is 1 and stype is 1, the one case
        // where both choices are offered side by side.
        mRbCancel.setVisibility(data.state == 1 && data.stype == 1 ? View.VISIBLE : View.GONE);
        // States 2 and 3 make the editor button unchecked, unclickable, disabled and labelled
        // finished. Example: state 1 with stype 2 leaves it enabled, labelled non-participation,
        // with cancel hidden. Any other state keeps it enabled with its label and visibility
        // unchanged.
        mRbEditor.setChecked(data.state != 2 && data.state != 3);
        mRbEditor.setClickable(data.state != 2 && data.state != 3);
        mRbEditor.setEnabled(data.state != 2 && data.state != 3);
        if (data.state == 1) {
            mRbEditor.setVisibility(View.VISIBLE);
            if (data.stype == 1) {
                mRbCancel.setText(R.string.str_nonparticipation);
                mRbEditor.setText(R.string.str_participation);
            } else if (data.stype == 2) {
                mRbEditor.setText(R.string.str_nonparticipation);
            } else if (data.stype == 3) {
                mRbEditor.setText(R.string.str_participation);
            }
        } else if (data.state == 2 || data.state == 3) {
            mRbEditor.setText(R.string.str_finished);
        }

        mTvContentTitle.setText(data.title);
        mTvTitleConten.setText(data.content);
        setSpst(data);
        setParticipateMembers(data);
        setNotParticipateMembers(data);

        // nstr is shown as given, with no formatting here.
        mTvPlacesNum.setText(data.nstr);
    }

    @Override
    public void sumitParticipationpSucc() {
        // The text is cleared before the next load so a later submit does not resend the old
        // message.
        mEtLeaveMessage.setText("");
        mEtLeaveMessage.setVisibility(View.GONE);
        SoftInputUtils.hideSoftInput(this, mEtLeaveMessage);
        // Reloading calls setData again, so the buttons and member lists reflect the state after
        // the submit.
        mPresenter.continuousDetail(mCid);
    }

    private void setNotParticipateMembers(OnLineSequenceDetailDataBean data) {
        // The field is replaced by the bean's own list; the header row that toggles the list is
        // shown only when that list has members.
        mNonParticipatingMember = data.nusers;
        mRlNotParticipate.setVisibility(mNonParticipatingMember != null && !mNonParticipatingMember.isEmpty() ? View.VISIBLE : View.GONE);
        mNonParticipatingMemAdapter.setNewData(mNonParticipatingMember);
    }

    private void setParticipateMembers(OnLineSequenceDetailDataBean data) {
        mParticipateMembers = data.cusers;
        // The empty view is set on every load; its tip text is replaced only when the member list
        // is null or empty.
        mSeqMemAdapter.setEmptyView(R.layout.view_welvenia_empty, mRvSequenceMembers);
        if (mParticipateMembers == null || mParticipateMembers.isEmpty()) {
            TextView emptyTips = (TextView) mSeqMemAdapter.getEmptyView().findViewById(R.id.tv_empty_tips);
            emptyTips.setText(R.string.str_not_menbers_sequence);
        }
        mSeqMemAdapter.setNewData(mParticipateMembers);
    }

    private void setSpst(OnLineSequenceDetailDataBean data) {
        // The field is replaced by the bean's list instead of copying into the list created in
        // initView.
        mSpstList = data.childs;
        mSpStAdapter.setNewData(mSpstList);
    }

    @Override
    protected void onDestroy() {
        // The keyboard is closed before the activity is torn down, searching from the decor view
        // so it works whichever view has focus.
        SoftInputUtils.hideSoftInput(this, getWindow().getDecorView());
        super.onDestroy();
    }
}
