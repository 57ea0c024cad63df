package inject;

/** A provider of one kind of object (v7.a_2 under the name its readers use). */
public interface InstanceProvider extends v7.a_2 {
}
