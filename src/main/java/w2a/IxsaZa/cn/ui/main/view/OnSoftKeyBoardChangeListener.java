/*
 * Callback pair notified when the soft keyboard is shown or hidden.
 */
package w2a.IxsaZa.cn.ui.main.view;

/**
 * 软键盘监听
 */
public interface OnSoftKeyBoardChangeListener {
     void keyBoardShow();

     void keyBoardHide();
}
