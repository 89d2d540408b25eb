// Stand-in for the 7moor customer-service SDK (com.m7.imkfsdk.utils.permission.callback): OnRequestCallback.
package com.m7.imkfsdk.utils.permission.callback;

public interface OnRequestCallback {
    // All asked permissions are granted.
    void requestSuccess();
}
