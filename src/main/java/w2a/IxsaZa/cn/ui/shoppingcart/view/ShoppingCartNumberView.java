/*
 * Serves as the quantity stepper for one cart row. Minus, plus and the number text all go through
 * onClick, which reads the displayed count and reports the requested value to
 * I_ShoppingCartNumberView without changing the text itself. setNumber must run first to bind the
 * row position, the shown count and the cap, and the display changes only when the owner calls
 * setNumber again. Minus at 1, or an edited value of 0, becomes onDelete instead of a count.
 */
package w2a.IxsaZa.cn.ui.shoppingcart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.callback.I_GetValue;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.shoppingcart.model.ShoppingCartModel;

public class ShoppingCartNumberView extends LinearLayout implements View.OnClickListener {

    /**
     * This cap is set by setNumber and applied only to values entered through the number-edit
     * path.
     */
    private int max_number;
    private int position;
    private final TextView car_num;
    private I_ShoppingCartNumberView i_shoppingCartNumberView;

    public void setI_shoppingCartNumberView(I_ShoppingCartNumberView i_shoppingCartNumberView) {
        this.i_shoppingCartNumberView = i_shoppingCartNumberView;
    }

    public ShoppingCartNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_shop_cart_number, this);
        ImageView car_jian = findViewById(R.id.car_jian);
        ImageView car_jia = findViewById(R.id.car_jia);
        car_num = findViewById(R.id.car_num);
        car_jian.setOnClickListener(this);
        car_jia.setOnClickListener(this);
        car_num.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (MainModel.isFastClick()) {
            return;
        }
        // The current count is read from the displayed text, so it reflects the last value passed
        // to setNumber.
        int currentNumber = Integer.parseInt(car_num.getText().toString().trim());
        switch (v.getId()) {
            case R.id.car_jia:
                if (i_shoppingCartNumberView != null)
                    i_shoppingCartNumberView.getNumber(position, currentNumber + 1);
                break;
            case R.id.car_jian:
                // At 1, minus asks for deletion instead of reporting 0, e.g. a count of 1 leads to
                // onDelete(position) with no getNumber call.
                if (currentNumber == 1) {
                    if (i_shoppingCartNumberView != null)
                        i_shoppingCartNumberView.onDelete(position);
                    return;
                }
                if (i_shoppingCartNumberView != null)
                    i_shoppingCartNumberView.getNumber(position, currentNumber - 1);
                break;
            case R.id.car_num:
                // The callback casts its value to Integer, so editCartNumber must deliver an
                // Integer here.
                ShoppingCartModel.editCartNumber(getContext(), car_num.getText().toString(), new I_GetValue() {
                    @Override
                    public void getValue(Object value) {
                        int number = (Integer) value;
                        if (number == 0) {
                            if (i_shoppingCartNumberView != null) {
                                i_shoppingCartNumberView.onDelete(position);
                            }
                        } else {
                            // E.g. with a cap of 5, an entered 8 is reported as 5.
                            if (number > max_number) {
                                number = max_number;
                            }
                            if (i_shoppingCartNumberView != null)
                                i_shoppingCartNumberView.getNumber(position, number);
                        }
                    }
                });
                break;
        }

    }


    /**
     * Stores the row position that every callback reports and the cap. The number is shown as text
     * and becomes the base for the next plus or minus.
     */
    public void setNumber(int position, int number, int max_number) {
        this.position = position;
        car_num.setText(String.valueOf(number));
        this.max_number = max_number;
    }

    public interface I_ShoppingCartNumberView {
        void getNumber(int position, int currentNumber);

        void onDelete(int position);
    }
}
