// Stand-in for the androidx data binding runtime: the DatePicker binding adapter.
package androidx.databinding.adapters;

import android.widget.DatePicker;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * Sets the date of a DatePicker and its change listener from binding expressions.
 */
public class DatePickerBindingAdapter {

    private DatePickerBindingAdapter() {
    }

    /**
     * Initialises the picker with the date; a year or day of 0 keeps the picker's own value. The
     * month is zero-based. The listener and then the inverse listeners hear each change.
     */
    @BindingAdapter(value = {"android:year", "android:month", "android:day",
            "android:onDateChanged", "android:yearAttrChanged", "android:monthAttrChanged",
            "android:dayAttrChanged"}, requireAll = false)
    public static void setListeners(DatePicker view, int year, int month, int day,
            final DatePicker.OnDateChangedListener listener,
            final InverseBindingListener yearChanged, final InverseBindingListener monthChanged,
            final InverseBindingListener dayChanged) {
        if (year == 0) {
            year = view.getYear();
        }
        if (day == 0) {
            day = view.getDayOfMonth();
        }
        if (yearChanged == null && monthChanged == null && dayChanged == null) {
            view.init(year, month, day, listener);
            return;
        }
        view.init(year, month, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker picker, int newYear, int newMonth, int newDay) {
                if (listener != null) {
                    listener.onDateChanged(picker, newYear, newMonth, newDay);
                }
                if (yearChanged != null) {
                    yearChanged.onChange();
                }
                if (monthChanged != null) {
                    monthChanged.onChange();
                }
                if (dayChanged != null) {
                    dayChanged.onChange();
                }
            }
        });
    }
}
