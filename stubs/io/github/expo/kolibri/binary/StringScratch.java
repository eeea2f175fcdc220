// Stand-in for the Expo binary runtime's string scratch buffer (not served): a fresh, empty buffer
// that a supplier hands out; only its constructor is called.
package io.github.expo.kolibri.binary;

public final class StringScratch {
    public final StringBuilder buffer = new StringBuilder();
}
