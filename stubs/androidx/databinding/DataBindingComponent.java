// Stand-in for the androidx data binding runtime (androidx.databinding, not served by the registry):
// the component interface that the data binding compiler generates; this app declares no binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
