// Ids of the bindable properties and layout variables of the bindings in this package, as the
// data binding compiler generates them.
package com.tortevo.mobile.analysis;

public class BR {
    public static final int _all = 0;

    public static final int listener = 4;

    public static final int viewModel = 9;
}
