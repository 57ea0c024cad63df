/*
 * Subclasses RecipeDao, passing its int argument unchanged to the superclass constructor and
 * adding nothing else.
 */
package app.swipelist;

import dao.RecipeDao;

public final class ContentPage extends RecipeDao {
    public ContentPage(int legacyFragmentContainerId) {
        super(legacyFragmentContainerId);
    }
}
