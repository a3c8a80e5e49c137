package m0.d.c.m;

/**
 * Shrunk name of com.google.firebase.iid.InstanceIdResult. firebase-iid is not served (messaging
 * 22 has only its receiver), so this is the interface itself; a() is getToken().
 */
public interface q {
    String a();
}
