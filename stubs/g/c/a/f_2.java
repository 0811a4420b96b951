// Stand-in for the Wi-Fi manager library: listener for scan results.
package g.c.a;

import java.util.List;

public interface f_2 {
    void c(List<b> results);
}
