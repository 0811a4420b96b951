// Stand-in for the runtime-permission library's result callback (names as its callers use them).
package g.d.a;

import java.util.List;

public interface d_2 {
    /** Some permissions were denied; never: the system will not ask again. */
    default void a(List<String> denied, boolean never) {
    }

    /** Some permissions were granted; all: every one asked for. */
    void b(List<String> granted, boolean all);
}
