package j0.a;

/** Shrunk name of kotlinx.coroutines.CoroutineScope. */
public interface y extends kotlinx.coroutines.CoroutineScope {
}
