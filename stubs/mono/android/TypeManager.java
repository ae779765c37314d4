// Stand-in for the Mono runtime's mono.android.TypeManager, which no registry serves. On a device the
// managed assembly supplies the managed objects; here the app registers, by assembly-qualified type
// name, what creates them. The native bridges (bridge.c) call them through invoke.
package mono.android;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class TypeManager {
    /** Creates the managed object of one type for a Java peer, from a constructor's signature and arguments. */
    public interface Activator {
        Object activate(Object peer, String signature, Object[] args);
    }

    private static final Map<String, Activator> types = new HashMap<>();
    /** Each peer's managed object; the peer is held weakly. */
    private static final Map<Object, Object> managed = Collections.synchronizedMap(new WeakHashMap<>());

    public static void register(String typeName, Activator activator) {
        types.put(typeName, activator);
    }

    public static void Activate(String typeName, String signature, Object instance, Object[] args) {
        Activator activator = types.get(typeName);
        if (activator == null)
            throw new IllegalArgumentException("Could not load managed type " + typeName);
        managed.put(instance, activator.activate(instance, signature, args));
    }

    /** Runs the managed method of that name on the peer's managed object; what it throws reaches the caller. */
    static Object invoke(Object instance, String name, Object[] args) throws Throwable {
        Object target = managed.get(instance);
        if (target == null)
            throw new IllegalStateException("No managed object for " + instance);
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                method.setAccessible(true);
                try {
                    return method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodError(target.getClass().getName() + "." + name);
    }
}
