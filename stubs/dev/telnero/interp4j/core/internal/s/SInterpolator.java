// Stand-in for interp4j's SInterpolator (interp4j is not used here): it joins the literal parts
// with the arguments between them, each argument as String.valueOf gives it.
package dev.telnero.interp4j.core.internal.s;

public final class SInterpolator {

    private final String[] parts;

    public SInterpolator(String[] parts) {
        this.parts = parts;
    }

    public String interpolate(Object[] args) {
        StringBuilder result = new StringBuilder(parts[0]);
        for (int i = 0; i < args.length; i++) {
            result.append(args[i]).append(parts[i + 1]);
        }
        return result.toString();
    }
}
