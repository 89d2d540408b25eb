package w2a.IxsaZa.cn.common.utils;

import com.IxsaZa.baselibrary.utils.BaseSPManager;

/**
 * The app's stored settings: those of the base library (login flag, account, ...).
 */
public class SPManager extends BaseSPManager {
}
