package app.di.module;

/** The view-model module (kind 14): what the view-model graph builds its repositories from. */
public final class ModuleFactory {

    public final int kind;

    public ModuleFactory(int kind) {
        this.kind = kind;
    }
}
