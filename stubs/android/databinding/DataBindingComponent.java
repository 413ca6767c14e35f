// Stand-in for the data binding runtime (android.databinding), whose generated and library parts
// are not on the class path: the per-app component interface, empty because the app has no
// binding adapters.
package android.databinding;

/**
 * Passed through inflate/bind to every binding. Nothing in this app implements it, so the
 * component is always null.
 */
public interface DataBindingComponent {
}
