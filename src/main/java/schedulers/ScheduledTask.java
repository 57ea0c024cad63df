package schedulers;

import app.disposables.Disposable;

/** A task a scheduler runs, which can be disposed (a member of a list-backed DisposableSet). */
public interface ScheduledTask extends Disposable {
}
