// Stand-in for the AndroidX data binding runtime (androidx.databinding): the component handed to
// generated bindings. The app declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
