// Stand-in for the androidx data binding runtime: the binding component type.
package androidx.databinding;

/**
 * Supplies instance binding adapters to the bindings. The project has none, so it has no members.
 */
public interface DataBindingComponent {
}
