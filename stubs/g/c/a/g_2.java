// Stand-in for the Wi-Fi manager library: the Wi-Fi radio's state.
package g.c.a;

public enum g_2 {
    DISABLING, DISABLED, ENABLING, ENABLED, UNKNOWN
}
