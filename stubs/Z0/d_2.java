// Stand-in for the ads SDK's ad request under its minified name, made from a b3.c.
package Z0;

import b3.c;

public final class d_2 {
    public final c builder;

    public d_2(c builder) {
        this.builder = builder;
    }
}
