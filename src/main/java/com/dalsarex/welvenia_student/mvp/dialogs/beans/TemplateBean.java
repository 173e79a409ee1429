/*
 * Empty Serializable class with no fields or methods, so its instances carry no data.
 */
package com.dalsarex.welvenia_student.mvp.dialogs.beans;

import java.io.Serializable;

public class TemplateBean implements Serializable {

}
