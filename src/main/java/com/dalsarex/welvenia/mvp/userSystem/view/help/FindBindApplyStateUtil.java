/*
 * Asks the server for the state of a bind application and shows a dialog that matches the state
 * returned. findBindCheckState calls the API through XRetrofit, applies RxSchedulers.observable,
 * and in onResult picks a dialog by state.state. For state 1 it sets the parent bind type to 0 in
 * MyApp and offers a NewFeatureDialog whose action calls changeInfo. changeInfo sends a second
 * request and, on status 200, stores the returned school id and user type in MyApp and posts
 * EventBus events. The ctx passed in must be a FragmentActivity, since every dialog casts it.
 */
package com.dalsarex.welvenia.mvp.userSystem.view.help;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Event.ChangeTabEvent;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.userSystem.bean.ChangeInfo;
import com.dalsarex.welvenia.mvp.userSystem.bean.CheckStateBean;
import com.dalsarex.welvenia.mvp.userSystem.view.BindStudentAccountAty;
import com.dalsarex.welvenia.mvp.userSystem.view.dialog.NewFeatureDialog;
import com.dalsarex.welvenia.mvp.userSystem.view.dialog.UserSystemDialog;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 查询绑定身份申请的状态
 */

public class FindBindApplyStateUtil {

    /**
     * volatile, so that the double-checked locking in getInstance never hands out a partly
     * constructed instance.
     */
    private static volatile FindBindApplyStateUtil mInstance = null;

    /**
     * Creates the instance lazily. The outer null check avoids taking the lock once the instance
     * exists; the inner check stops two threads that both passed the outer check from each
     * creating one.
     */
    public static FindBindApplyStateUtil getInstance() {
        if (mInstance == null) {
            synchronized (FindBindApplyStateUtil.class) {
                if (mInstance == null) {
                    mInstance = new FindBindApplyStateUtil();
                }
            }
        }
        return mInstance;
    }

    public Disposable findBindCheckState(Context ctx, String accountId) {
        // A one-element array, because the anonymous observer can only write into an effectively
        // final local; onSubscribe stores the disposable in it.
        final Disposable[] mDisposable = new Disposable[1];
        XRetrofit.create(WelveniaApiService.class)
                .findBindCheckState(accountId)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<CheckStateBean>>() {
                    @Override
                    protected void onResult(BaseResponse<CheckStateBean> response) {
                        // Null data shows no dialog, and neither does any state value other than
                        // 0, 1 or 2.
                        CheckStateBean state = response.data;
                        if (state != null) {
                            switch (state.state) {
                                // State 0 shows a dialog with only an action button; pressing it
                                // posts EduEvent(509). Tapping outside the dialog does not close
                                // it.
                                case 0:
                                    //正在审核中，请耐心等待

                                    (new UserSystemDialog.Builder((FragmentActivity) ctx)
                                            .setTopIcon(R.mipmap.icon_apply_ing)
                                            .setTitle(ctx.getResources().getString(R.string.apply_ing))
                                            .setContent(ctx.getResources().getString(R.string.modify_waiting))
                                            .setActionTxt(ctx.getResources().getString(R.string.str_is_know))
                                            .setActionListener(new UserSystemDialog.ActionCallBack() {
                                                @Override
                                                public void goAction() {
                                                    EventBus.getDefault().post(new EduEvent(509));
                                                }

                                                @Override
                                                public void notAction() {

                                                }
                                            })
                                            .setCanceledOnTouchOutside(false)).show();

                                    break;
                                // The parent bind type is set to 0 before the dialog opens.
                                // Accepting calls changeInfo with the student and school ids
                                // carried in this same response.
                                case 1:
                                    MyApp.getInstance().setParentBindType(0);

                                    new NewFeatureDialog.Builder((FragmentActivity) ctx)
                                            .setActionListener(new NewFeatureDialog.Builder.ActionCallBack() {
                                                @Override
                                                public void goAction() {
                                                    changeInfo(state.studentid, state.schoolid);
                                                }
                                            })
                                            .setCanceledOnTouchOutside(false)
                                            .show();

                                    break;
                                // State 2 shows the title in the tips_red color. Its action posts
                                // EduEvent(509) and then opens BindStudentAccountAty with null and
                                // 0.
                                case 2:
                                    //审核失败，您重新提交吧
                                    (new UserSystemDialog.Builder((FragmentActivity) ctx)
                                            .setTopIcon(R.drawable.ic_tanhao_fill_fff2f2)
                                            .setTitle(ctx.getResources().getString(R.string.bind_error), R.color.tips_red)
                                            .setContent(ctx.getResources().getString(R.string.bind_error_content))
                                            .setActionTxt(ctx.getResources().getString(R.string.again_apply))
                                            .setActionListener(new UserSystemDialog.ActionCallBack() {
                                                @Override
                                                public void goAction() {
                                                    EventBus.getDefault().post(new EduEvent(509));
                                                    BindStudentAccountAty.startBindStudenAty(ctx, null, 0);
                                                }

                                                @Override
                                                public void notAction() {

                                                }
                                            })
                                            .setCanceledOnTouchOutside(false)).show();

                                    break;
                            }
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mDisposable[0] = d;
                    }
                });
        // Returns the disposable captured in onSubscribe, which the caller can dispose to stop
        // waiting for the response.
        return mDisposable[0];
    }

    /**
     * 切换学生身份
     *
     * @param studentId
     * @param schoolId
     */
    public void changeInfo(String studentId, String schoolId) {

        // No disposable is kept for this request, so the caller has no handle to cancel it.
        XRetrofit.create(WelveniaApiService.class)
                .changeInfo(studentId, schoolId)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<ChangeInfo>>() {
                    @Override
                    protected void onResult(BaseResponse<ChangeInfo> response) {
                        // Only status 200 updates MyApp and posts the events. With status 200 but
                        // null data, the events still go out while the stored school id and user
                        // type stay unchanged. Otherwise a non-empty msg is shown as a toast, and
                        // an empty one shows nothing.
                        if (response.status == 200) {
                            ChangeInfo data = response.data;
                            if (data != null) {
                                MyApp.getInstance().setSchoolId(data.getSchoolid());
                                MyApp.getInstance().setUserType(data.getUserType());
                            }
                            // Posted after MyApp is updated, so a subscriber that reads MyApp when
                            // it receives the event sees the new values.
                            EventBus.getDefault().post(new EduEvent(509));
                            EventBus.getDefault().post(new ChangeTabEvent(4));
                        } else {
                            if (!TextUtils.isEmpty(response.msg)) {
                                MyApp.getInstance().ShowToast(response.msg);
                            }
                        }

                    }
                });
    }
}
