/*
 * Stand-in for the data binding adapters library's NumberPickerBindingAdapter (databinding-adapters
 * is served by no registry here): android:value, one way and two way.
 */
package androidx.databinding.adapters;

import android.widget.NumberPicker;

import androidx.databinding.InverseBindingListener;

/**
 * Unlike the library's class, it carries no binding annotations, so the data binding compiler maps
 * no attribute to these methods.
 */
public class NumberPickerBindingAdapter {
    public static void setValue(NumberPicker view, int value) {
        if (view.getValue() != value) {
            view.setValue(value);
        }
    }

    public static void setListeners(NumberPicker view,
            final NumberPicker.OnValueChangeListener listener,
            final InverseBindingListener valueAttrChanged) {
        if (valueAttrChanged == null) {
            view.setOnValueChangedListener(listener);
            return;
        }
        view.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (listener != null) {
                    listener.onValueChange(picker, oldVal, newVal);
                }
                valueAttrChanged.onChange();
            }
        });
    }
}
