package inject;

/** A provider of one kind of object (an ObjectProvider under the name its readers use). */
public interface InstanceProvider extends ObjectProvider {
}
