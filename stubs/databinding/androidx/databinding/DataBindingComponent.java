// Stand-in for the data-binding runtime (androidx.databinding), which no reachable registry
// serves: the members this app's bindings call, nothing more.
package androidx.databinding;

/** Marker handed through to the generated bindings; this app defines no binding adapters. */
public interface DataBindingComponent {
}
