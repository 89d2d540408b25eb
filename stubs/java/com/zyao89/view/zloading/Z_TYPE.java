// Stand-in for ZLoading (com.zyao89.view.zloading): the loading animation styles the app names.
package com.zyao89.view.zloading;

public enum Z_TYPE {
    LEAF_ROTATE
}
