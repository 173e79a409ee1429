// Stand-in for Huawei HMS (com.huawei.hms.common), a service not rebuilt: a failed service call.
package com.huawei.hms.common;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
