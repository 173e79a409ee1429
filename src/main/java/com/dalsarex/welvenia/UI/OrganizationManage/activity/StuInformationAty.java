/*
 * Shows one classmate's profile. The student id arrives in the launching intent's "bundle" extra,
 * and getData posts it to the server behind a login check. The success callback parses the JSON
 * into AddressBook and fills the bound views. It also stores the phone number and call flag that
 * the click handler reads later, so the phone row can only dial after a successful response has
 * arrived.
 */
package com.dalsarex.welvenia.UI.OrganizationManage.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.MainUser.AddressBook;
import com.dalsarex.welvenia.Model.MainUser.AddressBookData;
import com.dalsarex.welvenia.Model.MainUser.Postlist;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 同学资料
 */

public class StuInformationAty extends BaseRequActivity {

    @BindView(R.id.img_head)
    RImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title_1)
    TextView tvTitle1;
    @BindView(R.id.kl_phone_number)
    KeyValueView klPhoneNumber;
    @BindView(R.id.kl_class)
    KeyValueView klClass;
    @BindView(R.id.kl_subject)
    KeyValueView klSubject;
    @BindView(R.id.kl_teacher)
    KeyValueView klTeacher;
    @BindView(R.id.kl_department)
    KeyValueView klDepartment;


    /**
     * Read in initTitle and sent as "studentid" by getData, so initView has to run before getData.
     */
    private String stuId;
    private String phone;
    /**
     * Copied from the response. The value 1 lets a tap on the phone row open the dialer; any other
     * value does nothing, and that includes the default 0 before data arrives.
     */
    private int call;


    @Override
    public int setContentView() {
        return R.layout.aty_stu_information;
    }

    @Override
    public void initView() {
        initTitle();
    }


    private void initTitle() {
        // The launching intent must carry a "bundle" extra holding "stuId"; getBundleExtra returns
        // null when the extra is absent, and this line would then throw.
        stuId = getIntent().getBundleExtra("bundle").getString("stuId");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("同学资料");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }


    @Override
    public void getData() {
        Map<String, Object> map = new HashMap();
        map.put("studentid", stuId);
        // The login callback receives the raw response text on success, and onFailure shows the
        // error message as a toast.
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/my/selectUserDetailByRecord", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // gson is not declared here, so it comes from BaseRequActivity. A null parse
                // result or null data leaves every view as it is.
                AddressBook addressBook = gson.fromJson(returnStr, AddressBook.class);
                if (addressBook != null) {
                    AddressBookData data = addressBook.getData();
                    if (data != null) {

                        // Kept in fields so onViewClicked can use them after this callback
                        // returns.
                        call = data.getCall();
                        phone = data.getPhone();

                        ImageLoadUtils.load(StuInformationAty.this, imgHead, data.getUserimg(), R.mipmap.img_head_defaut);
                        tvName.setText(data.getRealname());
                        tvTitle1.setText("班级成员");

                        klPhoneNumber.setValue(phone);
                        klClass.setValue(data.getClassname());
                        klTeacher.setValue(data.getTeachername());
                        klSubject.setValue(data.getMajor());

                        // Only the first post entry is examined. The department row is filled only
                        // when that entry's label is "宿舍信息"; otherwise the row keeps its previous
                        // value.
                        List<Postlist> postList = data.getPostList();
                        if (!isListNull(postList)) {
                            Postlist postlist = postList.get(0);
                            if (postlist.getLabel().equals("宿舍信息")) {
                                klDepartment.setValue(postlist.getValue());
                            }
                        }

                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

                MyApp.getInstance().ShowToast(err);

            }
        });
    }


    @OnClick({R.id.img_head, R.id.kl_phone_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.kl_phone_number:
                // ACTION_DIAL opens the dialer prefilled with "tel:" plus the stored number and
                // does not place the call itself.
                if (call == 1) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
                break;
        }
    }
}
