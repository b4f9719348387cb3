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

    /** Returns the layout id for a root tag such as "layout/name_0", or 0 if it is unknown. */
    public abstract int getLayoutId(String tag);
}
