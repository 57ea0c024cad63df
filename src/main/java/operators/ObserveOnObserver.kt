package operators

/** The observeOn observer for any value under the name the home tab uses: [ScheduledObserver]. */
typealias ObserveOnObserver = ScheduledObserver<Any>
