// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates
// for each app; this app declares no binding adapters that need a component, so it holds no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
