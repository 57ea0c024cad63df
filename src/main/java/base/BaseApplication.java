package base;

import android.app.Application;

/**
 * The application base class FitMenCookApplication extends: the plain Android Application, so
 * the app's attachBaseContext/onCreate run on it unchanged.
 */
public abstract class BaseApplication extends Application {
}
