// Stand-in for the Wi-Fi connect library: the outcome of a connection attempt.
package g.g.b.v;

public interface f_2 {
    void a(d_2 errorCode);

    void success();
}
