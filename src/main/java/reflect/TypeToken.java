package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Keeps a generic type at runtime, as Gson's TypeToken does: a subclass names the type as its
 * argument (class Token extends TypeToken&lt;ArrayList&lt;Recipe&gt;&gt;), and type is that
 * type, ready for Gson.fromJson(json, type).
 */
public abstract class TypeToken<T> {

    public final Type type;

    protected TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("TypeToken must be created with a type argument");
        }
        this.type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public final Type getType() {
        return type;
    }
}
