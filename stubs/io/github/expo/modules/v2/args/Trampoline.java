// Stand-in for the Expo modules argument trampolines (not served): the three factories a supplier
// calls, each handing out a fresh trampoline of its kind.
package io.github.expo.modules.v2.args;

public final class Trampoline {
    public final int kind;

    private Trampoline(int kind) {
        this.kind = kind;
    }

    public static Trampoline a() {
        return new Trampoline(0);
    }

    public static Trampoline b() {
        return new Trampoline(1);
    }

    public static Trampoline c() {
        return new Trampoline(2);
    }
}
