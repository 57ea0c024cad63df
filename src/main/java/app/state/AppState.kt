package app.state

import events.ChangeNotifier
import events.EventSubject

/**
 * The favourites-changed bus (MultiRoleDispatcher.getInstance().events): a recipe id is published
 * whenever a favourite is added or removed, and the screens listing recipes refresh.
 */
class AppState : subjects.EventBus(), EventSubject, ChangeNotifier {

    override fun publish(value: Any?) {
        onNext(value)
    }

    override fun addListener(listener: functions.Consumer): observers.LambdaObserver = subscribeNext(listener)
}
