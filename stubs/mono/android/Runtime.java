// Stand-in for the Mono runtime's mono.android.Runtime, which no registry serves. As on a device,
// register binds each n_ entry of a peer's method table to the class's native method of that name and
// signature with JNI RegisterNatives; the bridges live in bridge.c beside this file, built by pom.xml.
package mono.android;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Runtime {
    /** The managed type registered for each peer class. */
    public static final Map<Class<?>, String> registered = new ConcurrentHashMap<>();

    static {
        System.loadLibrary("monobridge");
    }

    /**
     * @param methods one entry a line: "n_name:JNI signature:handler"; a signature that does not
     *                match the declared native method throws NoSuchMethodError
     */
    public static void register(String managedType, Class cls, String methods) {
        for (String entry : methods.split("\n")) {
            if (entry.isEmpty())
                continue;
            String[] parts = entry.split(":");
            bind(cls, parts[0], parts[1]);
        }
        registered.put(cls, managedType);
    }

    private static native void bind(Class cls, String name, String signature);
}
