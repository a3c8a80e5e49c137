package q0;

/** Shrunk name of kotlin.Lazy. */
public interface c<T> extends kotlin.Lazy<T> {
}
