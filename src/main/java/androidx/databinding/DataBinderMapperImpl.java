// The project's layout-to-binding mapping (what the data binding compiler would generate): each
// bound layout's id to the binding class made for it.
package androidx.databinding;

import android.view.View;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        switch (tag.substring("layout/".length(), tag.length() - 2)) {
            default:
                return 0;
        }
    }

    /** The root of a bound layout carries the tag "layout/<name>_0". */
    private static void checkTag(View view, String layoutName) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + layoutName + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layoutName + " is invalid."
                    + " Received: " + tag);
        }
    }
}
