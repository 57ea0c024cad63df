package app.prefs

import events.EventSubject

/**
 * The recipe-seen event bus (AppCallbacks' shared instance): the recipe screen publishes the id of
 * a recipe once it has been seen, and the recipe lists subscribe to refresh their "new" badges.
 */
class PrefsKeys : subjects.EventBus(), EventSubject {
    override fun publish(value: Any?) {
        onNext(value)
    }
}
