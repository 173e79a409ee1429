/*
 * Presenter for REHomeContract that adds no members to BasePresenter, so it only fixes the view
 * type.
 */
package com.welvenia.homeschool.mvp.result_entering.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.homeschool.mvp.result_entering.REHomeContract;

public class REHomePresenter extends BasePresenter<REHomeContract.View> implements REHomeContract.Presenter {
}
