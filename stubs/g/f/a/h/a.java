// Stand-in for the LAN scan library: one device found.
package g.f.a.h;

public class a {
    /** Its IP address. */
    public final String a;
    /** Its name. */
    public final String b;

    public a(String ip, String name) {
        this.a = ip;
        this.b = name;
    }
}
