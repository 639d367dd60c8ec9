// Stand-in for the media library's player component listener; a is its player.
package f1;

public final class A_2 {
    public final Player a;

    public A_2(Player a) {
        this.a = a;
    }

    public static final class Player {
        public Y0.C_2 K;
    }
}
