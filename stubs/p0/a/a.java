package p0.a;

/** javax.inject.Provider under its shrunk name. */
public interface a<T> extends javax.inject.Provider<T> {
}
