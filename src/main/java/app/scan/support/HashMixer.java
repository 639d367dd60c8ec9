package app.scan.support;

public abstract class HashMixer {

    // MurmurHash3 32-bit key mixing: multiply by c1, rotate left 15, multiply by c2
    public static int mixHash(int value) {
        // Each long product is cast back to int, so it wraps like 32-bit multiplication.
        return (int) (Integer.rotateLeft((int) (value * -862048943L), 15) * 461845907L);
    }
}
