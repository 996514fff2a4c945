// Stand-in for the ads SDK's request builder under its minified name; it only holds its value.
package b3;

public final class c {
    public final int kind;

    public c(int kind) {
        this.kind = kind;
    }
}
