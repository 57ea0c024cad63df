package app.di;

import providers.Provider;

/** The scoping wrapper under its renamed name: a = MemoizedProvider.wrap. */
public final class a_2 {

    private a_2() {
    }

    public static Provider a(Provider provider) {
        return MemoizedProvider.wrap(provider);
    }
}
