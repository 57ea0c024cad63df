package providers;

/** A provider in the app's object graph; it is also a v7.a_2 and an inject.InstanceProvider. */
public interface Provider extends inject.InstanceProvider {
}
