package providers;

/** A provider in the app's object graph; it is also an inject.ObjectProvider and an inject.InstanceProvider. */
public interface Provider extends inject.InstanceProvider {
}
