/*
 * Empty serializable type with no fields or methods, so an instance carries no data of its own.
 */
package com.dalsarex.welvenia_student.Model.MainData;

import java.io.Serializable;

public class CommendInfo implements Serializable {

}
