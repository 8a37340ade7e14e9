// Stand-in for the ads SDK's full-screen content callback: dismissed a(), failed to show b(), shown c().
package c.c.b.b.a;

public class j {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }
}
