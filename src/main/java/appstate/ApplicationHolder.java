package appstate;

import android.app.Application;

/** The application as the object graph holds it (k1_2.z.y). */
public final class ApplicationHolder {

    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
