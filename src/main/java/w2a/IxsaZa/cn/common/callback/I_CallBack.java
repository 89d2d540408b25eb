package w2a.IxsaZa.cn.common.callback;

/**
 * Result of a model call: onStart before the request, then onError with a message or onSuccess
 * with the parsed data.
 */
public interface I_CallBack {

    void onStart();

    void onError(String error_message);

    void onSuccess(Object object);
}
