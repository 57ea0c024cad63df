package events

/** An event bus listened to: the listener gets every later event until the result is disposed. */
interface ChangeNotifier {
    fun addListener(listener: functions.Consumer): observers.LambdaObserver
}
