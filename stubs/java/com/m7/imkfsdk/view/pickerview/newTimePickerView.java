// Stand-in for the 7moor customer-service SDK (com.m7.imkfsdk.view.pickerview): newTimePickerView, here a
// plain DatePickerDialog (year, month, day; the time of day stays that of the date set).
package com.m7.imkfsdk.view.pickerview;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

public class newTimePickerView {

    private final Context context;
    private Calendar date = Calendar.getInstance();
    private OnTimeSelectListener listener;

    private newTimePickerView(Context context) {
        this.context = context;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void setListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = (Calendar) date.clone();
                picked.set(year, month, dayOfMonth);
                if (listener != null) {
                    listener.onTimeSelect(picked.getTime(), view);
                }
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        // Which of year, month, day, hour, minute, second to pick; only the date part is offered here.
        public Builder setType(boolean[] type) {
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public newTimePickerView build() {
            return new newTimePickerView(context);
        }
    }
}
