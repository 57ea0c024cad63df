package v7;

/** Provider under its renamed name: get() hands out the instance. */
public interface a_2 {

    Object get();
}
