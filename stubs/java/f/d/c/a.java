// Stand-in for the networking library's request error.
package f.d.c;

public class a extends Exception {
    public a(String message) {
        super(message);
    }
}
