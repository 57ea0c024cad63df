package settings;

import android.content.Context;

import com.ralrilio.fitmencook.model.ModelConfig;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import subjects.EventBus;

/**
 * The app's settings as the screens read them, and their change events. One class: the
 * other names (data / storage / n6 / app.data / app.preferences .Preferences, units.Preferences,
 * app.theme.Preferences) are this one. Values hand on to ModelConfig (units and language).
 */
public class Preferences {

    /** A change event: listeners get every value published after they joined. */
    public static final class Changes {
        private final Subject<Object> subject;

        @SuppressWarnings("unchecked")
        Changes(Subject<?> subject) {
            this.subject = (Subject<Object>) subject;
        }

        /** Adds a listener for the rest of the process. */
        public void register(Consumer<Object> listener) {
            subject.subscribe(listener);
        }

        /** Adds a listener; the result ends it. */
        public observers.LambdaObserver observe(Consumer<Object> listener) {
            observers.LambdaObserver observer = new observers.LambdaObserver(listener);
            subject.subscribe(observer);
            return observer;
        }

        public void publish(Object value) {
            subject.onNext(value);
        }
    }

    /** Unit-system changes (ModelConfig.UnitType values, published by ModelConfig and the recipe screen). */
    public static final EventBus updates = new EventBus(ModelConfig.getUnitTypeChangedSubject());

    /** The settings-change stream, the same as updates. */
    public static final EventBus store = updates;

    public static final Changes measurementSystemChanges = new Changes(ModelConfig.getUnitTypeChangedSubject());

    private static final PublishSubject<Object> nightModes = PublishSubject.create();

    /** Night-mode changes (app.theme.ThemeMode values). */
    public static final EventBus themeMode = new EventBus(nightModes);

    public static final Changes nightModeChanged = new Changes(nightModes);

    /** Theme setting changes. */
    public static final Changes themeChanged = new Changes(PublishSubject.create());

    protected Preferences() {
    }

    public static ModelConfig.UnitType getMeasurementSystem(Context context) {
        return ModelConfig.getCurrentUnits(context);
    }

    public static ModelConfig.UnitType getUnitSystem(Context context) {
        return ModelConfig.getCurrentUnits(context);
    }

    /** The language id the database rows are filtered by. */
    public static int getLanguageId(Context context) {
        return ModelConfig.getLanguageId(context);
    }

    public static int getLocaleId(Context context) {
        return ModelConfig.getLanguageId(context);
    }

    /** The language id the recipe lists load with. */
    public static int getCategory(Context context) {
        return ModelConfig.getLanguageId(context);
    }
}
