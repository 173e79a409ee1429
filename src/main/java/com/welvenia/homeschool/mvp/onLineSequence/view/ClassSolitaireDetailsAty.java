/*
 * Shows the details of one class solitaire record. It reads the record id from the launching
 * bundle and asks the presenter to load it. When getClassSolitaireDetailsSuccess is called back,
 * it fills the title, description, info rows and the confirmed and unconfirmed user lists. The
 * loaded bean is kept so that the edit button and the report-person rows can act on it later.
 * Confirmed users are shown as a preview of at most four, with a more row that swaps in the full
 * list held in allCusers. Returning from the edit screen with request code 10001 and RESULT_OK
 * clears the info rows and runs initView again, which reloads everything.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hzw.graffiti.DialogController;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.CloneObjectUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.onLineSequence.ClassSolitaireDetailsContract;
import com.welvenia.homeschool.mvp.onLineSequence.adapter.ClassSolitaireDetailsCusersAdp;
import com.welvenia.homeschool.mvp.onLineSequence.adapter.ClassSolitaireDetailsNusersAdp;
import com.welvenia.homeschool.mvp.onLineSequence.bean.ClassSolitaireDetailsBean;
import com.welvenia.homeschool.mvp.onLineSequence.presenter.ClassSolitaireDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The bound view fields below must stay non-private and keep their names and types, because the
 * binding class assigns them directly.
 */
public class ClassSolitaireDetailsAty extends BaseActivity<ClassSolitaireDetailsContract.Presenter> implements ClassSolitaireDetailsContract.View {
    @BindView(R.id.tv_classSolitaireDetails_title)
    TextView tv_classSolitaireDetails_title;
    @BindView(R.id.tv_classSolitaireDetails_content)
    TextView tv_classSolitaireDetails_content;
    /**
     * Receives one inflated row per non-null child of the bean; rows are only appended, so it must
     * be emptied with removeView before a reload.
     */
    @BindView(R.id.expandLL_sanitationExamineRegisterDetails_infos)
    ExpandableLinearLayout expandLL_sanitationExamineRegisterDetails_infos;
    @BindView(R.id.ll_classSolitaireDetails_cusers)
    LinearLayout ll_classSolitaireDetails_cusers;
    @BindView(R.id.tv_classSolitaireDetails_cusers)
    TextView tv_classSolitaireDetails_cusers;
    @BindView(R.id.tv_classSolitaireDetails_cusers_question)
    TextView tv_classSolitaireDetails_cusers_question;
    @BindView(R.id.recycleview_classSolitaireDetails_cusers)
    RecyclerView recycleview_classSolitaireDetails_cusers;
    /**
     * Visible when more than four confirmed users exist, or when the more row was already tapped
     * before a reload; tapping it shows allCusers.
     */
    @BindView(R.id.ll_classSolitaireDetails_cusers_more)
    LinearLayout ll_classSolitaireDetails_cusers_more;
    @BindView(R.id.rl_classSolitaireDetails_nusers)
    RelativeLayout rl_classSolitaireDetails_nusers;
    @BindView(R.id.tv_classSolitaireDetails_nusers)
    TextView tv_classSolitaireDetails_nusers;
    @BindView(R.id.recycleview_classSolitaireDetails_nusers)
    RecyclerView recycleview_classSolitaireDetails_nusers;
    @BindView(R.id.btn_classSolitaireDetails_ok)
    Button btn_classSolitaireDetails_ok;

    /**
     * 标题栏
     */
    private HeadLayoutModel headLayoutModel;

    /**
     * 班级接龙 id
     */
    private String cid = "";

    /**
     * 已确认人员适配器
     */
    private ClassSolitaireDetailsCusersAdp cusersAdapter;

    /**
     * 未确认人员适配器
     */
    private ClassSolitaireDetailsNusersAdp nusersAdapter;

    /**
     * 已确认人员列表
     */
    private List<ClassSolitaireDetailsBean.User> cusers = new ArrayList<>();

    /**
     * 已确认所有人员列表
     */
    private List<ClassSolitaireDetailsBean.User> allCusers = new ArrayList<>();

    /**
     * 未确认人员列表
     */
    private List<ClassSolitaireDetailsBean.User> nusers = new ArrayList<>();

    /**
     * 是否查看更多已确认人员
     */
    private boolean isCusersMore = false;

    /**
     * 是否显示未确认人员
     */
    private boolean isShowNusers = true;

    /**
     * Last non-null details result; null until the first successful load, so the edit button does
     * nothing before data arrives.
     */
    private ClassSolitaireDetailsBean bean;

    /**
     * The cid goes into a bundle that is handed to NewIntentUtil; initView reads the same cid key
     * back from the intent's "bundle" extra.
     */
    public static void startActivity(Context context, String cid) {
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        NewIntentUtil.ParamtoNewActivity(context, ClassSolitaireDetailsAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_class_solitaire_details;
    }

    @Override
    protected ClassSolitaireDetailsContract.Presenter setPresenter() {
        return new ClassSolitaireDetailsPresenter();
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        String cid = bundle == null ? "" : bundle.getString("cid");
        // A missing bundle or an empty cid keeps the current value, which is empty on first launch
        // and the loaded id when initView reruns after editing.
        if (!TextUtils.isEmpty(cid)) {
            this.cid = cid;
        }

        // 标题栏
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getResources().getString(R.string.str_class_solitaire_details_title));
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });

        // 已确认人员适配器
        cusersAdapter = new ClassSolitaireDetailsCusersAdp(R.layout.layout_class_solitaire_details_cusers_item, null, this);
        // Both adapters start with no data and are filled later through setNewData in
        // getClassSolitaireDetailsSuccess and click.
        recycleview_classSolitaireDetails_cusers.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview_classSolitaireDetails_cusers.setAdapter(cusersAdapter);

        // 未确认人员适配器
        nusersAdapter = new ClassSolitaireDetailsNusersAdp(R.layout.layout_class_solitaire_details_nusers_item, null, this);
        recycleview_classSolitaireDetails_nusers.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview_classSolitaireDetails_nusers.setAdapter(nusersAdapter);

        // 获取详情信息
        mPresenter.getClassSolitaireDetails(this.cid);
    }

    /**
     * One handler for the four views that the binding class wires to click; each case is chosen by
     * view id.
     */
    @OnClick({R.id.ll_classSolitaireDetails_cusers_more, R.id.tv_classSolitaireDetails_nusers, R.id.btn_classSolitaireDetails_ok, R.id.tv_classSolitaireDetails_cusers_question})
    void click(View view) {
        switch (view.getId()) {
            case R.id.ll_classSolitaireDetails_cusers_more: // 更多已确认人员
                // Never reset, so later reloads keep the more row visible.
                isCusersMore = true;
                // Shows every confirmed user, but the more row itself stays visible.
                cusersAdapter.setNewData(allCusers);
                break;
            case R.id.tv_classSolitaireDetails_nusers: // 显示/隐藏未接人员
                // The list starts shown, so the first tap hides it and sets the up arrow, and the
                // second tap shows it again with the down arrow.
                isShowNusers = !isShowNusers;
                if (isShowNusers) {
                    tv_classSolitaireDetails_nusers.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_arrow_small_down_999999), null);
                    recycleview_classSolitaireDetails_nusers.setVisibility(View.VISIBLE);
                }else {
                    tv_classSolitaireDetails_nusers.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_arrow_small_up_999999), null);
                    recycleview_classSolitaireDetails_nusers.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_classSolitaireDetails_ok: // 编辑接龙
                // Only state 1 opens the editor; 10001 is the request code that onActivityResult
                // checks before it reloads.
                if (bean != null && bean.getState() == 1) {
                    CreateSequenceAty.start(this, 2, cid, 10001);
                }
                break;
            case R.id.tv_classSolitaireDetails_cusers_question: // 问号
                // Tapping the question mark shows the tips dialog with the cssd tip text.
                DialogController.showEnterDialog(this, getResources().getString(R.string.str_tips), getResources().getString(R.string.str_cssd_tip), null);
                break;
        }
    }

    @Override
    public void getClassSolitaireDetailsSuccess(ClassSolitaireDetailsBean bean) {
        // A null result is ignored and the previous display is left as it was.
        if (bean == null) {
            return;
        }

        // The bean is stored before the UI is filled, so the edit button and the report-person
        // rows use this result.
        this.bean = bean;

        // 按钮
        if (this.bean.getState() == 1) { // 接龙中(可编辑)
            // State 1 enables the button in the main color with the edit text; states 2 and 3
            // disable it in grey with the over text; any other state leaves the button unchanged.
            btn_classSolitaireDetails_ok.setText(getResources().getString(R.string.str_class_solitaire_details_edit));
            btn_classSolitaireDetails_ok.setTextColor(getResources().getColor(R.color.white));
            btn_classSolitaireDetails_ok.setBackgroundResource(R.color.main_color);
            btn_classSolitaireDetails_ok.setEnabled(true);
            btn_classSolitaireDetails_ok.setVisibility(View.VISIBLE);
        } else if (this.bean.getState() == 2) { // 不可编辑
            btn_classSolitaireDetails_ok.setText(getResources().getString(R.string.str_class_solitaire_details_over));
            btn_classSolitaireDetails_ok.setTextColor(getResources().getColor(R.color.bg_gray));
            btn_classSolitaireDetails_ok.setBackgroundResource(R.color.grey_999999);
            btn_classSolitaireDetails_ok.setEnabled(false);
            btn_classSolitaireDetails_ok.setVisibility(View.VISIBLE);
        } else if (this.bean.getState() == 3) { // 不可编辑
            btn_classSolitaireDetails_ok.setText(getResources().getString(R.string.str_class_solitaire_details_over));
            btn_classSolitaireDetails_ok.setTextColor(getResources().getColor(R.color.bg_gray));
            btn_classSolitaireDetails_ok.setBackgroundResource(R.color.grey_999999);
            btn_classSolitaireDetails_ok.setEnabled(false);
            btn_classSolitaireDetails_ok.setVisibility(View.VISIBLE);
        }

        // 标题
        tv_classSolitaireDetails_title.setText(bean.getTitle());

        // 描述
        tv_classSolitaireDetails_content.setText(bean.getContent());
        // The description is hidden when it is empty or null.
        tv_classSolitaireDetails_content.setVisibility(!TextUtils.isEmpty(bean.getContent()) ? View.VISIBLE : View.GONE);

        // 已确认数量
        tv_classSolitaireDetails_cusers.setText(bean.getNstr());

        // 已确认人员问号
        tv_classSolitaireDetails_cusers_question.setVisibility(View.VISIBLE); // 默认有问号

        // 具体信息
        if (!ToolsUtil.isListNull(bean.getChilds())) {
            // Rows are added to whatever the container already holds; onActivityResult empties it
            // before a reload so that rows are not doubled.
            expandLL_sanitationExamineRegisterDetails_infos.setVisibility(View.VISIBLE);
            for (ClassSolitaireDetailsBean.Child child : bean.getChilds()) {
                // Null children are skipped, so they add no row.
                if (child == null) { continue; }

                View item = View.inflate(this, R.layout.layout_class_solitaire_details_infos, null);
                TextView tv_classSolitaireDetails_infos_left = item.findViewById(R.id.tv_classSolitaireDetails_infos_left);
                TextView tv_classSolitaireDetails_infos_right = item.findViewById(R.id.tv_classSolitaireDetails_infos_right);
                TextView tv_classSolitaireDetails_infos_rightArrow = item.findViewById(R.id.tv_classSolitaireDetails_infos_rightArrow);

                tv_classSolitaireDetails_infos_left.setText(child.getSp());
                tv_classSolitaireDetails_infos_right.setText(child.getSt());
                // Type 2 rows show an arrow, and both the value and the arrow open the
                // report-person screen; rows of other types are plain text.
                tv_classSolitaireDetails_infos_rightArrow.setVisibility(child.getType() == 2 ? View.VISIBLE : View.GONE);

                if (child.getType() == 2) {
                    tv_classSolitaireDetails_infos_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the field at click time, so the screen receives the most
                            // recently loaded bean.
                            CSDReportPersonAty.startActivity(ClassSolitaireDetailsAty.this, ClassSolitaireDetailsAty.this.bean);
                        }
                    });
                    tv_classSolitaireDetails_infos_rightArrow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CSDReportPersonAty.startActivity(ClassSolitaireDetailsAty.this, ClassSolitaireDetailsAty.this.bean);
                        }
                    });
                }

                // 接龙范围为指定取值时不显示已确认人员问号
                if (child.getSp().contains(getResources().getString(R.string.str_cssd_info_item_title_jlPlaces)) &&
                        (child.getSt().contains(getResources().getString(R.string.str_cssd_info_item_value_jlPlaces1)) ||
                        child.getSt().contains(getResources().getString(R.string.str_cssd_info_item_value_jlPlaces2)))) {

                    // Any matching row hides the question mark for this load; it is made visible
                    // again above on each load, so a later load without a match shows it.
                    tv_classSolitaireDetails_cusers_question.setVisibility(View.GONE);
                }

                // 添加子项
                expandLL_sanitationExamineRegisterDetails_infos.addItem(item);
            }
        } else {
            // With no children, the whole info container is hidden.
            expandLL_sanitationExamineRegisterDetails_infos.setVisibility(View.GONE);
        }

        // 已确认人员
        if (!ToolsUtil.isListNull(bean.getCusers())) {
            allCusers = CloneObjectUtil.cloneList(bean.getCusers());
            cusers.clear();
            int index = 0;
            for (ClassSolitaireDetailsBean.User user : bean.getCusers()) {
                if (user == null) { continue; }
                // Keeps at most four non-null users: index counts the users added, and the loop
                // breaks once four are in. For example, six users give the first four.
                if (index > 3) break;
                cusers.add(user);
                index++;
            }
            // For example, six users show four plus the more row, while three users show all three
            // with the row hidden; after a tap on more, the preview of four is shown again on
            // reload.
            if (isCusersMore || (!ToolsUtil.isListNull(allCusers) && allCusers.size() > 4)) {
                ll_classSolitaireDetails_cusers_more.setVisibility(View.VISIBLE);
                cusersAdapter.setNewData(cusers);
            } else {
                ll_classSolitaireDetails_cusers_more.setVisibility(View.GONE);
                cusersAdapter.setNewData(allCusers);
            }
        }
        // 未确认人员
        if (!ToolsUtil.isListNull(bean.getNusers())) {
            // An empty or null list leaves the adapter data unchanged, but the section is hidden
            // just below.
            nusers = CloneObjectUtil.cloneList(bean.getNusers());
            nusersAdapter.setNewData(nusers);
        }

        // 隐藏/显示未确认人员
        rl_classSolitaireDetails_nusers.setVisibility(ToolsUtil.isListNull(bean.getNusers()) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 10001) { // 编辑后返回，重新获取数据
                // The container only ever appends rows, so it is emptied here before initView
                // reruns and the new result adds its rows.
                expandLL_sanitationExamineRegisterDetails_infos.removeView();
                // initView rebuilds the title bar and both adapters, then requests the details
                // again with the stored cid.
                initView();
            }
        }
    }

}
