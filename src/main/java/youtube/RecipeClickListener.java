package youtube;

/**
 * The recipe-row listener of the card screens: the same interface as listeners.RecipeClickListener.
 */
public interface RecipeClickListener extends listeners.RecipeClickListener {
}
