/*
 * Shows a read-only list of approval steps for a form. initView inflates the layout, binds the
 * list view and gives it an adapter that shares approvalUserList. setAttr then passes the form's
 * value-43 section to setData, which rebuilds that list with approvers first and cr entries after,
 * then hands it to the adapter.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.commonFormExt.adapter.ApprovalAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.ApprovalUserBean;
import com.welvenia.basic.Widget.commonFormExt.bean.CrChildBean;
import com.welvenia.basic.bean.FormData;

import java.util.ArrayList;
import java.util.List;

public class ApprovalProcessDetailsView extends BaseLinearLayout {

    @BindView(R.id.hlv_approvalProcessDeatils)
    HeaderListView hlv_approvalProcessDeatils;
    /**
     * Created in initView, so setData depends on initView having already run.
     */
    private ApprovalAdapter approvalAdapter;
    /**
     * Shared with the adapter; setData clears and refills this same instance instead of replacing
     * it.
     */
    private List<ApprovalUserBean> approvalUserList = new ArrayList<>();

    public ApprovalProcessDetailsView(Context context) {
        super(context);
    }

    public ApprovalProcessDetailsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ApprovalProcessDetailsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initAttrs(Context context, @Nullable AttributeSet attrs) {

    }

    @Override
    public void initView(Context context) {
        // Inflated without attaching so ButterKnife can bind against the returned view before
        // addView places it in this layout.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.view_approval_process_details, this, false);
        // Fills hlv_approvalProcessDeatils from the inflated layout; setAdapter below would hit a
        // null field without it.
        ButterKnife.bind(this, inflate);
        approvalAdapter = new ApprovalAdapter(this.context,approvalUserList);
        hlv_approvalProcessDeatils.setAdapter(approvalAdapter);
        addView(inflate);
    }

    @Override
    protected void viewIsEdit(boolean isEdit) {
        //无论什么情况都不可以编辑
    }

    /**
     * Flattens both groups into approvalUserList in order, skipping null entries. For example, 2
     * users and 1 cruser give 3 rows, with the users at positions 0 and 1.
     */
    private void setData(FormData.ValueData43Bean valueBean){
        if (valueBean!=null && valueBean.getData()!=null){
            // The clear runs only when the bean and its data both exist, so a null value leaves
            // the previous rows in place.
            approvalUserList.clear();
            FormData.Data43DataBean data43DataBean = valueBean.getData();
            if (data43DataBean!=null && data43DataBean.getUsers()!=null){
                List<FormData.Data43UsersBean> users = data43DataBean.getUsers();
                for (FormData.Data43UsersBean bean : users) {
                    if (bean==null)continue;
                    // Approver rows carry image, remark and time, which cr rows never set; cr rows
                    // carry type and child people instead.
                    ApprovalUserBean approvalUserBean = new ApprovalUserBean();
                    approvalUserBean.setImg(bean.getImg());
                    approvalUserBean.setName(bean.getName());
                    approvalUserBean.setRemark(bean.getRemark());
                    approvalUserBean.setTime(bean.getTime());
                    approvalUserBean.setContent(bean.getContent());
                    approvalUserBean.setMessage(bean.getMessage());
                    approvalUserList.add(approvalUserBean);
                }
            }

            if (data43DataBean!=null && data43DataBean.getCrusers()!=null){
                List<FormData.Data43CrusersBean> crusers = data43DataBean.getCrusers();
                for (FormData.Data43CrusersBean bean : crusers) {
                    if (bean==null)continue;
                    ApprovalUserBean approvalUserBean = new ApprovalUserBean();
                    approvalUserBean.setName(bean.getName());
                    approvalUserBean.setContent(bean.getContent());
                    approvalUserBean.setMessage(bean.getMessage());
                    approvalUserBean.setType(bean.getType());

                    List<FormData.Data43CrusersDataBean> data = bean.getData();
                    if (data!=null){
                        List<CrChildBean> listData = new ArrayList<>();
                        for (FormData.Data43CrusersDataBean bean1 : data) {
                            if (bean1==null)continue;
                            CrChildBean crChildBean = new CrChildBean();
                            crChildBean.setImg(bean1.getImg());
                            crChildBean.setName(bean1.getName());
                            listData.add(crChildBean);
                        }
                        // An empty or all-null child list leaves the row's data unset instead of
                        // setting an empty list.
                        if (listData.size()>0){
                            approvalUserBean.setData(listData);
                        }
                    }
                    approvalUserList.add(approvalUserBean);
                }
            }
            // Runs even when both groups were null, so the adapter then gets an empty list.
            approvalAdapter.setDataList(approvalUserList);
        }
    }

    @Override
    public void setAttr(FormData formData) {
        // Base handling runs first; a missing value-43 section leaves the list unchanged.
        super.setAttr(formData);
        FormData.ValueData43Bean valueData43Bean = formData.getValueData43();
        if (valueData43Bean!=null){
            setData(valueData43Bean);
        }
    }
}
