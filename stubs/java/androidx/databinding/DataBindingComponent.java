// Stand-in for the data-binding runtime: the component interface the data-binding compiler
// generates for the app. This app's binding adapters are static, so it declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
