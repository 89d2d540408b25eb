/*
 * Declares an empty public class with no fields or methods.
 */
package w2a.IxsaZa.cn.ui.shoppingcart.adapter;

public class ShoppingCartAdapter_$$ExternalSynthetic0 {
}
