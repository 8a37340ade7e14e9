// Stand-in for the ads SDK's ad error: a plain holder.
package c.c.b.b.a;

public class a_2 {
}
