package androidx.lifecycle;

/** ViewModelProvider under its renamed name: h = new provider, J = get. */
public class L extends ViewModelProvider {

    public L(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    public static L h(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        return new L(owner, factory);
    }

    /** get */
    public final <T extends ViewModel> T J(Class<T> modelClass) {
        return get(modelClass);
    }
}
