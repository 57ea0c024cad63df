package work;

import common.RecipeRepository;

/** The home tab's recipe repository (kind 24, the only kind); the tab reads nothing from it yet. */
public final class Callback implements RecipeRepository {
    public final int kind;

    public Callback(int kind) {
        this.kind = kind;
    }
}
