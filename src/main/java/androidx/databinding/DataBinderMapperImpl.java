// The project's layout-to-binding mapping (what the data binding compiler would generate): each
// bound layout's id to the binding class made for it.
package androidx.databinding;

import android.view.View;

import com.tortevo.mobile.analysis.databinding.AnalysisSummaryFragmentBindingImpl;
import com.tortevo.mobile.analysis.databinding.CategoryDetailsActivityBindingImpl;
import com.tortevo.mobile.analysis.databinding.ListViewItemAnalysisMeasurementBindingImpl;
import com.tortevo.mobile.analysis.databinding.MeasurementChartViewBindingImpl;
import com.tortevo.mobile.analysis.databinding.MeasurementDetailsActivityBindingImpl;
import com.tortevo.mobile.analysis.databinding.ViewProfileUpdateRequestBindingImpl;
import com.tortevo.mobile.base.databinding.ViewFormAutocompleTextinputFieldDbBindingImpl;
import com.tortevo.mobile.databinding.ViewFormPasswordTextinputFieldDbBindingImpl;
import com.tortevo.mobile.databinding.ViewLinkEmailBindingImpl;
import com.tortevo.mobile.databinding.ViewLocationsListBindingImpl;

/**
 * Maps a layout id to a newly built binding for the ten layouts listed below; it keeps no state,
 * so each call constructs a new binding object.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Compares layoutId with each known layout in turn; the first match checks the root view's tag
     * and builds that layout's binding from component and view. For example, the view_link_email
     * id with a root tagged "layout/view_link_email_0" yields a ViewLinkEmailBindingImpl, while
     * the same id with a root tagged "layout/view_locations_list_0" throws
     * IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each branch checks the tag before constructing, so a view inflated from a different
        // layout fails here instead of reaching a binding that expects other child views.
        if (layoutId == com.tortevo.mobile.analysis.R.layout.category_details_activity) {
            checkTag(view, "category_details_activity");
            return new CategoryDetailsActivityBindingImpl(component, view);
        }
        if (layoutId == com.tortevo.mobile.analysis.R.layout.list_view_item_analysis_measurement) {
            checkTag(view, "list_view_item_analysis_measurement");
            return new ListViewItemAnalysisMeasurementBindingImpl(component, view);
        }
        if (layoutId == com.tortevo.mobile.analysis.R.layout.measurement_details_activity) {
            checkTag(view, "measurement_details_activity");
            return new MeasurementDetailsActivityBindingImpl(component, view);
        }
        if (layoutId == com.tortevo.mobile.analysis.R.layout.measurement_chart_view) {
            checkTag(view, "measurement_chart_view");
            return new MeasurementChartViewBindingImpl(component, view);
        }
        if (layoutId == com.tortevo.mobile.analysis.R.layout.analysis_summary_fragment) {
            checkTag(view, "analysis_summary_fragment");
            return new AnalysisSummaryFragmentBindingImpl(component, view);
        }
        if (layoutId == com.tortevo.mobile.analysis.R.layout.view_profile_update_request) {
            checkTag(view, "view_profile_update_request");
            return new ViewProfileUpdateRequestBindingImpl(component, view);
        }
        if (layoutId == com.tortevo.mobile.R.layout.view_link_email) {
            checkTag(view, "view_link_email");
            return new ViewLinkEmailBindingImpl(component, view);
        }
        if (layoutId == com.tortevo.mobile.R.layout.view_locations_list) {
            checkTag(view, "view_locations_list");
            return new ViewLocationsListBindingImpl(component, view);
        }
        // The tag string must repeat the layout name exactly as spelled in the id, so renaming a
        // layout means changing both the id reference and this string.
        if (layoutId == com.tortevo.mobile.R.layout.view_form_autocomple_textinput_field_db) {
            checkTag(view, "view_form_autocomple_textinput_field_db");
            return new ViewFormAutocompleTextinputFieldDbBindingImpl(component, view);
        }
        if (layoutId == com.tortevo.mobile.R.layout.view_form_password_textinput_field_db) {
            checkTag(view, "view_form_password_textinput_field_db");
            return new ViewFormPasswordTextinputFieldDbBindingImpl(component, view);
        }
        // Any id not listed, including a layout without data binding, gives null rather than an
        // exception.
        return null;
    }

    /** The root of a bound layout carries the tag "layout/<name>_0". */
    private static void checkTag(View view, String layoutName) {
        // A missing tag raises a plain RuntimeException; any other mismatch raises
        // IllegalArgumentException naming the received tag.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The expected string comes first, so a non-String tag simply fails the comparison. For
        // layoutName "measurement_chart_view" only "layout/measurement_chart_view_0" passes;
        // "layout/measurement_chart_view_1" or an Integer tag is rejected.
        if (!("layout/" + layoutName + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layoutName + " is invalid."
                    + " Received: " + tag);
        }
    }
}
