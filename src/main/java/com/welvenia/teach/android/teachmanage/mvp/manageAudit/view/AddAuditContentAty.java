/*
 * Screen for creating or editing one audit content entry, made of a content text field and a list
 * of numbered audit items. startAddAuditConentAty passes a TagsBean and a mode string. initView
 * reads them back, sets the title, the length limit and the adapter, and in edit mode fills in the
 * saved data. Adding or deleting rows points tagsBean.auditItems at the shown list. Saving checks
 * the content and every item before posting the bean through Notify and closing.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter.AddAuditContentAdp;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditItemBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.TagsBean;

import java.util.ArrayList;
import java.util.List;

public class AddAuditContentAty extends BaseActivity {

    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.ll_add_audit_item)
    LinearLayout llAddAuditItem;
    @BindView(R.id.btn_cancle)
    Button btnCancle;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.rv_list)
    RecyclerView rvList;


    /**
     * Rows shown by the adapter. In add mode it is tagsBean.auditItems from initAdp on. In edit
     * mode it becomes tagsBean.auditItems once a row is added or deleted.
     */
    List<AuditItemBean> itemList = new ArrayList<>();
    private AddAuditContentAdp adp;
    private TagsBean tagsBean = new TagsBean();
    private String type = "";
    /**
     * Zero-based position of this entry, taken from tagsBean.desIndex. Labels show it plus one: 0
     * gives the number 1 and item labels "1-1", "1-2".
     */
    private int position = 1;


    /**
     * Uses request code 123. The two keys must match what initView reads back from the intent's
     * "bundle" extra.
     */
    public static void startAddAuditConentAty(Context mContext, String type, TagsBean tagsBean){
        Bundle bundle = new Bundle();
        bundle.putSerializable("tagsBean", tagsBean);
        bundle.putString("type", type);
        NewIntentUtil.haveResultNewActivity(mContext, AddAuditContentAty.class, 123, bundle);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_add_audit_content;
    }


    @Override
    protected void initView() {
        super.initView();

        // type and position must be set before initTitle and initAdp run, because those branch on
        // type and number rows from position.
        tagsBean = (TagsBean) getIntent().getBundleExtra("bundle").getSerializable("tagsBean");
        type = getIntent().getBundleExtra("bundle").getString("type", "");
        position = tagsBean.desIndex;
        initTitle();
        initLimit();
        initAdp();

        // Add mode only shows the number, while edit mode also loads the saved content and items.
        // With any other type neither branch runs.
        if("add_audit_content".equals(type)){
            tvNumber.setText((position + 1)+"");
        }else if("modify_audit_content".equals(type) ){
            if(StringUtils.isNotNull(tagsBean)){
                tvNumber.setText((tagsBean.desIndex+ 1)+"");
                List<TagsBean> tagsList = new ArrayList<>();
                tagsList.add(tagsBean);
                String content = tagsBean.content;
                etInput.setText(content);
                List<AuditItemBean> auditItemBeans = tagsBean.auditItems;
                // The items are copied into itemList instead of sharing the bean's list.
                // tagsBean.auditItems therefore stays the original list until a row is added or
                // deleted.
                itemList.addAll(auditItemBeans);
                adp.setNewData(itemList);
            }
        }
    }


    private void initAdp(){
        // Add mode starts with one empty row labelled (position+1)-1 and links the list to the
        // bean, so save has an item to check.
        if("add_audit_content".equals(type)){
            AuditItemBean auditItemBean = new AuditItemBean();
            auditItemBean.index = (position + 1 )+ "-" + 1;
            itemList.add(auditItemBean);
            tagsBean.auditItems = itemList;
        }


        adp = new AddAuditContentAdp(itemList);
        adp.setType(type);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adp);
        adp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
              // Inside this listener, position is the clicked row and hides the field of the same
              // name; changeIndex still uses the field. The data list is fetched before the
              // removal. The remaining rows are then renumbered, and the list is reassigned to the
              // bean so the saved items match the screen.
              if(id == R.id.  iv_delete){
                    List<AuditItemBean> list = adapter.getData();
                    adp.remove(position);
                    changeIndex(list);
                    adp.notifyDataSetChanged();
                    tagsBean.auditItems = list;
                }
            }
        });
    }

    /**
     * Relabels each row as (position+1)-(i+1) in list order. For example, with position 0,
     * deleting the second of three rows leaves "1-1" and "1-2".
     */
    private void changeIndex(List<AuditItemBean> list){
        AuditItemBean itemBean;

        for (int i =0; i< list.size(); i++){
            itemBean = list.get(i);
            itemBean.index = (position + 1 )+ "-" + (i + 1);
        }
    }

    private void initLimit() {
        // Caps the content text at 30 characters.
        etInput.addTextChangedListener(new MaxLengthWatcher(30, etInput, this));
    }

    private void initTitle(){
        HeadLayoutModel headLayoutModel= new HeadLayoutModel(this);
       if("add_audit_content".equals(type)){
           headLayoutModel.setTitle("添加审计内容");
        } else if("modify_audit_content".equals(type)){
           headLayoutModel.setTitle("编辑审计内容");
       }

        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
    }



    @OnClick({R.id.ll_add_audit_item, R.id.btn_cancle, R.id.btn_save})
    public void onViewClicked(View view) {

        // Ignores a click that arrives too soon after the previous one, in addition to the
        // binding's own debounce.
        if(ViewUtil.isFastDoubleClick()){
            return;
        }

        int id = view.getId();
        if (id == R.id.ll_add_audit_item) {

                if("add_audit_content".equals(type)){
                    AuditItemBean auditItemBean = new AuditItemBean();
                    // The new row's number is one past the current row count, so rows stay
                    // numbered 1..n.
                    auditItemBean.index = (position + 1 )+ "-" + (itemList.size() + 1);
                    itemList.add(auditItemBean);
                    tagsBean.auditItems = itemList;
                    adp.setNewData(itemList);

                }else if("modify_audit_content".equals(type) ){
                    List<AuditItemBean> auditItemBeans = adp.getData();
                    AuditItemBean auditItemBean = new AuditItemBean();
                    auditItemBean.index = (position + 1 )+ "-" + (auditItemBeans.size() + 1);
                    itemList.add(auditItemBean);
                    tagsBean.auditItems = itemList;
                    adp.setNewData(itemList);
                }

        } else if (id == R.id.btn_cancle) {
                finish();

        } else if (id == R.id.btn_save) {

                String content = etInput.getText().toString().trim();
                if(TextUtils.isEmpty(content)){
                    MyApp.getInstance().ShowToast("请输入审计内容");
                    return;
                }

                // The content is stored on the bean before the item checks run, so it stays on the
                // bean even if a check below stops the save.
                tagsBean.content = content;

                if(tagsBean.auditItems == null){
                    MyApp.getInstance().ShowToast("请输入审计事项");
                    return;
                }

                List<AuditItemBean> auditItems = tagsBean.auditItems;
                // Every item needs non-empty content, and the first empty one stops the save with
                // a prompt.
                for (int i =0; i< auditItems.size(); i++){
                    if(TextUtils.isEmpty(auditItems.get(i).content)){
                        MyApp.getInstance().ShowToast("请输入审计事项");
                        return;
                    }
                }

                // Sends the filled bean to Notify observers under event code 14 instead of
                // returning a result intent, then closes the screen.
                Notify.getInstance().notify(14, tagsBean);
                finish();
        }
    }
}
