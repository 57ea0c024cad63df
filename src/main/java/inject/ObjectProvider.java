package inject;

/** A provider: get() hands out the instance. */
public interface ObjectProvider {

    Object get();
}
