package work;

import common.RecipeRepository;

/** The home tab's recipe repository (kind 24, the only kind); nothing reads from it. */
public final class Callback implements RecipeRepository {
    public final int kind;

    public Callback(int kind) {
        this.kind = kind;
    }
}
