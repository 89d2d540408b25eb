/*
 * Generic envelope for a server reply: Data holds the typed payload, and the other fields carry a
 * redirect URL, start, end and elapsed times, an error code and message, and a success flag.
 * Fields are public and also exposed through plain getters and setters. toString prints every
 * field.
 */
package com.IxsaZa.baselibrary.network.model;

public class BaseData<T> {
    /**
     * 返回数据
     */
    public T Data;

    public String RedirectUrl;
    public String StartTime;
    public String EndTime;
    /**
     * A primitive int, so a new instance holds 0 here, while IsSuccess is a Boolean and starts as
     * null.
     */
    public int ErrorCode;
    public String ErrorMsg;
    public String Times;
    public Boolean IsSuccess;

    public T getData() {
        return Data;
    }

    public void setData(T data) {
        this.Data = data;
    }

    public String getRedirectUrl() {
        return RedirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        RedirectUrl = redirectUrl;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public String getTimes() {
        return Times;
    }

    public void setTimes(String times) {
        Times = times;
    }

    /**
     * Returns the boxed value as is, so when IsSuccess was never set the result is null, and using
     * it directly as a condition throws NullPointerException.
     */
    public Boolean getSuccess() {
        return IsSuccess;
    }

    /**
     * The accessor pair is named Success rather than IsSuccess, yet both read and write the
     * IsSuccess field.
     */
    public void setSuccess(Boolean success) {
        IsSuccess = success;
    }

    @Override
    public String toString() {
        // Data is printed through its own toString. String fields are wrapped in single quotes, so
        // an unset one shows as 'null'.
        return "BaseData{" +
                "Data=" + Data +
                ", RedirectUrl='" + RedirectUrl + '\'' +
                ", StartTime='" + StartTime + '\'' +
                ", EndTime='" + EndTime + '\'' +
                ", ErrorCode=" + ErrorCode +
                ", ErrorMsg='" + ErrorMsg + '\'' +
                ", Times='" + Times + '\'' +
                ", IsSuccess=" + IsSuccess +
                '}';
    }
}
