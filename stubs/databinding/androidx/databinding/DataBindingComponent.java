// Stands in for the androidx data-binding runtime (DataBindingComponent); written from its callers.
package androidx.databinding;

/**
 * Handed to every binding and passed on to included ones. The app has only static binding
 * adapters, so a component carries no adapter instances.
 */
public interface DataBindingComponent {
}
