package shared;

import android.app.Application;

import providers.Provider;

/**
 * One class for three holders, chosen by kind: 26 = the application module (value = the
 * application, set by the application); 27 = a provider of that module's application;
 * 24 = the view binding of a view (value = the view).
 */
public final class Holder implements Provider {

    public final int kind;

    public Object value;

    public Holder(int kind, boolean unused) {
        this.kind = kind;
    }

    public Holder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 27:
                return (Application) ((Holder) value).value;
            default:
                return value;
        }
    }
}
