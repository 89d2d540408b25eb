package w2a.IxsaZa.cn.common.callback;

/**
 * Hands one value (a choice, a number, or null for cancel) back from a popup or model.
 */
public interface I_GetValue {

    void getValue(Object object);
}
