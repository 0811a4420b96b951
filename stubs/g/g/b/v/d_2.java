// Stand-in for the Wi-Fi connect library: why a connection failed.
package g.g.b.v;

public enum d_2 {
    TIMEOUT, COULD_NOT_ADD_NETWORK, COULD_NOT_ENABLE_NETWORK
}
