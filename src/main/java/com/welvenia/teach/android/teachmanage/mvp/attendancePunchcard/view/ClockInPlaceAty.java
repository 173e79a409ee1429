/*
 * Screen for editing attendance check-in places. It reads the current check-in range, an
 * address-check flag and a saved address list from the launching intent's "bundle" extra. The user
 * can pick a range from a wheel popup, add places through a location screen followed by a naming
 * dialog, and delete places from a list. The save click then returns everything to the caller. The
 * range value, the checkbox and the adapter list are shared state that the popup callback, the
 * dialog listener and the save click all read or change, and initView must run first because it
 * builds the popup and adapter those handlers use.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IClockInPlaceContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.AddOfficeWifiAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.LocationInfoBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.InputAdressNameDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.ClockInPlacePresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 打卡地点
 */

public class ClockInPlaceAty extends BaseActivity<IClockInPlaceContract.Presenter> implements IClockInPlaceContract.View {

    /**
     * Request code checked in onActivityResult; only a result carrying this code together with
     * RESULT_OK opens the naming dialog.
     */
    public static final int REQUEST_CODE = 99;
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult to tell the location
     * permission reply apart from other requests.
     */
    private static final int LOCATION_REQUEST_CODE = 1314;
    @BindView(R.id.cb_place)
    SCheckBox mCbPlace;
    @BindView(R.id.kv_rand)
    KeyValueView mKvRand;//打卡范围
    @BindView(R.id.kv_position)
    KeyValueView mKvPosition;//打卡地址
    @BindView(R.id.rv_address)
    RecyclerView mRvAddress;//地址列表
    @BindView(R.id.tv_save)
    TextView mTvSave;//保存
    @BindView(R.id.v_empty)
    View vEmpty;
    /**
     * Selected range in metres as a digit string such as "500"; it is sent back under
     * "key_add_rand" on save and replaced by the popup's chosen sid.
     */
    private String rand = "500";//打卡范围
    /**
     * Incoming address-check flag: 0 checks the checkbox, any other value leaves it unchecked.
     */
    private int mAdressCheckeable;
    private List<LocationInfoBean> mAddressList;
    /**
     * Wheel options; each GradeTarget pairs a digit id with its label, e.g. "150" with "150米".
     */
    private List<GradeTarget> randDataList = new ArrayList<>();

    private WheelBottomPopWindow mRandPop;

    @Override
    protected IClockInPlaceContract.Presenter setPresenter() {
        return new ClockInPlacePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_clock_in_place;
    }

    @Override
    protected void initView() {
        new WelveniaHeadLayout(this).setTitle(R.string.teach_str_clock_in_place);
        // All three values come from the same "bundle" extra, so the caller has to supply that
        // extra for these lookups to succeed.
        mAdressCheckeable = getIntent().getBundleExtra("bundle").getInt("address_check");
        mAddressList = (List<LocationInfoBean>) getIntent().getBundleExtra("bundle").getSerializable("address_list");
        rand = getIntent().getBundleExtra("bundle").getString("rand");
        initRandData();
        // Shows 500米 when no range was passed; otherwise it appends 米 to the passed value, e.g.
        // "800" shows as 800米.
        mKvRand.setValue(TextUtils.isEmpty(rand) ? 500 + "米" : rand+"米", R.color.color_333333);
        // Note the inversion: a flag of 0 means checking is on, and the save click maps it back
        // the same way.
        mCbPlace.initChecked(mAdressCheckeable == 0);
        // Only a change of the checkbox toggles the range, position and list rows against the
        // empty placeholder.
        mCbPlace.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener(){

            @Override
            public void onCheckedChange(View view,boolean isChecked) {
                if (isChecked) {
                    mKvPosition.setVisibility(View.VISIBLE);
                    mKvRand.setVisibility(View.VISIBLE);
                    mRvAddress.setVisibility(View.VISIBLE);
                    vEmpty.setVisibility(View.GONE);
                } else {
                    mKvPosition.setVisibility(View.GONE);
                    mKvRand.setVisibility(View.GONE);
                    mRvAddress.setVisibility(View.GONE);
                    vEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
        // The adapter has to exist before setBtnState runs, because setBtnState reads its data.
        initAdapter();
        setBtnState();
    }

    /**
     * Builds 35 options, 50 to 500 in steps of 50 (10 items) and then 600 to 3000 in steps of 100
     * (25 items), plus the popup that shows them.
     */
    private void initRandData() {
        // Clearing first keeps the list from doubling if this runs again.
        randDataList.clear();
        for (int i = 50; i < 501; i += 50) {
            randDataList.add(new GradeTarget("" + i, i + "米"));
        }
        for (int i = 600; i < 3001; i += 100) {
            randDataList.add(new GradeTarget("" + i, i + "米"));
        }
        mRandPop = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                // Keeps the chosen option and copies its label to the range row and its id to
                // rand, e.g. choosing 600米 sets rand to "600".
                randData = (GradeTarget) obj;
                mKvRand.setValue(randData.sname, R.color.color_333333);
                ClockInPlaceAty.this.rand = randData.sid;
            }

            @Override
            public void Cancle() {
            }
        });
        mRandPop.setData(randDataList);
    }

    private GradeTarget randData;

    AddOfficeWifiAdp addOfficeWifiAdp;

    private void initAdapter() {
        addOfficeWifiAdp = new AddOfficeWifiAdp(mAddressList);
        addOfficeWifiAdp.setType(2);
        addOfficeWifiAdp.setShapeType(1);
        mRvAddress.setLayoutManager(new LinearLayoutManager(this));
        // Gives each row 12dp above and 15dp on each side; only the last row gets a 15dp bottom
        // margin, and only when there are more than two rows, e.g. with three rows position 2 gets
        // it but with two rows none does.
        mRvAddress.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                outRect.top = (int) getResources().getDimension(R.dimen.dp12);
                outRect.left = outRect.right = (int) getResources().getDimension(R.dimen.dp15);
                int pos = layoutParams.getViewLayoutPosition();
                if (pos == state.getItemCount() - 1&&state.getItemCount()>2) {
                    outRect.bottom = (int) getResources().getDimension(R.dimen.dp15);
                }
            }
        });
        mRvAddress.setAdapter(addOfficeWifiAdp);
        addOfficeWifiAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon reacts; removing a place turns the save button on without
                // checking how many places remain.
                if (R.id.iv_delete == view.getId()) {
                    addOfficeWifiAdp.remove(position);
                    mTvSave.setClickable(true);
                    mTvSave.setSelected(true);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case LOCATION_REQUEST_CODE:
                // Opens the place picker only when the first result is granted; a denial does
                // nothing.
                if (grantResults != null && grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    GeofenceAty.startGeofenceAty(this, "300");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @OnClick({R.id.kv_rand, R.id.kv_position, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kv_rand:
                //范围设置
                mRandPop.showPopWindow(view);
                break;
            case R.id.kv_position:
                //定位权限
                if (ContextCompat.checkSelfPermission(ClockInPlaceAty.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ClockInPlaceAty.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST_CODE);
                } else {
                    GeofenceAty.startGeofenceAty(this, "300");
                }
                break;
            case R.id.tv_save:
                Intent intent = new Intent();
                intent.putExtra("key_add_rand", rand);
                // Sends 0 when checked and 1 when not, the same mapping that initView reads.
                intent.putExtra("key_add_check_address", !mCbPlace.isChecked() ? 1 : 0);
                // The adapter's current list, with all additions and deletions, goes back as the
                // caller's new address list.
                intent.putExtra("key_address_list", (Serializable) addOfficeWifiAdp.getData());
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            if (data != null) {
                final LocationInfoBean infoBean = (LocationInfoBean) data.getSerializableExtra("location");
                // Opens a naming dialog prefilled with the picked place's name and address;
                // auto-dismiss is off, so the dialog stays open until a listener dismisses it.
                new InputAdressNameDialog.Builder(this)
                        .setTitle(R.string.teach_str_improve_attendance_location)
                        .setContent(infoBean.getName())
                        .setHint("")
                        .setAddressNative(infoBean.getAddress())
                        .setAutoDismiss(false)
                        .setListener(new InputAdressNameDialog.OnListener() {

                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                // The typed name is written to the bean before the check; an empty
                                // name then shows a toast and keeps the dialog open without adding
                                // the place.
                                infoBean.setName(content);
                                if (TextUtils.isEmpty(content)) {
                                    MyApp.getInstance().ShowToast("请完善考勤地点名称");
                                    return;
                                }
                                addOfficeWifiAdp.addData(infoBean);
                                setBtnState();
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                // Cancelling adds nothing; setBtnState just re-syncs the button
                                // with the current list.
                                dialog.dismiss();
                                setBtnState();
                            }
                        })
                        .show();
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    private void setBtnState() {
        if (addOfficeWifiAdp.getData() == null || addOfficeWifiAdp.getData().size() == 0) {
            mTvSave.setClickable(false);
            mTvSave.setSelected(false);
        } else {
            mTvSave.setClickable(true);
            mTvSave.setSelected(true);
        }
    }
}
