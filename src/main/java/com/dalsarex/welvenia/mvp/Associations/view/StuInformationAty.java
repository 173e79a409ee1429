/*
 * Shows one classmate's details. initTitle reads the student id from the "bundle" extra and hides
 * the subject row for single-major setups. getData posts that id, fills the head image, name,
 * phone, class, teacher, subject and dormitory rows from the response, and keeps the phone number
 * and a call flag. A tap on the phone row opens the dialer only when that flag is 1.
 */
package com.dalsarex.welvenia.mvp.Associations.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.Associations.bean.AddressBook;
import com.dalsarex.welvenia.mvp.Associations.bean.AddressBookData;
import com.dalsarex.welvenia.mvp.Associations.bean.Postlist;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 同学资料
 */
public class StuInformationAty extends BaseRequActivity {


    /**
     * Set in initTitle and sent as "studentid" by getData, so initView must run before getData.
     */
    private String stuId;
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
     * Both fields are written by the response callback and read by onViewClicked. Until data
     * arrives, call is 0, so taps on the phone row do nothing.
     */
    private String phone;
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
        // The caller must put a Bundle under "bundle", or this line throws.
        stuId = getIntent().getBundleExtra("bundle").getString("stuId");
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("同学资料");

        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });

        // The subject row shows only when the app is not single-major. The row is still filled
        // later either way.
        if (MyApp.getInstance().isSingleMajor()) {
            klSubject.setVisibility(View.GONE);
        }else {
            klSubject.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void getData() {

        Map<String, Object> params = new HashMap<>();
        params.put("studentid", stuId);

        // noLogin has an empty body, so a logged-out user sees no message and the rows keep their
        // layout defaults.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_DETAILBYRECORED, params, new IsLoginCallback() {
            @Override
            public void noLogin() {
            }

            @Override
            public void login(String json) {

                // The whole response is parsed as AddressBook. A missing body or missing data ends
                // here with nothing shown.
                AddressBook person = gson.fromJson(json, AddressBook.class);
                if (person == null) return;
                AddressBookData data = person.getData();
                if (data == null) return;

                // A value of 1 is the only one that lets the phone row start a dial.
                call  = data.getCall();

                phone = data.getPhone();

                ImageLoadUtils.load(StuInformationAty.this, imgHead, data.getUserimg(), R.mipmap.img_head_defaut);

                tvName.setText(data.getRealname());

                // Fixed label set on every successful load, whatever the response holds.
                tvTitle1.setText("班级成员");

                klPhoneNumber.setValue(phone);

                klClass.setValue(data.getClassname());

                klTeacher.setValue(data.getTeachername());

                klSubject.setValue(data.getMajor());

                List<Postlist> postList = data.getPostList();
                // Without post entries, the department row keeps its earlier value.
                if (isListNull(postList))
                    return;

                // Only the first entry is checked. Its value goes into the department row only
                // when its label is exactly "宿舍信息".
                Postlist postlist = postList.get(0);
                if (postlist.getLabel().equals("宿舍信息")) {
                    klDepartment.setValue(postlist.getValue());
                }

            }
            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

        });


    }


    @OnClick({R.id.kl_phone_number,R.id.img_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The head image is bound for clicks but has no action.
            case R.id.img_head:
                break;
            case R.id.kl_phone_number:

                if(call !=1 )
                    return;

                Intent intent = new Intent();
                // ACTION_DIAL opens the dialer with the number filled in. The user still has to
                // press call, so no call permission is needed.
                intent.setAction("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
                break;
        }
    }

}
