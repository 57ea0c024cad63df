package common;

/** Where the home tab's recipes come from (RecipeListState.repository). */
public interface RecipeRepository {
}
