/*
 * Helpers for EditText input: toggling password masking and trimming decimal input to two places.
 */
package com.IxsaZa.baselibrary.utils;

import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/**
 * 与View显示相关的工具类
 */
public class ViewUtil {
    /**
     * 将密码框展示内容转为明文
     * @param et 密码框
     * @param isVisible 是否为明文显示
     * */
    public static void showPassword(EditText et,boolean isVisible){
        if(isVisible){
            // HideReturnsTransformationMethod shows the characters as typed, while
            // PasswordTransformationMethod masks them.
            et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else{
            et.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /***
     * 校验小数，并且为两位。
     * */
    public static void limitPointNumber(Editable editable) {
        String temp = editable.toString();
        int posDot = temp.indexOf(".");
        if (posDot < 0){
            return;
        }else if(posDot == 0){
            editable.insert(0,"0");
            return;
        }
        // Removes the single character at the third decimal place: "12.345" has posDot 2 and three
        // decimals, so delete(5, 6) leaves "12.34".
        if (temp.length() - posDot - 1 > 2)
        {
            editable.delete(posDot + 3, posDot + 4);
        }
    }
}
