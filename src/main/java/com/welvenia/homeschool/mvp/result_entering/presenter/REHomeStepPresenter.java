/*
 * Presenter for REHomeStepContract with no members of its own beyond what BasePresenter provides.
 */
package com.welvenia.homeschool.mvp.result_entering.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.homeschool.mvp.result_entering.REHomeStepContract;

public class REHomeStepPresenter extends BasePresenter<REHomeStepContract.View> implements REHomeStepContract.Presenter {
}
