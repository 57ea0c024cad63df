package events

/** An event bus the screens publish to: publish hands the value to every current listener. */
interface EventSubject {
    fun publish(value: Any?)
}
