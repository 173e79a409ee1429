package com.welvenia.teach.android.teachmanage.mvp.payRegister.dialogs;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.UtilsCallBack;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.popwindows.CustomPopuWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter.SelectTermAdapter;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.TermListBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the pay-register filter dialog, which has a term chooser, a keyword box, and reset and
 * confirm buttons. On construction it clears the shared static selection and dropdown, inflates
 * the layout, builds a wheel popup, and requests the term list. When that request returns status
 * 200 with data, it builds a dropdown listing the terms. Choosing a term stores its id in
 * selecTime and shows its name. Confirm passes selecTime and the trimmed keyword to
 * OnFilterListener and closes the dialog. The selection and the dropdown live in static fields
 * shared by every Builder, which is why the constructor resets them.
 */
public class PayRegisterListFilterDialog {

    /**
     * Holds the current filter code; empty means nothing is chosen. Being static, it is shared by
     * every Builder and outlives a single dialog, so the constructor and initPopWindow both reset
     * it.
     */
    private static String selecTime = "";

    /**
     * Stays null until the term list request succeeds; onViewClicked checks for null before
     * showing it.
     */
    private static CustomPopuWindow popuWindow;

    /***
     * 筛选接口
     */
    public interface OnFilterListener {

        /**
         * dateCode receives whatever selecTime holds at confirm time, which is empty when nothing
         * is chosen. keyWord is the trimmed text of the keyword box.
         */
        void onFiletr(String dateCode, String keyWord);

    }


    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener, AdapterView.OnItemSelectedListener {

        View parentView;
        Context context;

        //选择时间
        @BindView(R.id.tv_choose_pay_time)
        TextView tvChoosePayTime;
        //关键字
        @BindView(R.id.et_key_word)
        EditText etKeyWord;
        //重置
        @BindView(R.id.tv_reset)
        TextView tvReset;
        //确定
        @BindView(R.id.tv_sure)
        TextView tvSure;
        @BindView(R.id.ll_dialog)
        LinearLayout llDialog;

        WheelBottomPopWindow popWindow;

        OnFilterListener listener;

        /**
         * The statics are cleared first so a previous dialog's selection or dropdown does not
         * carry over. The term request runs last because its callback builds the dropdown using
         * context.
         */
        public Builder(FragmentActivity activity, View parentView) {
            super(activity);
            context = activity;
            this.parentView = parentView;
            //重置下拉
            selecTime = "";
            // With the dropdown cleared, tapping the time field does nothing until the new request
            // completes.
            popuWindow = null;
            setContentView(R.layout.dialog_pay_register_list_filter);
            initView();
            initPopupWindow(activity);
            // The request is asynchronous, so the dropdown appears later, in onResult.
            queryTermData();
        }

        /**
         * 请求获取学期列表
         */
        private void queryTermData() {
            XRetrofit.create(TeachApiService.class)
                    .getTermList()
                    .compose(RxSchedulers.observable())
                    .subscribe(new ResultObserver<BaseResponse<List<TermListBean>>>() {
                        @Override
                        protected void onResult(BaseResponse<List<TermListBean>> res) {
                            // The dropdown is built only for status 200 with data passing
                            // StringUtils.isNotNull; any other response leaves popuWindow null, so
                            // the chooser stays inert.
                            if (res != null && res.status == 200) {
                                List<TermListBean> data = res.data;
                                if (StringUtils.isNotNull(data)) {
                                    List<GradeTarget> target_data = new ArrayList<>();
                                    for (int i = 0; i < data.size(); i++) {
                                        TermListBean bean = data.get(i);
                                        GradeTarget target = new GradeTarget(bean.termid, bean.termn);
                                        target_data.add(target);
                                    }
                                    initPopWindow(context, data);
                                }
                            }
                        }
                    });
        }

        public Builder setOnFilterListener(OnFilterListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            ButterKnife.bind(v);
        }

        @OnClick({R.id.tv_reset, R.id.tv_sure, R.id.tv_choose_pay_time})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_reset:
                    // Reset restores the placeholder text and clears selecTime, so a later confirm
                    // sends an empty dateCode. It does not close the dialog.
                    tvChoosePayTime.setText("请选择缴费时间");
                    etKeyWord.setText("");
                    etKeyWord.setHint("班级名称");

                    selecTime = "";

                    break;
                case R.id.tv_sure:
                    YLWLog.d("选择时间：" + selecTime);
                    // The keyword is trimmed, so "  Class 3 " is reported as "Class 3".
                    String keyword = etKeyWord.getText().toString().trim();
                    if (listener != null) {
                        listener.onFiletr(selecTime, keyword);
                    }
                    // The dialog closes whether or not a listener is set.
                    dismiss();
                    break;
                case R.id.tv_choose_pay_time:
                    // 学期列表加载完成前没有弹窗
                    if (popuWindow != null) {
                        // Drops the term list down under the tapped pay-time field.
                        popuWindow.showAsDropDownUnderView(view);
                    }
                    break;

            }
        }

        /**
         * 初始化
         *
         * @param context
         */
        private void initPopupWindow(Context context) {
            //缴费时间
            popWindow = new WheelBottomPopWindow<GradeTarget>(context, R.layout.show_time_popup_window, new PopActionCallBack() {
                @Override
                public void Confirm(Object action) {
                    // The wheel popup reports a GradeTarget, and its getSname() value becomes both
                    // the filter code and the label.
                    GradeTarget gradeTarget = (GradeTarget) action;
                    selecTime = gradeTarget.getSname();
                    tvChoosePayTime.setText(selecTime);
                }

                @Override
                public void Cancle() {

                }
            });

        }

        /**
         * 学期选择器
         *
         * @param context
         */
        private void initPopWindow(Context context, List<TermListBean> data) {
            //重置下拉
            selecTime = "";
            // The dropdown's width and height wrap its content.
            popuWindow = new CustomPopuWindow(R.layout.pop_organization_switch, context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popuWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popuWindow.setCustomPopuWindowViewBackgroundDrawable(getResources().getColor(R.color.white));
            popuWindow.setCustomPopuWindowViewListener(new UtilsCallBack() {
                @Override
                public void twoParamCallback(Object first, Object second) {

                }

                @Override
                public void ParamCallback(Object param) {
                    // The callback's parameter is a view containing the recycleview list, which is
                    // filled with the fetched terms here.
                    View view = (View) param;
                    RecyclerView mRvOrg = view.findViewById(R.id.recycleview);
                    mRvOrg.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    SelectTermAdapter mAdapter = new SelectTermAdapter(data);
                    mRvOrg.setAdapter(mAdapter);
                    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The filter code is the term's id, while the label shows its name.
                            // For example, termid "12" with termn "Spring" displays "Spring" but
                            // sends "12" on confirm.
                            TermListBean bean = (TermListBean) adapter.getData().get(position);
                            selecTime = bean.termid;
                            tvChoosePayTime.setText(bean.termn);

                            // Closes the dropdown once a term is picked.
                            popuWindow.dismiss();
                        }
                    });
                }

                @Override
                public void noParamCallback() {

                }
            });
            popuWindow.setCustomPopuWindowViewBackgroundDrawable(R.color.white);
            popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }

        /**
         * 设置窗口背景透明度
         *
         * @param bgAlpha
         */
        public void backgroundAlpha(float bgAlpha, Activity activity) {
            // Sets the whole activity window's alpha: 1.0 is opaque and smaller values are more
            // transparent. setAttributes is what applies the change.
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = bgAlpha;
            window.setAttributes(lp);
        }

        private void initView() {
        }

        /**
         * Required by AdapterView.OnItemSelectedListener; it takes no action here.
         */
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }


    }
}
