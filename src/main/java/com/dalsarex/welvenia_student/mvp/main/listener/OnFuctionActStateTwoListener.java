/*
 * Callback pair that two checkLoginCode overloads use, with one method for a grant and one for a
 * denial.
 */
package com.dalsarex.welvenia_student.mvp.main.listener;

public interface OnFuctionActStateTwoListener {
    void hasAuthorith();
    void noAuthorith();
}
