package appstate;

import android.app.Application;

/** The application as the object graph holds it (AppGraph.registry.y). */
public final class ApplicationHolder {

    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
