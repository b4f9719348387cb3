// Stand-in for the androidx data binding runtime: the View binding adapter.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Sets the background of a View from a binding expression.
 */
public class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    @BindingAdapter("android:background")
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
