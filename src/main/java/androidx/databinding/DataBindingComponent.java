package androidx.databinding;

/** The binding component interface that data binding's compiler would generate; no adapters need one. */
public interface DataBindingComponent {
}
