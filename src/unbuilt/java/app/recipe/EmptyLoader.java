/*
 * A ListFragment subclass that adds nothing, shared through one INSTANCE.
 */
package app.recipe;

public final class EmptyLoader extends ListFragment {

    public static final EmptyLoader INSTANCE = new EmptyLoader();

    public EmptyLoader() {
    }
}
