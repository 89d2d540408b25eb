/*
 * Callback a payment flow uses to report success, failure or cancellation.
 */
package w2a.IxsaZa.cn.common.pay;

/**
 * 支付结果
 */

public interface PayResultListener {

    void onPaySuccess();

    void onPayError();

    void onPayCancel();
}
