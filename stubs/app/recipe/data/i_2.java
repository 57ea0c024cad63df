// Stand-in for play-services-tasks' TaskCompletionSource, under the renamed name the app uses
// (the Firebase internals hold one): d = trySetResult; the first result wins.
package app.recipe.data;

public final class i_2 {

    private boolean complete;
    private Object result;

    /** trySetResult */
    public synchronized boolean d(Object value) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        return true;
    }
}
