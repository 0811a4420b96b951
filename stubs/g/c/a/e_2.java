// Stand-in for the Wi-Fi manager library: listener for connection changes.
package g.c.a;

public interface e_2 {
    void h(boolean connected);
}
