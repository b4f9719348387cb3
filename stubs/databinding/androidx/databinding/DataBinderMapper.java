// Stand-in for the androidx data binding runtime: the layout-to-binding mapper contract.
package androidx.databinding;

import android.view.View;

/**
 * Creates the binding of a layout. DataBindingUtil uses the project's DataBinderMapperImpl.
 */
public abstract class DataBinderMapper {

    /** Returns the binding for the root view of layoutId, or null if the layout has none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);
}
