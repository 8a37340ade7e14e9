// Stand-in for the ads SDK's load error: a plain holder of its message (field b).
package c.c.b.b.a;

public class k {
    public String b;
}
