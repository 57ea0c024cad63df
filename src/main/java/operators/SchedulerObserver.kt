package operators

/** observeOn for a Single under the name the onboarding screen uses: [ScheduledObserver]. */
typealias SchedulerObserver<T> = ScheduledObserver<T>
