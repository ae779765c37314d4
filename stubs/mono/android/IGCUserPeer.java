// Stand-in for the Mono runtime's mono.android.IGCUserPeer, which no registry serves: the interface
// through which the runtime's collector hands a Java peer the objects it must keep reachable.
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
