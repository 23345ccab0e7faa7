package coil;

import android.content.Context;

public final class a {

    public static h b;
    public static final a a = new a();

    private a() {
    }

    public static final h a(Context context) {
        h current = b;
        // The fast path reads the field without locking; only calls that find it unset enter the
        // synchronized creator.
        return current == null ? a.b(context) : current;
    }

    // Creates the shared instance once; later calls return the stored one.
    public final synchronized h b(Context context) {
        h current = b;
        if (current != null) {
            return current;
        }
        context.getApplicationContext();
        b = i.a(context);
        return b;
    }
}
