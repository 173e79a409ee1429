package com.welvenia.homeschool.mvp.contactsbook.bean;

import java.io.Serializable;

/**
 * A duty of a teacher in the address book reply (carried along; no field is read).
 */
public class TeacherDutyBean implements Serializable {
}
