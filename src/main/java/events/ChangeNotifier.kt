package events

/** An event bus listened to: the listener gets every later event until the result is disposed. */
interface ChangeNotifier {
    fun addListener(listener: j7.b_2): m7.b_2
}
