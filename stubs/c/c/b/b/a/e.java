// Stand-in for the ads SDK's ad request and its builder: holds nothing.
package c.c.b.b.a;

public class e {
    public e(a_2 builder) {
    }

    public static class a_2 {
    }
}
