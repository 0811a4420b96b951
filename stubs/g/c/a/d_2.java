// Stand-in for the Wi-Fi manager library: listener for Wi-Fi being switched on or off.
package g.c.a;

public interface d_2 {
    void d(g_2 state);
}
